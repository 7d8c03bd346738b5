/*
 * Shows a paged list of accounts, returns the tapped account to the calling screen, and lets the
 * user add, rename or delete accounts. Adding takes two requests: confirming the input dialog
 * stores the name in contentstr and asks the view model for a number. The number observer then
 * saves the new account, and the add observer reloads from page 1. The inherited current page
 * counter is shared by the refresh and load-more listeners and by the list observer, which uses it
 * to choose between replacing the list, appending to it and ending paging.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.InputDialog
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityAccountBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.AccountAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AccountListBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AddAccountBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog.CommonMenuDialog
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.AccountPersion
import java.util.Date

/***
 * 账户名称
 */
class Activity_account : BaseFeatureActivity<ActivityAccountBinding, AccountPersion>()  {


    /**
     * Assigned in initView, and read by setListener and getData, so those must run after initView.
     */
    private lateinit var adapters: AccountAdapter
    /**
     * Carries the typed name from the dialog's confirm to the number observer; each confirm
     * overwrites it, so the name used is the one typed most recently.
     */
    var  contentstr: String =""
    override fun getLayoutRes(): Int =  R.layout.activity_account
    override fun  setTitle(): Int =R.string.account_title

    /**
     * Scoped to this activity, so the same view model and its LiveData survive configuration
     * changes.
     */
    override fun initViewModel(): AccountPersion {
        return ViewModelProvider(this).get(AccountPersion::class.java)
    }

    override fun  initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        adapters = AccountAdapter(R.layout.item_cusomer_type)
        val manager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.adapter = adapters
        // Shown when the adapter has no records; setListener makes a tap on it reload the current
        // page.
        adapters.emptyView = getEmptyView()


        mBinding.imgAdd.setOnClickListener {

            InputDialog.Builder(   this)
                .setTitle("新增账户")
                .setHint("请输入账户名称")
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : InputDialog.OnListener {

                    override fun onConfirm(dialog: BaseDialog  ,content :String) {
                        // Empty input sends no request and only shows a prompt.
                        if(content.length >0){
                            contentstr =content

                            // Passes today's date in yyyy-MM-dd form and the fixed "25". The
                            // number comes back through the returnSupplierGetNumber observer in
                            // getData, not here.
                            mViewModel.getNumber(this@Activity_account, TimeUtils.getSafeDateFormat ("yyyy-MM-dd").format(Date()), "25")
                        }else{
                            showMessage("请输入账户名字")
                        }

                    }

                    override fun onCancel(dialog: BaseDialog ) {
                        dialog.dismiss()
                    }
                })
                .show()

        }

    }

    override fun initData() {
        super.initData()
        // First load uses whatever current holds at this point.
        mViewModel.queryAccountList(this,current )
    }

    override fun getData() {
        super.getData()

        // Chooses one branch per response. With current 1 the records replace the list. If current
        // is greater than total, paging ends; for example, current 3 with total 2 appends nothing.
        // Otherwise the records are appended. The !! operators throw if data is null.
        mViewModel.returnAccountList().observe(this, Observer { response ->
            when {
                current == 1 -> {
                    adapters.setNewData(response.data!!.records)
                    mBinding.refresh.finishRefresh()
                }

                (current ) > response.data?.total?.toInt()!! ->{
                    //没有更多了
                    mBinding.refresh.finishLoadMoreWithNoMoreData()
                    mBinding.refresh.finishLoadMore()
                }

                else -> {

                    adapters .addData( response.data!!.records )
                    adapters.notifyDataSetChanged()
                    mBinding.refresh.finishLoadMore()
                }

            }


        })


        //获取编号
        mViewModel.returnSupplierGetNumber().observe(this, Observer { response ->

            if(response.code ==1){

                // The new account takes its name from contentstr, its code from the returned
                // number and today's date as balanceDate. The save result arrives in the
                // returnAddAccount observer.
                val bean =AddAccountBean()
                bean.name=contentstr
                bean.code=response.data.toString()
                bean.balanceDate =TimeUtils.getSafeDateFormat ("yyyy-MM-dd").format(Date())
                mViewModel.addSaveAccount(this@Activity_account, bean)

            }else{

                showMessage( response.msg )

            }



        })



     //新增账户
        mViewModel.returnAddAccount().observe(this, Observer { response ->
            if(response.code ==1){
                showMessage( response.msg )
                // Going back to page 1 makes the list observer take its replace branch, so the new
                // account appears in a fresh list.
                current =1
                mViewModel.queryAccountList(this,current )

            }else{

                showMessage( response.msg )
            }

        })



    }

    override fun setListener() {
        super.setListener()

        adapters.setOnItemClickListener { adapter, _, position ->
            //取得位置返回给上个界面


            val bean =  adapter.getItem(position ) as AccountListBean

            // The caller receives the name and the id as strings under the keys "name" and "id".
            val intent = Intent()
            intent.putExtra("name", bean.name )
            intent.putExtra("id", bean.id.toString() )

            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        adapters.setOnItemLongClickListener { adapter, _, position ->
            setDialog(adapter.getItem(position )  as AccountListBean)
            // Returning true consumes the long click, so it does not also count as an item click.
            true
        }


        adapters.emptyView.setOnClickListener {
            mViewModel.queryAccountList(this,current )
        }


        //上拉加载
        mBinding.refresh.setOnLoadMoreListener {
            // The counter goes up before the request, so the list observer compares the new page
            // number with total.
            current += 1
            mViewModel.queryAccountList(this,current )
        }


        //下拉刷新
        mBinding.refresh.setOnRefreshListener {
            // Clears the no-more-data state so that load-more works again after a refresh.
            mBinding.refresh.setNoMoreData(false )
            current = 1
            mViewModel.queryAccountList(this,current )

        }


    }

    /**
     * Menu option 0 renames the account and option 1 deletes it; position is the tapped account
     * itself, not an index.
     */
    private fun setDialog(position :AccountListBean) {
        CommonMenuDialog(this) { which ->
            when (which) {
                0 -> {


                    InputDialog.Builder(   this)
                        .setTitle("编辑账户名字")
                        .setHint("请输入账户名称")
                        .setContent(position.name)
                        // 确定按钮文本
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : InputDialog.OnListener {

                            override fun onConfirm(dialog: BaseDialog  ,content :String) {
                                

                                // The id and code are kept, the name is replaced and balanceDate
                                // is set to today; unlike adding, an empty name is not rejected
                                // here.
                                val bean =AddAccountBean()
                                bean.id=position.id
                                bean.name= content
                                bean.code=position.code
                                bean.balanceDate =TimeUtils.getSafeDateFormat ("yyyy-MM-dd").format(Date())
                                mViewModel.updateEditAccount(this@Activity_account, bean)
                            }

                            override fun onCancel(dialog: BaseDialog ) {
                                dialog.dismiss()
                            }
                        })
                        .show()


                }
                1 -> {

                    // Deletes by the account id converted to a string.
                    mViewModel.deleteAccount(this,position.id.toString())

                }
            }
        }.show()
    }


}
