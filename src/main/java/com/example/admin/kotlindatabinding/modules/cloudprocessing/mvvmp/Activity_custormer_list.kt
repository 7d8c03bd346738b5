/*
 * Shows a paged, searchable customer list with a customer-type filter tab, backed by a ViewModel
 * whose LiveData replies are observed in getData. Every fresh query (pull-to-refresh, typed
 * search, filter choice, return from a screen started with 317) clears groupList, sets current to
 * 1 and calls queryCustomerList. Load-more instead increments current and reuses the stored
 * filterTypeId and filterKeyword. The list observer appends each reply's records to groupList and
 * settles the refresh layout's refresh or load-more state. When types is nonzero, a tapped
 * customer is handed back to the caller instead of opening its details.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityCustormerListBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.CustomerNewGroupAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomGroupEntry
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog.CommonMenuDialog
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.ActvityCustormerPersion
import com.telvalia.filtertab.FilterInfoBean
import com.telvalia.filtertab.FilterResultBean
import com.telvalia.filtertab.listener.OnSelectResultListener

/**
 * @function 客户列表
 */
class Activity_custormer_list : BaseFeatureActivity<ActivityCustormerListBinding, ActvityCustormerPersion>(),
    OnSelectResultListener {

    private lateinit var customerAdapter: CustomerNewGroupAdapter
    /**
     * Position of the last long-pressed row, recorded before the menu opens and used by the delete
     * observer to remove that row.
     */
    private var indexId = 0
    /**
     * Read from the "type" extra: 0 opens customer details on tap, and any other value returns the
     * tapped customer to the caller.
     */
    private var types = 0 //0   1  客户选择
    /**
     * Type and keyword of the current query, kept so load-more asks for the next page of the same
     * query; each reset path clears the one it does not use.
     */
    private var filterTypeId = ""
    private var filterKeyword = ""

    /**
     * Filled from the customer-type reply and handed to the filter tab.
     */
    private val conditionCustomerList = arrayListOf<FilterCustomerBean>()//筛选条件-客户类别
    private val groupList = ArrayList<CustomGroupEntry>()  //封装拼音用的数据集合
    override fun initViewModel(): ActvityCustormerPersion {
        return ViewModelProvider(this).get(ActvityCustormerPersion::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this,true,R.color.white)


        // Falls back to 0, the details mode, when the caller sets no extra.
        types = intent.getIntExtra("type", 0)

        val manager = LinearLayoutManager(this)
        mBinding.indexableLayout.layoutManager = manager
        customerAdapter = CustomerNewGroupAdapter(this)





        mBinding.indexableLayout.adapter = customerAdapter
        mBinding.indexableLayout.setOverlayStyle_Center();
        mBinding.indexableLayout.setCompareMode(0);
        // groupList is given to the adapter here only; later code changes it in place and calls
        // notifyDataSetChanged.
        customerAdapter.setDatas(groupList);

    }

    override fun initData() {
        super.initData()

            // The filter tab is built in this reply's observer, so it appears only after the types
            // arrive.
            mViewModel.queryCustomerTypeAll(this)//获取客户类别列表

        // First page, with no type and no keyword.
        mViewModel.queryCustomerList(this,"","",current)


    }


    override fun getData() {
        super.getData()
        mViewModel.returnCustomerList().observe(this, Observer {response->
           if (response!=null)
           {
               if (response.data!=null)
               {
                   // A page-1 reply always starts from an empty list.
                   if (current==1){
                       groupList.clear()
                   }
                   // Records are appended only while fewer than the server total are loaded; e.g.
                   // with total 25 and 25 already held, the reply counts as end of data.
                   if (groupList.size!=response.data!!.total){
                       for (i in 0..response.data?.records!!.size-1){
                           val cname=response.data?.records!!.get(i).customerName
                           // Each entry is keyed by customerName and carries the full record as
                           // children.
                           groupList.add(CustomGroupEntry(cname,response.data?.records!!.get(i)))
                       }
                       if (current==1){
                           mBinding.refresh.finishRefresh()
                       }else{
                           val pages=response.data?.pages
                           // On later pages, load-more is finished while pages remain, and the
                           // last page finishes it with no more data.
                           if (current<pages!!){
                               mBinding.refresh.finishLoadMore()
                           }else{
                               mBinding.refresh.finishLoadMoreWithNoMoreData()
                           }
                       }
                       showComplete()
                   }else{
                       // The empty state is shown only when nothing at all has been loaded.
                       if (groupList.size==0){
                           showEmpty()
                       }
                       if (current==1){
                           mBinding.refresh.finishRefresh()
                       }else{
                           mBinding.refresh.finishLoadMoreWithNoMoreData()
                           mBinding.refresh.finishLoadMore()
                       }
                       // Also shown after a first-page reply whose total equals the held count.
                       ToastUtils.showShort("没有更多数据了")

                   }
               }



               // Runs for every non-null reply, including one whose data is null.
               customerAdapter.notifyDataSetChanged()


           }
        })

        // Code 1 means the delete succeeded; any other code only shows the server message.
        mViewModel.returnDeleteCustomer().observe(this,  Observer { response->
            if (response.code==1){
                groupList.remove(groupList.removeAt(indexId))
                customerAdapter.notifyDataSetChanged()
                showMessage(response.msg)
            }else{
                showMessage(response.msg)
            }

        })
        mViewModel.returnCustomerTypeAll().observe(this,  Observer { response->
            if (response!=null)
            {
               if (response.data!=null){
                   for (i in 0.. response.data!!.size-1) {
                       // Each type becomes a filter entry that passes its list index i.
                       conditionCustomerList.add(FilterCustomerBean(i,response.data!!.get(i).name,0,i))
                   }
               }
            }
            // Built even when the reply or its data is null, in which case the tab gets an empty
            // list; popup type 2.
            val filterInfo = FilterInfoBean(
                "客户类别", 2,
                conditionCustomerList
            )
            mBinding.ftbFilter.addFilterItem(
                filterInfo.tabName,
                filterInfo.filterData,
                filterInfo.popupType, 0
            )
            // The listener is attached only once the tab exists.
            mBinding.ftbFilter.setOnSelectResultListener(this);

        })
    }

    override fun onSelectResult(result: FilterResultBean?) {
        groupList.clear()
        current=1
        // With a null result, the safe call followed by toString gives the string "null".
        filterTypeId=result?.itemId.toString()
        filterKeyword=""
        mViewModel.queryCustomerList(this,filterTypeId,"",current)
    }

    override fun onSelectResultList(results: MutableList<FilterResultBean>?) {

    }

    override fun setListener() {
        super.setListener()
        mBinding.etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only non-empty text starts a search, so clearing the field sends no request and
                // keeps the last results.
                if(!TextUtils .isEmpty(s.toString())){

                    groupList.clear()
                    current=1
                    filterTypeId=""
                    filterKeyword=s.toString()
                    mViewModel.queryCustomerList(this@Activity_custormer_list,"",s.toString(),current)
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        mBinding.refresh.setOnLoadMoreListener {
            // Next page of the same type or keyword query.
            ++current
                mViewModel.queryCustomerList(this,filterTypeId,filterKeyword,current)

        }
        mBinding.refresh.setOnRefreshListener {
            // Re-enables load-more, which the last page switches off.
            mBinding.refresh.setNoMoreData(false)
            groupList.clear()
            current=1
            filterTypeId=""
            filterKeyword=""
            mViewModel.queryCustomerList(this,"","",current)
        }
        customerAdapter.setOnItemContentClickListener { holder, index, menuPosition, entity  ->
            if (types == 0){
                val intent = Intent(this, Activity_customer_details::class.java)
                intent.putExtra("children", entity.children.customerId)
                // Request code 317 is shared with the edit screen; onActivityResult reloads the
                // list for it.
                startActivityForResult(intent, 317)
            }else{
                val intent = Intent()
                intent.putExtra("customName", entity.children.customerName)
                intent.putExtra("id", entity.children.customerId)
                // Returns the customer's name and id to the caller under "customName" and "id".
                setResult(RESULT_OK, intent)
                finish()
            }

        }
        customerAdapter.setOnItemContentLongClickListener { holder, index, menuPosition, entity  ->
            indexId = index
            setDialog(entity!!)
            // Returning true consumes the long press.
            true
        }



    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads the unfiltered first page whenever a 317 request returns, whatever the
        // resultCode.
        if (requestCode == 317){
            groupList.clear()
            current=1
            filterTypeId=""
            filterKeyword=""
            mViewModel.queryCustomerList(this,"","",current)
        }

    }

    private fun setDialog(entity: CustomGroupEntry) {
        // Menu id 0 opens the edit screen under request 317; id 1 deletes by customerId, and its
        // outcome arrives in the delete observer.
        CommonMenuDialog(this) { id->
            when(id){
                0->{
                    val intent = Intent(this, ActivityModifyCustomer::class.java)
                    intent.putExtra("children", entity.children.customerId)
                    startActivityForResult(intent, 317)
                }
                1->{
                    val delete =  entity.children.customerId
                    mViewModel.deleteCustomerList(this,delete)
                }
            }

        }.show()
    }

    override fun executeFunction() {
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_custormer_list
    }

    @StringRes
    override fun setTitle(): Int {
        return R.string.add_customer_list_title
    }
}
