package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.Distingguish_History_Fragment
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.Distingguish_Photograph_Fragment
import com.example.admin.kotlindatabinding.testing.StandInSession
import com.example.admin.kotlindatabinding.testing.StartChain
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.yzq.zxinglibrary.android.CaptureActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.URL
import java.util.Date

/** Cashier journal (日记账), workshop data (车间) and bill uploads (凭证 > 原位拍摄, 扫描识别) on the seed's categories, summaries and workshops. */
// a tall screen, so a whole month list is laid out
@Config(qualifiers = "h3000dp")
@RunWith(RobolectricTestRunner::class)
class CashierAndWorkshopTest {

    private lateinit var session: StandInSession
    private val period = UiUtils.getTime(Date())

    @Before
    fun setUp() {
        session = StandInSession()
        // what the menu's codes grant (closeAnAccount: update, delete; data_upload: assist_machine)
        PowerBean.save = true
        PowerBean.update = true
        PowerBean.delete = true
        // the workshop screen opens on the first part the user may enter: here the auxiliary workshops
        PowerBean.ware_hose = false
        PowerBean.machine = false
        PowerBean.assist_machine = true
    }

    @After
    fun tearDown() {
        session.stop()
        PowerBean.save = false
        PowerBean.update = false
        PowerBean.delete = false
        PowerBean.assist_machine = false
    }

    /** Taps row [i] of the list in the popup the screen opened last. */
    private fun tapPopupRow(i: Int) {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // the popup that the tap's reply opens (an earlier one stays the latest, dismissed, until then)
        assertTrue(session.waitFor { app.latestPopupWindow?.isShowing == true })
        val list = app.latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.refreshView)!!
        assertTrue(session.waitFor { list.childCount > i })
        list.getChildAt(i).performClick()
        app.latestPopupWindow.dismiss()
        // the pick's own replies (a workshop's saved usage fills the fields) before anything is typed
        assertTrue(session.waitFor { session.server.quietFor(300) })
    }

    private fun journal() = Robolectric.buildActivity(Activity_Workshop::class.java,
        // as the menu's 日记账 opens it
        Intent(RuntimeEnvironment.getApplication(), Activity_Workshop::class.java).putExtra("status", 0)).setup().get()

    /** Saves an entry of the category at [category] (its first summary) with [amount]. */
    private fun enter(category: Int, amount: String) {
        val activity = journal()
        StandInSession.waitUntil("the journal's month") { activity.getMBinding().tvData.text.isNotEmpty() }
        activity.onClickOther()
        tapPopupRow(category)
        assertTrue(session.waitFor { activity.getMBinding().tvAbstractid.text.isNotEmpty() })
        activity.getMBinding().etMoney.setText(amount)
        StandInSession.freshTaps()
        activity.onClickSave()
    }

    /** The attachments screen that the entry's 附件 opens. */
    private fun attachments(edit: Activity_Workshop2): Activity_Enclosure_WorkShop_Edit {
        edit.onClickEnclosure()
        return Robolectric.buildActivity(Activity_Enclosure_WorkShop_Edit::class.java, shadowOf(edit).nextStartedActivityForResult.intent).setup().get()
    }

    private fun history() = Robolectric.buildActivity(Activity_WorkshopHistory::class.java,
        Intent(RuntimeEnvironment.getApplication(), Activity_WorkshopHistory::class.java)).setup().get()

    @Test
    fun journalEntriesShowInTheMonthAndAreEditedAndDeleted() {
        enter(0, "500")
        assertTrue(session.waitFor { session.server.records("account/entries").size == 1 })
        enter(1, "120")
        assertTrue(session.waitFor { session.server.records("account/entries").size == 2 })
        val stored = session.server.records("account/entries")
        assertEquals(listOf("销售收款", "支付货款"), stored.map { it.get("descriptionEntry").asString })
        assertEquals(listOf("500", "0"), stored.map { it.get("cashReceipts").asString })
        assertEquals(listOf("0", "120"), stored.map { it.get("cashPayments").asString })

        val month = history()
        // the month's entries, with its opening and closing balance
        assertTrue(StartChain.await { StartChain.texts(month).containsAll(listOf("销售收款", "支付货款", "0元", "380元")) })

        // the first entry is opened, its amount changed and saved
        val rows = month.findViewById<RecyclerView>(R.id.refreshView_content)!!
        StandInSession.freshTaps()
        rows.getChildAt(0).performClick()
        val form = Robolectric.buildActivity(Activity_Workshop2::class.java, shadowOf(month).nextStartedActivity).setup()
        val edit = form.get()
        assertTrue(session.waitFor { edit.getMBinding().etMoney.text.toString() == "500" })
        assertEquals("日常收入", edit.getMBinding().tvType.text.toString())
        // the edit shows the entry's day and saves it as it was
        val date = stored[0].get("accountingDate").asString
        assertEquals(date.take(10), edit.getMBinding().tvData.text.toString())
        edit.getMBinding().etMoney.setText("600")
        StandInSession.freshTaps()
        edit.onClickSave()
        assertTrue(session.waitFor { session.server.records("account/entries")[0].get("cashReceipts").asString == "600" })
        assertEquals(2, session.server.records("account/entries").size)
        assertEquals(date, session.server.records("account/entries")[0].get("accountingDate").asString)

        // two pictures attached from the entry's 附件; deleting one there takes its tile off, the other stays
        grantPictures()
        val upload = attachments(edit)
        // the entry's pictures (none yet) before the add tile is tapped
        assertTrue(session.waitFor { session.server.quietFor(300) })
        upload.getMBinding().recycler.getChildAt(0).findViewById<View>(R.id.fiv)!!.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_album)!!.performClick()
        val gallery = shadowOf(upload).nextStartedActivityForResult
        // as the gallery gives them from Android 10 on: content addresses, with the compressed copies' files
        val photos = listOf(Color.RED, Color.BLUE).mapIndexed { i, colour -> picture("entry$i", colour).apply { path = "content://media/external/images/media/$i" } }
        shadowOf(upload).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(ArrayList(photos)))
        upload.getMBinding().tvUp.performClick()
        assertTrue(session.waitFor { upload.isFinishing })
        val attached = session.server.records("account/journalAttachment").map { it.get("attAddr").asString }
        assertEquals(2, attached.size)
        // the form come back from the upload, and the entry opened again, show its two pictures
        form.pause().stop().restart().resume()
        assertTrue(session.waitFor { edit.getMBinding().tvEnclosure.text.toString() == "2张" })
        StandInSession.freshTaps()
        rows.getChildAt(0).performClick()
        val again = Robolectric.buildActivity(Activity_Workshop2::class.java, shadowOf(month).nextStartedActivity).setup().get()
        assertTrue(session.waitFor { again.getMBinding().tvEnclosure.text.toString() == "2张" })
        // the month list marks the entry given pictures after it was saved, and no other
        fun marks(list: Activity_WorkshopHistory): List<Boolean>? {
            val shown = list.findViewById<RecyclerView>(R.id.refreshView_content)!!
            if (!StartChain.await { shown.childCount == 2 }) return null
            return (0 until 2).map { shown.getChildAt(it).findViewById<View>(R.id.iv_enclosure)!!.isShown }
        }
        assertEquals(listOf(true, false), marks(history()))
        val pictures = attachments(edit)
        val tiles = pictures.getMBinding().recycler
        fun shown() = (0 until tiles.childCount).map { tiles.getChildAt(it).findViewById<View>(R.id.iv_del)!! }.filter { it.isShown }
        assertTrue(StartChain.await { shown().size == 2 })
        // a picture, once loaded, fills a tile taller than its delete button
        val tile = tiles.getChildAt(0)
        assertTrue(StartChain.await { tile.findViewById<ImageView>(R.id.fiv)!!.drawable is BitmapDrawable })
        assertTrue(tile.findViewById<View>(R.id.fiv)!!.height > tile.findViewById<View>(R.id.iv_del)!!.height)
        shown()[0].performClick()
        assertTrue(StartChain.await { shown().size == 1 })
        assertEquals(attached.drop(1), (tiles.adapter as GridImageAdapter).list.map { it.path })
        assertEquals(attached.drop(1), session.server.records("account/journalAttachment").map { it.get("attAddr").asString })
        // the other deleted too: the month list marks the entry no more
        shown()[0].performClick()
        assertTrue(StartChain.await { shown().isEmpty() })
        assertEquals(0, session.server.records("account/journalAttachment").size)
        assertEquals(listOf(false, false), marks(history()))

        // the second is deleted after the confirmation
        StandInSession.freshTaps()
        rows.getChildAt(1).findViewById<View>(R.id.iv_delete)!!.performClick()
        assertTrue(StartChain.await { StartChain.shownDialog() != null })
        StartChain.shownDialog()!!.findViewById<View>(R.id.tv_message_confirm)!!.performClick()
        assertTrue(session.waitFor { session.server.records("account/entries").size == 1 })
        val after = history()
        val day = date.take(10)
        assertTrue(StartChain.await { StartChain.texts(after).containsAll(listOf("0元", "600元", day)) })

        // an entry added from the row's 新增 icon takes the row's day, and lists with it
        val left = after.findViewById<RecyclerView>(R.id.refreshView_content)!!
        StandInSession.freshTaps()
        left.getChildAt(0).findViewById<View>(R.id.iv_insert)!!.performClick()
        val insert = Robolectric.buildActivity(Activity_Workshop2::class.java, shadowOf(after).nextStartedActivity).setup().get()
        assertTrue(session.waitFor { insert.getMBinding().tvAbstract.text.isNotEmpty() })
        assertEquals(day, insert.getMBinding().tvData.text.toString())
        insert.onClickOther()
        tapPopupRow(1)
        assertTrue(session.waitFor { insert.getMBinding().tvAbstractid.text.isNotEmpty() })
        insert.getMBinding().etMoney.setText("120")
        StandInSession.freshTaps()
        insert.onClickSave()
        assertTrue(session.waitFor { session.server.records("account/entries").size == 2 })
        assertEquals("$day 00:00:00", session.server.records("account/entries")[1].get("accountingDate").asString)
        val month2 = history()
        assertTrue(StartChain.await { StartChain.texts(month2).containsAll(listOf("销售收款", "支付货款", "480元")) })
        assertEquals(2, StartChain.texts(month2).count { it == day })
    }

    @Test
    fun journalRules() {
        // no summary chosen yet
        val first = journal()
        StandInSession.waitUntil("the journal's month") { first.getMBinding().tvData.text.isNotEmpty() }
        first.getMBinding().etMoney.setText("10")
        first.onClickSave()
        assertTrue(session.shows("请完成相关选项"))

        // the month opens with what the earlier months left (an entry the web side keeps)
        session.post("account/entries/save", """{"cashSubjectId":"1","accountingPeriod":"2024-03","accountingDate":"2024-03-05 00:00:00",
            "cashReceipts":"1000","cashPayments":"0","receiptsPaymentsId":"1","cwZwclJournalEntriesCertificateVo":[]}""")
        val month = history()
        assertTrue(StartChain.await { StartChain.texts(month).count { it == "1000元" } == 2 })

        // once the web side closes this month, the journal books into the next one
        session.post("account/cw-zwcl-cashier-close-accounts/save", """{"accountingPeriod":"$period"}""")
        val next = java.util.Calendar.getInstance().apply { add(java.util.Calendar.MONTH, 1) }
        enter(0, "88")
        assertTrue(session.waitFor { session.server.records("account/entries").size == 2 })
        assertEquals(java.text.SimpleDateFormat("yyyy-MM-01 00:00:00").format(next.time),
            session.server.records("account/entries")[1].get("accountingDate").asString)
    }

    @Test
    fun journalPicturesStayWhenTheAttachmentsAreOpenedAgain() {
        grantPictures()
        val activity = journal()
        StandInSession.waitUntil("the journal's month") { activity.getMBinding().tvData.text.isNotEmpty() }
        fun attachments(): Pair<Intent, Activity_Enclosure_WorkShop_Edit> {
            activity.onClickEnclosure()
            val request = shadowOf(activity).nextStartedActivityForResult.intent
            return request to Robolectric.buildActivity(Activity_Enclosure_WorkShop_Edit::class.java, request).setup().get()
        }
        fun confirm(request: Intent, page: Activity_Enclosure_WorkShop_Edit) {
            page.getMBinding().tvUp.performClick()
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(page).resultIntent)
        }
        // two pictures picked and confirmed
        val (request, page) = attachments()
        page.getMBinding().recycler.getChildAt(0).findViewById<View>(R.id.fiv)!!.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_album)!!.performClick()
        val gallery = shadowOf(page).nextStartedActivityForResult
        val photos = listOf(Color.RED, Color.BLUE).mapIndexed { i, colour -> picture("new$i", colour).apply { path = "content://media/external/images/media/$i" } }
        shadowOf(page).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(ArrayList(photos)))
        confirm(request, page)
        // opened again and left with back, then opened and confirmed as they are
        attachments()
        attachments().let { (again, shown) -> confirm(again, shown) }
        assertEquals("2张", activity.getMBinding().tvEnclosure.text.toString())
        activity.onClickOther()
        tapPopupRow(0)
        assertTrue(session.waitFor { activity.getMBinding().tvAbstractid.text.isNotEmpty() })
        activity.getMBinding().etMoney.setText("50")
        StandInSession.freshTaps()
        activity.onClickSave()
        assertTrue(session.waitFor { session.server.records("account/entries").size == 1 })
        assertEquals(2, session.server.records("account/journalAttachment").size)
    }

    @Test
    fun workshopUsageIsUploadedAndReadBack() {
        val activity = Robolectric.buildActivity(Activity_WorkShop_data::class.java,
            Intent(RuntimeEnvironment.getApplication(), Activity_WorkShop_data::class.java)).setup().get()
        val binding = activity.getMBinding()
        assertEquals("助生产车间", binding.tvTitle.text.toString())

        // nothing chosen yet
        activity.onClickUpData()
        assertTrue(session.shows("请完成相关必填项！"))

        for ((i, electric) in listOf("340", "120").withIndex()) {
            activity.onClickCompany()
            tapPopupRow(i)
            binding.etWater.setText("1$i")
            binding.etElectric.setText(electric)
            binding.etGas.setText("5")
            StandInSession.freshTaps()
            activity.onClickUpData()
            assertTrue(session.waitFor { session.server.records("report/cwCbhsMachineDetail/batch").size == i + 1 })
        }
        val usage = session.server.records("report/cwCbhsMachineDetail/batch")
        assertEquals(listOf("1", "2"), usage.map { it.get("msId").asString })
        assertEquals(listOf("340", "120"), usage.map { it.get("electricityConsumption").asString })

        // picking a workshop again shows what was saved for it
        for ((i, electric) in listOf(1 to "120", 0 to "340")) {
            activity.onClickCompany()
            tapPopupRow(i)
            assertTrue(session.waitFor { binding.etElectric.text.toString() == electric && binding.etWater.text.toString() == "1$i" })
        }
        assertEquals("加工车间", binding.tvCompany.text.toString())
    }

    private fun grantPictures() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** A bill photo of one [colour] as the gallery returns it, with its compressed copy. */
    private fun picture(name: String, colour: Int): LocalMedia {
        val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        val photo = File(folder, "$name.png")
        photo.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return LocalMedia().apply { path = photo.path; compressPath = photo.path; isCompressed = true; mimeType = "image/png" }
    }

    /** The history tab of [fragment]'s kind, its not yet handled uploads (the second status button), once it lists two rows. */
    private fun historyRows(history: Activity_History, tab: Int, fragment: Class<*>): RecyclerView {
        history.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)!!.currentItem = tab
        val page = history.supportFragmentManager.fragments.first { fragment.isInstance(it) }.requireView()
        // the tabs' first answers (their 已完成 uploads) come before the tap
        StandInSession.waitUntil("the history's first answers") { session.server.quietFor(300) }
        page.findViewById<RadioButton>(R.id.rb_no)!!.performClick()
        val rows = page.findViewById<RecyclerView>(R.id.refreshView_content)!!
        assertTrue(StartChain.await { rows.childCount == 2 })
        return rows
    }

    /** Each of the two rows opens its own photo, as the app compressed it (a JPEG of the picked colour): one red, one blue. */
    private fun rowsOpenTheirPhotos(history: Activity_History, rows: RecyclerView) {
        val colours = (0 until 2).map { i ->
            rows.getChildAt(i).performClick()
            val picture = shadowOf(history).nextStartedActivity
            assertEquals(ActivityImageView::class.java.name, picture.component!!.className)
            val bytes = URL(picture.getStringExtra("url")).readBytes()
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size).getPixel(5, 5)
        }
        assertEquals(setOf(true, false), colours.map { Color.red(it) > Color.blue(it) }.toSet())
    }

    private fun billHistory() = Robolectric.buildActivity(Activity_History::class.java,
        Intent(RuntimeEnvironment.getApplication(), Activity_History::class.java)).setup().get()

    @Test
    fun billPhotosShowInTheUploadHistory() {
        grantPictures()
        val upload = Robolectric.buildActivity(Activity_Enclosure::class.java,
            Intent(RuntimeEnvironment.getApplication(), Activity_Enclosure::class.java)).setup().get()
        val binding = upload.getMBinding()
        assertTrue(session.waitFor { binding.tvType.text.toString() == "增值税专用发票" })
        binding.tvUp.performClick()
        assertTrue(session.shows("请选择图片"))

        // two bill photos picked in the gallery
        binding.recycler.getChildAt(0).findViewById<View>(R.id.fiv)!!.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_album)!!.performClick()
        val gallery = shadowOf(upload).nextStartedActivityForResult
        shadowOf(upload).receiveResult(gallery.intent, Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(picture("bill0", Color.RED), picture("bill1", Color.BLUE))))
        binding.tvUp.performClick()
        assertTrue(session.waitFor { session.shows("上传成功") })
        // the compressed copies went to the device's camera folder
        assertEquals(2, File(Environment.getExternalStorageDirectory(), "DCIM/Camera").list()?.size)

        // the photo tab, its 未生成凭证 uploads of today
        val history = billHistory()
        val rows = historyRows(history, 1, Distingguish_Photograph_Fragment::class.java)
        for (i in 0 until 2) assertTrue(rows.getChildAt(i).findViewById<TextView>(R.id.tv_time)!!.text.startsWith(UiUtils.getDaysData()))
        rowsOpenTheirPhotos(history, rows)
    }

    @Test
    fun billPhotoUploadThatFailsSaysSo() {
        grantPictures()
        val upload = Robolectric.buildActivity(Activity_Enclosure::class.java,
            Intent(RuntimeEnvironment.getApplication(), Activity_Enclosure::class.java)).setup().get()
        val binding = upload.getMBinding()
        assertTrue(session.waitFor { binding.tvType.text.toString() == "增值税专用发票" })
        binding.recycler.getChildAt(0).findViewById<View>(R.id.fiv)!!.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_album)!!.performClick()
        shadowOf(upload).receiveResult(shadowOf(upload).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(picture("bill0", Color.RED))))
        // the connection to the server is lost before 上传 is tapped
        val port = URL(session.server.baseUrl()).port
        session.server.stop()
        binding.tvUp.performClick()
        assertTrue(session.waitFor { session.shows("Failed to connect to /127.0.0.1:$port") })
    }

    @Test
    fun scannedBillsKeepTheirPicturesAndCodesInTheHistory() {
        grantPictures()
        // as 凭证 > 扫描识别 opens it
        val scan = Robolectric.buildActivity(Activity_Scan_up::class.java,
            Intent(RuntimeEnvironment.getApplication(), Activity_Scan_up::class.java)).setup().get()
        assertTrue(session.waitFor { scan.getMBinding().tvType.text.toString() == "增值税专用发票" })
        val rows = scan.getMBinding().refreshView
        val codes = listOf("01,01,3100231130,00112233,1000.00,20240105,,", "01,04,3100231130,00445566,86.40,20240108,,")
        for ((i, colour) in listOf(Color.RED, Color.BLUE).withIndex()) {
            // 选择图片: one picture a row
            StandInSession.freshTaps()
            scan.getMBinding().iftvFeature.performClick()
            val gallery = shadowOf(scan).nextStartedActivityForResult
            shadowOf(scan).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(picture("scan$i", colour))))
            assertTrue(StartChain.await { rows.childCount == i + 1 })
            // the row's code icon opens the scanner, which returns the bill's QR text
            rows.getChildAt(i).findViewById<View>(R.id.iv_code)!!.performClick()
            val scanner = shadowOf(scan).nextStartedActivityForResult
            assertEquals(CaptureActivity::class.java.name, scanner.intent.component!!.className)
            shadowOf(scan).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra("codedContent", codes[i]))
        }
        scan.getMBinding().tvUp.performClick()
        assertTrue(session.waitFor { session.shows("上传成功") })
        // one record a picture, each with its own code and picture
        val stored = session.server.records("account/cw-zwcl-bill-uploads")
        assertEquals(codes, stored.map { it.get("qrCodeStr").asString })
        assertEquals(2, stored.map { it.get("uploadAddr").asString }.toSet().size)

        // the recognition tab, its 未完成 uploads
        val history = billHistory()
        rowsOpenTheirPhotos(history, historyRows(history, 0, Distingguish_History_Fragment::class.java))
    }
}
