/*
 * Shows a list of counterparty units loaded through AddStoragePresenter, lets the user filter it
 * by name, and returns the picked unit's name and id to the screen that opened it. initView reads
 * the "type" and "companyCategoryId" extras. initData attaches the adapter and requests the list,
 * and getData copies each loaded result into accountingList. A text watcher fills
 * accountingListSearch with matches, and the item click reads from whichever of the two lists the
 * adapter is showing. The add icon and executeFunction open ActivityNewAddCurrentUnit, and
 * onRestart reloads the list so new units appear on return.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityAddCurrentListNuitBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AddCurrentAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.AddStoragePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean

class ActivityAddCurrentUnit :
    BaseFeatureActivity<ActivityAddCurrentListNuitBinding, AddStoragePresenter>() {
    private var typeface = "" //1进货单位为选择  其他为往来单位选择
    private var companyCategoryId = ""
    lateinit var addCurrentAdapter: AddCurrentAdapter
    private val accountingList = ArrayList<AccountingBean>()
    /**
     * Holds the current filter matches. When it is empty, the adapter is showing accountingList,
     * and the click handler uses that to choose which list to index.
     */
    private val accountingListSearch = ArrayList<AccountingBean>()


    override fun getLayoutRes(): Int = R.layout.activity_add_current_list_nuit

    override fun initViewModel(): AddStoragePresenter {
        return ViewModelProvider(this)[AddStoragePresenter::class.java]
    }

    override fun setTitle(): Int = R.string.add_current_unit

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // getStringExtra gives null when the extra is absent, and toString() turns that into the
        // text "null", so typeface then takes the non-"1" branches.
        typeface = intent.getStringExtra("type").toString()
        companyCategoryId = intent.getStringExtra("companyCategoryId") ?: ""


        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding.recyclerView.addItemDecoration(divider)
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.ivAddLog.visibility = View.VISIBLE
        mBinding.llSearchLayout.visibility = View.VISIBLE

    }

    override fun executeFunction() {
        super.executeFunction()
        // Type "1" opens the creation form with "2001" and no category. Any other value sends
        // "1001" plus companyCategoryId. The ivAddLog listener repeats this same branching.
        if (typeface == "1") {
            val intent = Intent(this, ActivityNewAddCurrentUnit::class.java)
            intent.putExtra("type", "2001")
            startActivity(intent)
        } else {
            val intent = Intent(this, ActivityNewAddCurrentUnit::class.java)
            intent.putExtra("type", "1001")
            intent.putExtra("companyCategoryId", companyCategoryId)
            startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        addCurrentAdapter =
            AddCurrentAdapter(R.layout.item_current_unit)
        mBinding.recyclerView.adapter = addCurrentAdapter
        addCurrentAdapter.setEmptyView(emptyView)
        // The request uses typeface and companyCategoryId, which stay empty strings unless
        // initView has already set them.
        mViewModel.getCheckCmptName(this, typeface, companyCategoryId)

        if (typeface == "1") {
            mBinding.tvTitleMsg.text = "选择往来单位"
        } else {
            mBinding.tvTitleMsg.text = "选择往来单位"
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads when returning from another screen, such as ActivityNewAddCurrentUnit, so a
        // newly created unit shows up.
        mViewModel.getCheckCmptName(this, typeface, companyCategoryId)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnAccountingBean().observe(this) {
            it ?: return@observe
            accountingList.clear()
            // Clearing the search list along with the full list makes later clicks index
            // accountingList, which is the list the adapter is given here.
            accountingListSearch.clear()
            accountingList.addAll(it.data!!)
            addCurrentAdapter.setNewData(accountingList)
        }
    }

    override fun setListener() {
        super.setListener()
        addCurrentAdapter.setOnItemClickListener { adapter, view, position ->
            Intent().also {
                // The position refers to the adapter's current list. For example, with the full
                // list [A, B, C] and the search "B", the search list is [B], so position 0 returns
                // B rather than A.
                if (accountingListSearch.size > 0) {
                    it.putExtra("checkCmptName", accountingListSearch[position].checkCmptName)
                    it.putExtra("checkCmptId", accountingListSearch[position].checkCmptId.toString())
                } else {
                    it.putExtra("checkCmptName", accountingList[position].checkCmptName)
                    it.putExtra("checkCmptId", accountingList[position].checkCmptId.toString())
                }

            }.run {
                // The launching screen receives RESULT_OK with the checkCmptName and checkCmptId
                // extras, the id as a string.
                setResult(RESULT_OK, this)
                finish()
            }
        }

        mBinding.iftvBackMsg.setOnClickListener {
            finish()
        }

        mBinding.ivAddLog.setOnClickListener {
            if (typeface == "1") {
                val intent = Intent(this, ActivityNewAddCurrentUnit::class.java)
                intent.putExtra("type", "2001")
                startActivity(intent)
            } else {
                val intent = Intent(this, ActivityNewAddCurrentUnit::class.java)
                intent.putExtra("type", "1001")
                intent.putExtra("companyCategoryId", companyCategoryId)
                startActivity(intent)
            }
        }

        //内容
        mBinding.edContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(se: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                // An empty query drops the matches and shows the full list again, so clicks go
                // back to indexing accountingList.
                if (TextUtils.isEmpty(s.toString())) {
                    accountingListSearch.clear()
                    addCurrentAdapter.setNewData(
                        accountingList
                    )
                    return
                }
                accountingListSearch.clear()
                // The match is a case-sensitive substring test on checkCmptName that keeps the
                // original order. For example, "Ab" matches "XAbc" but not "xabc".
                for (i in 0 until accountingList.size) {
                    val name: String = accountingList[i].checkCmptName
                    if (name.contains(s.toString())) {
                        accountingListSearch.add(accountingList[i])
                    }
                }
                // When nothing matches, the search list is empty, so the adapter shows the empty
                // view set in initData.
                addCurrentAdapter.setNewData(
                    accountingListSearch
                )
            }
        })
    }

}
