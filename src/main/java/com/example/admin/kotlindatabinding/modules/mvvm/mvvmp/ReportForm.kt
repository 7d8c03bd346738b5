/*
 * Shows accounting vouchers one at a time in a pager of three reusable page views, loading them
 * from the view model one server page at a time and growing the list at either end. The first
 * response fills VoucherAllBean, finds the voucher whose certificateId came in the intent, and
 * calls setViewdata, which sets up page one and lets setview1 build the rest of the pager. Each
 * pager callback steps PageNumber by comparing the pager's new index with the previous one.
 * getMoreDate then either requests an earlier or later server page, tagging it in TypeDate so
 * getData prepends or appends, or refills the page view coming into sight. setview1, setview2 and
 * setview3 share one shape: with isfrist 0 they look up and configure a page's views, otherwise
 * they write VoucherAllBean[PageNumber] into them.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.VoucherAllBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.NumberToCN
import com.example.admin.kotlindatabinding.databinding.ActivityReportformBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.ReportFormAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.ReportFormPersion

/**
 * Activity whose binding type comes from activity_reportform and whose view model is
 * ReportFormPersion; mBinding and mViewModel are supplied by the base class, and every method here
 * works through them.
 */
class ReportForm : BaseFeatureActivity<ActivityReportformBinding, ReportFormPersion>() {

    /**
     * The three page views handed to the pager, in the order page one, two, three. Index 0, 1 or 2
     * here is the same number getMoreDate receives to choose setview1, setview2 or setview3.
     * setViewdata adds the first view and setview1 adds the other two on its first fill.
     */
    var views = ArrayList<View>()
    /**
     * Pager index from the previous callback, compared with danqianyemian to decide whether
     * PageNumber steps forward or back; a value of 0 is also how the callback tells that no
     * earlier index is recorded.
     */
    private var danqianyemianCopy: Int = 0
    /**
     * Last valid index into VoucherAllBean, recomputed as size minus one after every non-null
     * response; getMoreDate compares PageNumber with it to decide when to fetch the next server
     * page.
     */
    private var total: Int = 0
    /**
     * Filled from the pager's getindex on each callback, and checked by getMoreDate against
     * TotalPageNumber before a page is refilled.
     */
    private var danqianyemian: Int = 0//当前页面
    /**
     * Used throughout as the index into VoucherAllBean of the voucher on screen. It is set by the
     * certificateId lookup, stepped by one per pager move, and shifted by the record count when
     * earlier records are prepended, so it keeps pointing at the same voucher.
     */
    private var PageNumber: Int = 0//页数
    /**
     * Page count reported by the server in the first response; currentsY is never raised past it.
     */
    private var pages: Int = 0  //总页数
    /**
     * Equal to VoucherAllBean.size after every branch of getData, so PageNumber == TotalPageNumber
     * - 1 marks the last loaded voucher.
     */
    private var TotalPageNumber: Int = 0//总页数
    /**
     * Every loaded voucher in display order. Records from an earlier server page are inserted at
     * the front and records from a later page at the end, so list order follows server order.
     */
    private var VoucherAllBean: ArrayList<VoucherAllBean> = ArrayList()
    /**
     * 0 until the pager callback first runs, then 1 for good; it gates the one-time work in
     * setViewdata and the pager construction inside setview1's fill.
     */
    private var PageNumberPager: Int = 0
    /**
     * The certificateId extra parsed to Int; the first response searches the list for it and then
     * sets it to 0.
     */
    private var certificateIdInt: Int = 0
    /**
     * Period, certificate id and num extras, sent as the first three arguments of every
     * getAllCertificate request.
     */
    private var Periodstr: String = ""
    private var certificateIdstr: String = ""
    /**
     * Cleared by getMoreDate, so only the first request carries the num value from the intent.
     */
    private var num: String = ""
    /**
     * Page size taken from the first response as a string and passed as the size argument of every
     * later request.
     */
    private var size: String = "0"
    /**
     * Lowest server page loaded so far; getMoreDate lowers it by one before asking for the page
     * before it, and stops asking once it reaches 1.
     */
    private var currentsZ: Int = 0
    /**
     * Highest server page loaded so far; raised by one before each request for the next page while
     * it is below pages.
     */
    private var currentsY: Int = 0
    /**
     * The server page of the first response, from which both bounds start. Example: opening on
     * page 3 of 5 gives currentsZ = currentsY = 3, so pages 2 and 1 can still be prepended and
     * pages 4 and 5 appended.
     */
    private var currentsYuan: Int = 0
    /**
     * Tells getData how to merge the next response: "reduce" prepends, "add" appends, and anything
     * else, which covers the initial value, runs the first-load setup. getMoreDate sets it just
     * before each request and nothing resets it.
     */
    private var TypeDate: String = ""
    /**
     * RecyclerView of entry rows inside page one; refreshView2 and refreshView3 are the same view
     * in pages two and three. All three are lateinit and assigned only in the isfrist 0 branch of
     * their setview method, so touching them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var refreshView1: RecyclerView

    private lateinit var refreshView2: RecyclerView

    private lateinit var refreshView3: RecyclerView


//firtPageLayout
private  lateinit var tv11 : TextView
/**
 * Page one's footer carries two rows of single-character cells, the tv row and the s row, each
 * numbered 01 to 11; setview1 fills both from the voucher's creditAmount, 01 and 02 from
 * getdecimal2 and 03 to 11 from getdecimalbefore.
 */
private  lateinit var tv10 : TextView
private  lateinit var tv09 : TextView
private  lateinit var tv08 : TextView
private  lateinit var tv07 : TextView
private  lateinit var tv06 : TextView
private  lateinit var tv05 : TextView
private  lateinit var tv04 : TextView
private  lateinit var tv03 : TextView
private  lateinit var tv02 : TextView
private  lateinit var tv01 : TextView
private  lateinit var s11 : TextView
private  lateinit var s10 : TextView
private  lateinit var s09 : TextView
private  lateinit var s08 : TextView
private  lateinit var s07 : TextView
private  lateinit var s06 : TextView
private  lateinit var s05 : TextView
private  lateinit var s04 : TextView
private  lateinit var s03 : TextView
private  lateinit var s02 : TextView
private  lateinit var s01 : TextView
/**
 * Footer inflated from reportform_addfoot; it holds tv_add and both cell rows and is attached
 * after the entry rows of reportForm1.
 */
private  lateinit var headerView1: View
private  lateinit var tvadd1 : TextView
/**
 * Adapter for refreshView1 built with report_form_item. Its digit helpers are also called by
 * setview2 and setview3 for their tv rows, so setview1's setup pass must run before those pages
 * are filled.
 */
private  lateinit var reportForm1 : ReportFormAdapter
/**
 * Header text views of page one, overwritten from VoucherAllBean[PageNumber] on each fill.
 */
private  lateinit var  tvperiod1  : TextView
private  lateinit var  tvJinumber1  : TextView
private  lateinit var  tvdata1  : TextView
private  lateinit var  singleperson1  : TextView
private  lateinit var  tvIntime1  : TextView
/**
 * Tapping this view opens the attachment list; its listener is set again on every fill.
 */
private  lateinit var tvBillNumber1  : TextView


    //mainLayout
    private  lateinit var tv11T : TextView
    /**
     * Page two's copies of the page-one fields, looked up in setview2 from the same view ids.
     */
    private  lateinit var tv10T : TextView
    private  lateinit var tv09T : TextView
    private  lateinit var tv08T : TextView
    private  lateinit var tv07T : TextView
    private  lateinit var tv06T : TextView
    private  lateinit var tv05T : TextView
    private  lateinit var tv04T : TextView
    private  lateinit var tv03T : TextView
    private  lateinit var tv02T : TextView
    private  lateinit var tv01T : TextView
    private  lateinit var s11T : TextView
    private  lateinit var s10T : TextView
    private  lateinit var s09T : TextView
    private  lateinit var s08T : TextView
    private  lateinit var s07T : TextView
    private  lateinit var s06T : TextView
    private  lateinit var s05T : TextView
    private  lateinit var s04T : TextView
    private  lateinit var s03T : TextView
    private  lateinit var s02T : TextView
    private  lateinit var s01T : TextView
    /**
     * Page two's own inflation of reportform_addfoot, so no cell is shared between pages.
     */
    private  lateinit var headerView2: View
    private  lateinit var tvadd2 : TextView
    private  lateinit var reportForm2 : ReportFormAdapter
    private  lateinit var  tvperiod2  : TextView
    private  lateinit var  tvJinumber2  : TextView
    private  lateinit var  tvdata2  : TextView
    private  lateinit var  singleperson2  : TextView
    private  lateinit var  tvIntime2  : TextView
    private  lateinit var tvBillNumber2  : TextView


    //endLayout
    private  lateinit var tv11s : TextView
    /**
     * Page three's copies, looked up in setview3; the s suffix marks page three in this group.
     */
    private  lateinit var tv10s : TextView
    private  lateinit var tv09s : TextView
    private  lateinit var tv08s : TextView
    private  lateinit var tv07s : TextView
    private  lateinit var tv06s : TextView
    private  lateinit var tv05s : TextView
    private  lateinit var tv04s : TextView
    private  lateinit var tv03s : TextView
    private  lateinit var tv02s : TextView
    private  lateinit var tv01s : TextView
    private  lateinit var s11s : TextView
    private  lateinit var s10s : TextView
    private  lateinit var s09s : TextView
    private  lateinit var s08s : TextView
    private  lateinit var s07s : TextView
    private  lateinit var s06s : TextView
    private  lateinit var s05s : TextView
    private  lateinit var s04s : TextView
    private  lateinit var s03s : TextView
    private  lateinit var s02s : TextView
    private  lateinit var s01s : TextView
    private  lateinit var tvadd3 : TextView
    private  lateinit var headerView3: View
    private  lateinit var reportForm3 : ReportFormAdapter
    private  lateinit var  tvperiod3  : TextView
    private  lateinit var  tvJinumber3  : TextView
    private  lateinit var  tvdata3  : TextView
    private  lateinit var  singleperson3  : TextView
    private  lateinit var  tvIntime3  : TextView
    private  lateinit var tvBillNumber3  : TextView
    /**
     * Hides the title bar. Android only accepts window feature requests before content is added to
     * the window, so this hook has to run before the layout is set.
     */
    override fun requestWindow() {
        super.requestWindow()
        requestWindowFeature(Window.FEATURE_NO_TITLE) //去除标题
    }
    /**
     * Goes full screen and reads the launch extras that initData sends with the first request.
     */
    override fun initView() {
        super.initView()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        ) //全屏幕
        // getStringExtra returns null for a missing extra and Kotlin's toString on null gives the
        // text "null", so these three fields are never null.
        Periodstr = intent.getStringExtra("period").toString()
        certificateIdstr = intent.getStringExtra("certificateId").toString()
        num = intent.getStringExtra("num").toString()
        // parseInt throws NumberFormatException for a non-numeric id, which includes the "null"
        // text from a missing extra, so the launcher must pass a numeric certificateId.
        certificateIdInt =   Integer.parseInt(certificateIdstr)
    }

    /**
     * Requests the first batch of vouchers; the result is merged by the observer that getData
     * registers.
     */
    override fun initData() {
        super.initData()
        // The last two arguments are the page and size slots that getMoreDate later fills with
        // currentsZ or currentsY and size; this first call leaves both empty.
        mViewModel.getAllCertificate(this, Periodstr, certificateIdstr, num, "", "")

    }

        /**
         * Builds page one, hooks the pager callback that runs on page changes, and lets setview1
         * build the rest of the pager. Called from getData's first-load branch after PageNumber
         * and TotalPageNumber are set.
         */
        private fun setViewdata() {
        views.add(
            LayoutInflater.from(this@ReportForm).inflate(
                R.layout.report_fragment_item1,
                null,
                false
            )
        )
        // Setup pass: finds page one's views and gives its RecyclerView a layout manager, divider,
        // adapter and footer.
        setview1(views.get(0),0)
        // With exactly one voucher the setup pass runs again on the same view, replacing the bound
        // fields and the adapter.
        if(TotalPageNumber == 1){
            setview1(views.get(0),0)
        }

            // The pager calls this on page changes with the position of the shown view in views as
            // it, the value getMoreDate switches on.
            mBinding.viewpager.init(views, PageNumberPager) { it, _ ->
                if (PageNumberPager == 0)   {
                    // First callback only: calls removeAllFooterView on reportForm1 and clears
                    // refreshView1's children, then reruns setup so page one starts with a new
                    // adapter and footer.
                    reportForm1.removeAllFooterView()
                    refreshView1.removeAllViews()
                   setview1(views.get(0),0)
                }
                // Marks the one-time work as done; from here on setview1's fill no longer rebuilds
                // the pager.
                PageNumberPager = 1
                danqianyemian = mBinding.viewpager.getindex
                // Steps PageNumber by one in the direction the pager index moved. Example:
                // previous index 4, new index 5 gives PageNumber + 1; previous 5, new 4 gives - 1;
                // an unchanged index leaves it as it is.
                if (danqianyemianCopy !=0) {
                    if (danqianyemianCopy <danqianyemian) {
                        PageNumber++
                    } else if (danqianyemianCopy>danqianyemian) {
                        PageNumber--
                    }
                }else if(danqianyemian == 1){
                    if(PageNumber ==0&&danqianyemianCopy==0){
                        if (currentsZ==1){
                            PageNumber++
                        }
                    }
                }
                // Remembers this index for the next callback, then loads or refills for the new
                // position.
                danqianyemianCopy = danqianyemian
                getMoreDate(it)
            }
        // If the callback has not run yet, fill page one now; that first fill also creates pages
        // two and three and installs the pager adapter.
        if (PageNumberPager == 0) {
            setview1(views.get(0), 1)
        }
    }

    /**
     * Observes the view model's voucher LiveData for the lifetime of this activity and merges each
     * response into VoucherAllBean according to TypeDate.
     */
    override fun getData() {
        super.getData()
        val voucherAllBean = mViewModel.returnVoucherAllBean()
        voucherAllBean.observe(this, androidx.lifecycle.Observer { res ->
            if (res != null) {
                if (res.data != null) {
                    // Earlier server page: the records go in front, so every index into the list
                    // shifts by the record count.
                    if(TypeDate == "reduce"){
                            VoucherAllBean.addAll(0, res.data!!.records as ArrayList<com.example.admin.kotlindatabinding.bean.VoucherAllBean>)
                            // Keeps PageNumber on the same voucher. Example: 10 loaded, PageNumber
                            // 0, 10 records prepended; the old first voucher now sits at index 10
                            // and PageNumber becomes 10.
                            PageNumber += (res.data!!.records as ArrayList<com.example.admin.kotlindatabinding.bean.VoucherAllBean>).size
                            TotalPageNumber = VoucherAllBean.size
                            // The pager's maxindex, leftSize and getindex are shifted with the
                            // list so its own position bookkeeping lines up; leftSize and getindex
                            // move by one less than the record count.
                            mBinding.viewpager.maxindex = mBinding.viewpager.maxindex+(res.data!!.records as ArrayList<com.example.admin.kotlindatabinding.bean.VoucherAllBean>).size;
                            mBinding.viewpager.leftSize=mBinding.viewpager.leftSize+(res.data!!.records as ArrayList<com.example.admin.kotlindatabinding.bean.VoucherAllBean>).size-1;
                            mBinding.viewpager.getindex=mBinding.viewpager.getindex+(res.data!!.records as ArrayList<com.example.admin.kotlindatabinding.bean.VoucherAllBean>).size-1

                            mBinding.viewpager.adapter!!.notifyDataSetChanged()

                            // Moves the pager without animation to position n, the record count,
                            // which is the list index where the previously first voucher now sits.
                            mBinding.viewpager.setCurrentItem( (res.data!!.records as ArrayList<com.example.admin.kotlindatabinding.bean.VoucherAllBean>).size, false)
                    }else if(TypeDate == "add"){



                            // Later server page: records go at the end, so existing indices and
                            // PageNumber stay valid and only the counts grow.
                            VoucherAllBean.addAll(res.data!!.records as ArrayList<com.example.admin.kotlindatabinding.bean.VoucherAllBean>)
                            TotalPageNumber = VoucherAllBean.size
                            mBinding.viewpager.maxindex = mBinding.viewpager.maxindex+(res.data!!.records as ArrayList<com.example.admin.kotlindatabinding.bean.VoucherAllBean>).size;
                            mBinding.viewpager.adapter!!.notifyDataSetChanged()
                    }else{
                        // First-load branch: stores the paging facts from the response, locates
                        // the voucher the activity was opened for, then builds the pages.
                        VoucherAllBean.addAll(res.data!!.records as ArrayList<com.example.admin.kotlindatabinding.bean.VoucherAllBean>)
                        // size and pages are kept for the load-more requests in getMoreDate.
                        size = res.data!!.size.toString()
                        pages = res.data!!.pages
                        // Linear search by certificateId; after a match the target is cleared to
                        // 0. If nothing matches, PageNumber keeps its value, which is 0 on a fresh
                        // start.
                        for ((index,item) in VoucherAllBean.withIndex()){
                            if (item.certificateId ==certificateIdInt){
                                PageNumber = index
                                certificateIdInt = 0
                            }
                        }
                        // setview1's first fill repeats maxindex and setCurrentItem once the pager
                        // adapter is installed.
                        mBinding.viewpager.setCurrentItem(PageNumber)
                        mBinding.viewpager.maxindex = VoucherAllBean.size
                        TotalPageNumber = VoucherAllBean.size
                        // Both loaded-page bounds start at the page this response came from.
                        currentsYuan = res.data!!.current
                        currentsZ = currentsYuan
                        currentsY = currentsYuan
                        // Runs only after PageNumber and TotalPageNumber are final, because the
                        // page fills read VoucherAllBean[PageNumber].
                        setViewdata()
                    }
                }
                // Recomputed after every branch; an empty list makes it -1.
                total = VoucherAllBean.size-1
            }
        })
    }


    /**
     * Two modes chosen by isfrist: 0 looks up and configures page one's views, any other value
     * fills them from VoucherAllBean[PageNumber]. getMoreDate passes PageNumber + 1, which is at
     * least 1 there, so it always lands in the fill mode.
     */
    fun setview1(view: View,isfrist:Int){
        if (isfrist==0){
            // The same ids are looked up in every page layout; each page is a separate inflated
            // view, so the lookups return different widgets.
            refreshView1 = view.findViewById<RecyclerView>(R.id.refreshView1) as RecyclerView     //科目集合
            tvperiod1  = view.findViewById<TextView>(R.id.tv_period) as TextView
            tvJinumber1  = view.findViewById<TextView>(R.id.tv_Ji_number) as TextView
            tvdata1  = view.findViewById<TextView>(R.id.tv_data) as TextView
            singleperson1  = view.findViewById<TextView>(R.id.Single_person) as TextView
            tvIntime1  = view.findViewById<TextView>(R.id.tv_In_time) as TextView
            tvBillNumber1  = view.findViewById<TextView>(R.id.tv_bill_number) as TextView

            // Draws shape_recycler_lin between entry rows; the !! requires getDrawable to return a
            // drawable.
            val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            val  drawable= ContextCompat.getDrawable(this, R.drawable.shape_recycler_lin)


            decoration.setDrawable(drawable!!)
            refreshView1.addItemDecoration(decoration)
            val linearLayoutManager = LinearLayoutManager(this)
            refreshView1.layoutManager = linearLayoutManager
            // Stops the list from dispatching nested scroll events to an enclosing scrolling
            // parent.
            refreshView1.isNestedScrollingEnabled =
                false
            // Inflated without a parent, so the layout's root params are not applied; the
            // MATCH_PARENT width and WRAP_CONTENT height set below make up for that.
            headerView1 =   layoutInflater.inflate(R.layout.reportform_addfoot, null)

            // tv_add receives the written total; s01 to s11 and tv01 to tv11 are the cells written
            // in the fill branch.
            tvadd1 =  headerView1.findViewById<TextView>(R.id.tv_add) as TextView

            s01 =  headerView1.findViewById<TextView>(R.id.s01) as TextView

            s02 =  headerView1.findViewById<TextView>(R.id.s02) as TextView

            s03 =  headerView1.findViewById<TextView>(R.id.s03) as TextView

            s04 =  headerView1.findViewById<TextView>(R.id.s04) as TextView

            s05 =  headerView1.findViewById<TextView>(R.id.s05) as TextView

            s06 =  headerView1.findViewById<TextView>(R.id.s06) as TextView

            s07 =  headerView1.findViewById<TextView>(R.id.s07) as TextView

            s08 =  headerView1.findViewById<TextView>(R.id.s08) as TextView

            s09 =  headerView1.findViewById<TextView>(R.id.s09) as TextView

            s10 =  headerView1.findViewById<TextView>(R.id.s10) as TextView

            s11 =  headerView1.findViewById<TextView>(R.id.s11) as TextView

            tv01 =  headerView1.findViewById<TextView>(R.id.tv01) as TextView

            tv02 =  headerView1.findViewById<TextView>(R.id.tv02) as TextView

            tv03 =  headerView1.findViewById<TextView>(R.id.tv03) as TextView

            tv04 =  headerView1.findViewById<TextView>(R.id.tv04) as TextView

            tv05 =  headerView1.findViewById<TextView>(R.id.tv05) as TextView

            tv06 =  headerView1.findViewById<TextView>(R.id.tv06) as TextView

            tv07 =  headerView1.findViewById<TextView>(R.id.tv07) as TextView

            tv08 =  headerView1.findViewById<TextView>(R.id.tv08) as TextView

            tv09 =  headerView1.findViewById<TextView>(R.id.tv09) as TextView

            tv10 =  headerView1.findViewById<TextView>(R.id.tv10) as TextView

            tv11 =  headerView1.findViewById<TextView>(R.id.tv11) as TextView

            headerView1.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // A new adapter on every setup pass; the footer is added to it so it appears after the
            // entry rows.
            reportForm1 = ReportFormAdapter(R.layout.report_form_item)
            refreshView1.adapter = reportForm1
            reportForm1.addFooterView(headerView1)




        }else{
            // Fill pass. Every value comes from VoucherAllBean[PageNumber], so PageNumber must be
            // a valid index here or the list access throws IndexOutOfBoundsException.
            tvJinumber1.text ="凭证字:"+ VoucherAllBean[PageNumber].certificateWord+"-"+ VoucherAllBean[PageNumber].certificateNum+"号"
            tvdata1.text = "日期:"+ VoucherAllBean[PageNumber].generationTime
            tvperiod1.text = VoucherAllBean[PageNumber].accountingPeriod
            singleperson1.text = "制单人:"+ VoucherAllBean[PageNumber].preparedBy
            tvIntime1.text = "录入时间:"+ VoucherAllBean[PageNumber].generationTime

            // Shows the attached document count; the same count decides what tapping this view
            // does.
            tvBillNumber1.text = "附单据"+VoucherAllBean[PageNumber].annenNum+"张"

            // The total line passes creditAmount to NumberToCN; the cells below use the same
            // amount as a BigDecimal engineering string.
            tvadd1.text = "合计:"+NumberToCN.number2CNMontrayUnit(VoucherAllBean[PageNumber].creditAmount)

            // Cells 02 and 01 get the first and second character of getdecimal2's result, so that
            // result needs at least two characters or substring throws
            // StringIndexOutOfBoundsException.
            s02.text = reportForm1.getdecimal2(VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).substring(0,1)
            s01.text = reportForm1.getdecimal2(VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).substring(1,2)

            // Cells 03 to 11 take successive single positions from getdecimalbefore, each written
            // only while getdecimalbeforelength's result is longer than the lower argument, and
            // blanked otherwise. Example: a 3-character result fills 03, 04 and 05 and clears 06
            // through 11, so no digit from the previous voucher is left behind.
            s03.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),1,0)
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>1) {
                s04.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),2,1)
            }else{
                s04.text =""
            }
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>2) {
                s05.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),3,2)
            }else{
                s05.text =""
            }
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>3) {
                s06.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),4,3)
            }else{
                s06.text =""
            }
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>4) {
                s07.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),5,4)
            }else{
                s07.text =""
            }
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>5) {
                s08.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),6,5)
            }else{
                s08.text =""
            }
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>6) {
                s09.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),7,6)
            }else{
                s09.text =""
            }
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>7) {
                s10.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),8,7)
            }else{
                s10.text =""
            }
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>8) {
                s11.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),9,8)
            }else{
                s11.text =""
            }




            // The tv row is filled with exactly the same calls on creditAmount as the s row, so
            // both rows show the same cells.
            tv02.text = reportForm1.getdecimal2(VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).substring(0,1)
            tv01.text = reportForm1.getdecimal2(VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).substring(1,2)

            tv03.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),1,0)
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>1) {
                tv04.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),2,1)
            }else{
                tv04.text =""
            }
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>2) {
                tv05.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),3,2)
            }else{
                tv05.text =""
            }
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>3) {
                tv06.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),4,3)
            }else{
                tv06.text =""
            }
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>4) {
                tv07.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),5,4)
            }else{
                tv07.text =""
            }
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>5) {
                tv08.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),6,5)
            }else{
                tv08.text =""
            }
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>6) {
                tv09.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),7,6)
            }else{
                tv09.text =""
            }
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>7) {
                tv10.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),8,7)
            }else{
                tv10 .text =""
            }
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>8) {
                tv11 .text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),9,8)
            }else{
                tv11 .text =""
            }

            // Replaces the list's rows with this voucher's entry list.
            reportForm1.setNewData(VoucherAllBean[PageNumber].certificateEntryList)

            // First fill before any pager callback: inflate pages two and three, run their setup
            // passes, then hand all three views to the pager with a new adapter, set maxindex to
            // the number of loaded vouchers and move to PageNumber.
            if (PageNumberPager==0){
                views.add(LayoutInflater.from(this).inflate(
                    R.layout.report_fragment_item2,
                    null,
                    false
                ))
                views.add(LayoutInflater.from(this).inflate(
                    R.layout.report_fragment_item3,
                    null,
                    false
                ))
                // Setup must precede any fill of these pages, since their lateinit fields are
                // assigned only in the setup pass.
                setview2(views.get(1),0)
                setview3(views.get(2),0)
                mBinding.viewpager.views = views
                mBinding.viewpager.count = views.size
                mBinding.viewpager.setAdapter(mBinding.viewpager.MyAdapter())
                mBinding.viewpager.maxindex = VoucherAllBean.size

                mBinding.viewpager.setCurrentItem(PageNumber)
            }

            // Reads PageNumber when tapped, not when the listener was set, so it acts on the
            // voucher indexed at that moment. With attachments it opens Activity_ReporForm_List
            // with the voucher id as the string extra "id"; with none it shows a message.
            tvBillNumber1.setOnClickListener {
                if (VoucherAllBean[PageNumber].annenNum > 0) {
                    intent = Intent(this, Activity_ReporForm_List::class.java)
                    intent.putExtra("id", VoucherAllBean[PageNumber].certificateId.toString())
                    startActivity(intent)
                } else {
                    showMessage("暂无单据")
                }
            }
        }
    }
    /**
     * Page two's version of setview1: the same two modes on the same view ids, but its fill never
     * builds the pager.
     */
    fun setview2(view: View,isfrist:Int){
        if (isfrist==0){
            refreshView2 = view.findViewById<RecyclerView>(R.id.refreshView1) as RecyclerView     //科目集合
            tvperiod2  = view.findViewById<TextView>(R.id.tv_period) as TextView
            tvJinumber2  = view.findViewById<TextView>(R.id.tv_Ji_number) as TextView
            tvdata2  = view.findViewById<TextView>(R.id.tv_data) as TextView
            singleperson2  = view.findViewById<TextView>(R.id.Single_person) as TextView
            tvIntime2  = view.findViewById<TextView>(R.id.tv_In_time) as TextView
            tvBillNumber2  = view.findViewById<TextView>(R.id.tv_bill_number) as TextView

            val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            val  drawable= ContextCompat.getDrawable(this, R.drawable.shape_recycler_lin)


            decoration.setDrawable(drawable!!)
            refreshView2.addItemDecoration(decoration)
            val linearLayoutManager = LinearLayoutManager(this)
            refreshView2.layoutManager = linearLayoutManager
            refreshView2.isNestedScrollingEnabled =
                false
            // Page two gets its own footer and adapter; none of its cells are shared with page
            // one.
            headerView2 =   layoutInflater.inflate(R.layout.reportform_addfoot, null)

            tvadd2 =  headerView2.findViewById<TextView>(R.id.tv_add) as TextView

            s01T =  headerView2.findViewById<TextView>(R.id.s01) as TextView

            s02T =  headerView2.findViewById<TextView>(R.id.s02) as TextView

            s03T =  headerView2.findViewById<TextView>(R.id.s03) as TextView

            s04T =  headerView2.findViewById<TextView>(R.id.s04) as TextView

            s05T =  headerView2.findViewById<TextView>(R.id.s05) as TextView

            s06T =  headerView2.findViewById<TextView>(R.id.s06) as TextView

            s07T =  headerView2.findViewById<TextView>(R.id.s07) as TextView

            s08T =  headerView2.findViewById<TextView>(R.id.s08) as TextView

            s09T =  headerView2.findViewById<TextView>(R.id.s09) as TextView

            s10T =  headerView2.findViewById<TextView>(R.id.s10) as TextView

            s11T =  headerView2.findViewById<TextView>(R.id.s11) as TextView

            tv01T =  headerView2.findViewById<TextView>(R.id.tv01) as TextView

            tv02T =  headerView2.findViewById<TextView>(R.id.tv02) as TextView

            tv03T =  headerView2.findViewById<TextView>(R.id.tv03) as TextView

            tv04T =  headerView2.findViewById<TextView>(R.id.tv04) as TextView

            tv05T =  headerView2.findViewById<TextView>(R.id.tv05) as TextView

            tv06T =  headerView2.findViewById<TextView>(R.id.tv06) as TextView

            tv07T =  headerView2.findViewById<TextView>(R.id.tv07) as TextView

            tv08T =  headerView2.findViewById<TextView>(R.id.tv08) as TextView

            tv09T =  headerView2.findViewById<TextView>(R.id.tv09) as TextView

            tv10T =  headerView2.findViewById<TextView>(R.id.tv10) as TextView

            tv11T =  headerView2.findViewById<TextView>(R.id.tv11) as TextView

            headerView2.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            reportForm2 = ReportFormAdapter(R.layout.report_form_item)
            refreshView2.adapter = reportForm2
            reportForm2.addFooterView(headerView2)




        }else{

            // Writes the same header fields as page one, from the same VoucherAllBean[PageNumber].
            tvJinumber2.text ="凭证字:"+ VoucherAllBean[PageNumber].certificateWord+"-"+ VoucherAllBean[PageNumber].certificateNum+"号"
            tvdata2.text = "日期:"+ VoucherAllBean[PageNumber].generationTime
            tvperiod2.text = VoucherAllBean[PageNumber].accountingPeriod
            singleperson2.text = "制单人:"+ VoucherAllBean[PageNumber].preparedBy
            tvIntime2.text = "录入时间:"+ VoucherAllBean[PageNumber].generationTime

            tvBillNumber2.text = "附单据"+VoucherAllBean[PageNumber].annenNum+"张"

            tvadd2.text = "合计:"+NumberToCN.number2CNMontrayUnit(VoucherAllBean[PageNumber].creditAmount)

            // The s row here uses reportForm2's helpers, with the same length checks and blanking
            // as page one.
            s02T.text = reportForm2.getdecimal2(VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).substring(0,1)
            s01T.text = reportForm2.getdecimal2(VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).substring(1,2)

            s03T.text = reportForm2.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),1,0)
            if (reportForm2.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>1) {
                s04T.text = reportForm2.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),2,1)
            }else{
                s04T.text =""
            }
            if (reportForm2.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>2) {
                s05T.text = reportForm2.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),3,2)
            }else{
                s05T.text =""
            }
            if (reportForm2.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>3) {
                s06T.text = reportForm2.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),4,3)
            }else{
                s06T.text =""
            }
            if (reportForm2.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>4) {
                s07T.text = reportForm2.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),5,4)
            }else{
                s07T.text =""
            }
            if (reportForm2.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>5) {
                s08T.text = reportForm2.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),6,5)
            }else{
                s08T.text =""
            }
            if (reportForm2.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>6) {
                s09T.text = reportForm2.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),7,6)
            }else{
                s09T.text =""
            }
            if (reportForm2.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>7) {
                s10T.text = reportForm2.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),8,7)
            }else{
                s10T.text =""
            }
            if (reportForm2.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>8) {
                s11T.text = reportForm2.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),9,8)
            }else{
                s11T.text =""
            }




            // Page two's tv row calls reportForm1's helpers, so reportForm1 must already be set by
            // setview1's setup pass or this throws UninitializedPropertyAccessException.
            tv02T.text = reportForm1.getdecimal2(VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).substring(0,1)
            tv01T.text = reportForm1.getdecimal2(VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).substring(1,2)

            tv03T.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),1,0)
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>1) {
                tv04T.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),2,1)
            }else{
                tv04T.text =""
            }
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>2) {
                tv05T.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),3,2)
            }else{
                tv05T.text =""
            }
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>3) {
                tv06T.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),4,3)
            }else{
                tv06T.text =""
            }
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>4) {
                tv07T.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),5,4)
            }else{
                tv07T.text =""
            }
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>5) {
                tv08T.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),6,5)
            }else{
                tv08T.text =""
            }
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>6) {
                tv09T.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),7,6)
            }else{
                tv09T.text =""
            }
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>7) {
                tv10T.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),8,7)
            }else{
                tv10T .text =""
            }
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>8) {
                tv11T .text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),9,8)
            }else{
                tv11T .text =""
            }

            reportForm2.setNewData(VoucherAllBean[PageNumber].certificateEntryList)
            // Replaced on every fill; reads PageNumber at tap time like page one's listener.
            tvBillNumber2.setOnClickListener {
                if (VoucherAllBean[PageNumber].annenNum > 0) {
                    intent = Intent(this, Activity_ReporForm_List::class.java)
                    intent.putExtra("id", VoucherAllBean[PageNumber].certificateId.toString())
                    startActivity(intent)
                } else {
                    showMessage("暂无单据")
                }
            }
        }
    }
    /**
     * Page three's version: the same modes and ids as setview2, bound to the s-suffixed fields and
     * reportForm3.
     */
    fun setview3(view: View,isfrist:Int){
        if (isfrist==0) {
            refreshView3 = view.findViewById<RecyclerView>(R.id.refreshView1) as RecyclerView     //科目集合
            tvperiod3  = view.findViewById<TextView>(R.id.tv_period) as TextView
            tvJinumber3  = view.findViewById<TextView>(R.id.tv_Ji_number) as TextView
            tvdata3  = view.findViewById<TextView>(R.id.tv_data) as TextView
            singleperson3  = view.findViewById<TextView>(R.id.Single_person) as TextView
            tvIntime3  = view.findViewById<TextView>(R.id.tv_In_time) as TextView
            tvBillNumber3  = view.findViewById<TextView>(R.id.tv_bill_number) as TextView

            val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            val  drawable= ContextCompat.getDrawable(this, R.drawable.shape_recycler_lin)


            decoration.setDrawable(drawable!!)
            refreshView3.addItemDecoration(decoration)
            val linearLayoutManager = LinearLayoutManager(this)
            refreshView3.layoutManager = linearLayoutManager
            refreshView3.isNestedScrollingEnabled =
                false
            headerView3 =   layoutInflater.inflate(R.layout.reportform_addfoot, null)

            tvadd3 =  headerView3.findViewById<TextView>(R.id.tv_add) as TextView

            s01s =  headerView3.findViewById<TextView>(R.id.s01) as TextView

            s02s =  headerView3.findViewById<TextView>(R.id.s02) as TextView

            s03s =  headerView3.findViewById<TextView>(R.id.s03) as TextView

            s04s =  headerView3.findViewById<TextView>(R.id.s04) as TextView

            s05s =  headerView3.findViewById<TextView>(R.id.s05) as TextView

            s06s =  headerView3.findViewById<TextView>(R.id.s06) as TextView

            s07s =  headerView3.findViewById<TextView>(R.id.s07) as TextView

            s08s =  headerView3.findViewById<TextView>(R.id.s08) as TextView

            s09s =  headerView3.findViewById<TextView>(R.id.s09) as TextView

            s10s =  headerView3.findViewById<TextView>(R.id.s10) as TextView

            s11s =  headerView3.findViewById<TextView>(R.id.s11) as TextView

            tv01s =  headerView3.findViewById<TextView>(R.id.tv01) as TextView

            tv02s =  headerView3.findViewById<TextView>(R.id.tv02) as TextView

            tv03s =  headerView3.findViewById<TextView>(R.id.tv03) as TextView

            tv04s =  headerView3.findViewById<TextView>(R.id.tv04) as TextView

            tv05s =  headerView3.findViewById<TextView>(R.id.tv05) as TextView

            tv06s =  headerView3.findViewById<TextView>(R.id.tv06) as TextView

            tv07s =  headerView3.findViewById<TextView>(R.id.tv07) as TextView

            tv08s =  headerView3.findViewById<TextView>(R.id.tv08) as TextView

            tv09s =  headerView3.findViewById<TextView>(R.id.tv09) as TextView

            tv10s =  headerView3.findViewById<TextView>(R.id.tv10) as TextView

            tv11s =  headerView3.findViewById<TextView>(R.id.tv11) as TextView

            headerView3.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            reportForm3 = ReportFormAdapter(R.layout.report_form_item)
            refreshView3.adapter = reportForm3
            reportForm3.addFooterView(headerView3)


        }else{
            // Fill pass for page three; getMoreDate calls it when the pager reports view 2.
            tvJinumber3.text ="凭证字:"+ VoucherAllBean[PageNumber].certificateWord+"-"+ VoucherAllBean[PageNumber].certificateNum+"号"
            tvdata3.text = "日期:"+ VoucherAllBean[PageNumber].generationTime
            tvperiod3.text = VoucherAllBean[PageNumber].accountingPeriod
            singleperson3.text = "制单人:"+ VoucherAllBean[PageNumber].preparedBy
            tvIntime3.text = "录入时间:"+ VoucherAllBean[PageNumber].generationTime

            tvBillNumber3.text = "附单据"+VoucherAllBean[PageNumber].annenNum+"张"

            tvadd3.text = "合计:"+NumberToCN.number2CNMontrayUnit(VoucherAllBean[PageNumber].creditAmount)

            // reportForm3's helpers fill the s row, with the same blanking rule as the other
            // pages.
            s02s.text = reportForm3.getdecimal2(VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).substring(0,1)
            s01s.text = reportForm3.getdecimal2(VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).substring(1,2)

            s03s.text = reportForm3.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),1,0)
            if (reportForm3.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>1) {
                s04s.text = reportForm3.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),2,1)
            }else{
                s04s.text =""
            }
            if (reportForm3.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>2) {
                s05s.text = reportForm3.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),3,2)
            }else{
                s05s.text =""
            }
            if (reportForm3.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>3) {
                s06s.text = reportForm3.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),4,3)
            }else{
                s06s.text =""
            }
            if (reportForm3.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>4) {
                s07s.text = reportForm3.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),5,4)
            }else{
                s07s.text =""
            }
            if (reportForm3.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>5) {
                s08s.text = reportForm3.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),6,5)
            }else{
                s08s.text =""
            }
            if (reportForm3.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>6) {
                s09s.text = reportForm3.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),7,6)
            }else{
                s09s.text =""
            }
            if (reportForm3.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>7) {
                s10s.text = reportForm3.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),8,7)
            }else{
                s10s.text =""
            }
            if (reportForm3.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>8) {
                s11s.text = reportForm3.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),9,8)
            }else{
                s11s.text =""
            }




            // As on page two, the tv row uses reportForm1's helpers and depends on its setup.
            tv02s.text = reportForm1.getdecimal2(VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).substring(0,1)
            tv01s.text = reportForm1.getdecimal2(VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).substring(1,2)

            tv03s.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),1,0)
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>1) {
                tv04s.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),2,1)
            }else{
                tv04s.text =""
            }
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>2) {
                tv05s.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),3,2)
            }else{
                tv05s.text =""
            }
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>3) {
                tv06s.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),4,3)
            }else{
                tv06s.text =""
            }
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>4) {
                tv07s.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),5,4)
            }else{
                tv07s.text =""
            }
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>5) {
                tv08s.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),6,5)
            }else{
                tv08s.text =""
            }
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>6) {
                tv09s.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),7,6)
            }else{
                tv09s.text =""
            }
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>7) {
                tv10s.text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),8,7)
            }else{
                tv10s .text =""
            }
            if (reportForm1.getdecimalbeforelength( VoucherAllBean[PageNumber].creditAmount.toEngineeringString()).length>8) {
                tv11s .text = reportForm1.getdecimalbefore(VoucherAllBean[PageNumber].creditAmount.toEngineeringString(),9,8)
            }else{
                tv11s .text =""
            }

            // Replaces page three's rows with the current voucher's entries.
            reportForm3.setNewData(VoucherAllBean[PageNumber].certificateEntryList)
            tvBillNumber3.setOnClickListener {
                if (VoucherAllBean[PageNumber].annenNum > 0) {
                    intent = Intent(this, Activity_ReporForm_List::class.java)
                    intent.putExtra("id", VoucherAllBean[PageNumber].certificateId.toString())
                    startActivity(intent)
                } else {
                    showMessage("暂无单据")
                }
            }
        }
    }


    /**
     * Called from the pager callback after PageNumber has moved, with it naming the page view 0, 1
     * or 2 being shown. In order, it refills that view when on the last loaded voucher, asks for
     * an earlier server page at index 0, asks for a later one at the last index, and otherwise
     * refills the view for PageNumber; a request returns early and leaves the merge to getData.
     */
    fun getMoreDate(it: Int) {

        // On the last loaded voucher the view is refilled here first, since the load-more branch
        // below may return before the ordinary refill at the end; the inner PageNumber <
        // TotalPageNumber checks always hold in this block.
        if(PageNumber == TotalPageNumber -1 ){

            when (it) {
                0 -> {
                    // Each case clears the child views of the shown page's list and of one
                    // neighbour: view 0 with view 2, view 1 with view 0, view 2 with view 1.
                    refreshView1.removeAllViews()
                    refreshView3.removeAllViews()
                    if (PageNumber < TotalPageNumber) {
                        setview1(views.get(0), 1)
                    }

                }
                1 -> {
                    refreshView1.removeAllViews()
                    refreshView2.removeAllViews()
                    if (PageNumber < TotalPageNumber) {
                        setview2(views.get(1), 1)
                    }

                }
                2 -> {
                    refreshView2.removeAllViews()
                    refreshView3.removeAllViews()
                    if (PageNumber < TotalPageNumber) {
                        setview3(views.get(2), 1)
                    }

                }
            }
        }
        // Cleared before any further request, so only the initial request carried the num extra.
        num = ""
        // At the first loaded voucher with an earlier server page left, ask for page currentsZ -
        // 1. Example: currentsZ 3 becomes 2 and page 2 is requested with TypeDate "reduce"; at
        // currentsZ 1 nothing is requested and the method carries on.
        if (PageNumber == 0) {
            if (currentsZ > 1) {
                currentsZ -= 1
                TypeDate = "reduce"
                mViewModel.getAllCertificate(this, Periodstr, certificateIdstr, num, currentsZ.toString(), size)
                return
            }
        }
        // At the last loaded voucher with pages still ahead, ask for the next one. Example:
        // currentsY 3 of pages 5 becomes 4 and is requested with TypeDate "add"; at currentsY 5
        // nothing is requested and the method carries on.
        if(PageNumber == total){
            if (currentsY< pages){
                currentsY += 1
                TypeDate = "add"
                mViewModel.getAllCertificate(this, Periodstr, certificateIdstr, num, currentsY.toString(), size)
                return
            }
        }
        // Stops when the pager's own index plus one reaches the loaded count, or when PageNumber
        // has gone negative. Example: TotalPageNumber 10 with pager index 9 returns here; index 8
        // goes on to refill.
        if (danqianyemian+1 >= TotalPageNumber||PageNumber < 0) {
            return
        }
        // Refills the shown view for the new PageNumber, clearing the same pair of lists as above;
        // PageNumber + 1 only serves to select the fill mode of the setview methods.
        when (it) {
            0 -> {
                refreshView1.removeAllViews()
                refreshView3.removeAllViews()
                if (PageNumber < TotalPageNumber) {
                    setview1(views.get(0), PageNumber+1)
                }
            }
            1 -> {
                refreshView1.removeAllViews()
                refreshView2.removeAllViews()
                if (PageNumber < TotalPageNumber) {
                    setview2(views.get(1), PageNumber+1)
                }
            }
            2 -> {
                refreshView2.removeAllViews()
                refreshView3.removeAllViews()
                if (PageNumber < TotalPageNumber) {
                    setview3(views.get(2), PageNumber+1)
                }
            }
        }
    }

    /**
     * Back press finishes the activity on key down and reports the event handled; every other key
     * goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> if (event.action == KeyEvent.ACTION_DOWN) {
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A ViewModelProvider scoped to this activity returns the same ReportFormPersion instance
     * across configuration changes, creating it on first request.
     */
    override fun initViewModel(): ReportFormPersion {
        return ViewModelProvider(this).get(ReportFormPersion::class.java)
    }

    /**
     * Layout inflated for this activity; under data binding's naming rule the generated
     * ActivityReportformBinding class comes from this layout's name.
     */
    @LayoutRes
    override fun getLayoutRes(): Int =R.layout.activity_reportform
}
