/*
 * Lets the user choose a name from a server-backed list, or type one, and hands it back to the
 * calling screen as an activity result. The intent extras "SuDetailed" and "auxiliaryId" choose
 * the mode: the first lists WorkAuxiliaryBean rows through workA, the second lists
 * WorkSubjectDetailedBean rows through workSubject. initView picks the adapter, initData starts
 * the first query with empty search text, and getData observes the view model's LiveData and
 * refills the matching list and adapter. executeFunction repeats the query with the search box
 * text. Tapping a row or confirming the popup ends the screen with "etAccount"/"accountId", while
 * the binding's back and yes callbacks end it with "Abstract_value"/"Abstract_id".
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.WorkAuxiliaryBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.WorkAuxiliaryAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.WorkSubjectDetailedAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.WorkSubjectDetailedBean
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.WorkShopPersion
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Activity_abstrack_Click
import com.example.admin.kotlindatabinding.databinding.ActivityAbstractBinding

/**
 * Implements Activity_abstrack_Click so the layout binding can route its back and yes buttons to
 * onClickBack and onClickYes (registered through setClickSetBack in initView).
 */
class Activity_AccountName : BaseFeatureActivity<ActivityAbstractBinding, WorkShopPersion>(),
    Activity_abstrack_Click {

    /**
     * Mirrors the rows last handed to workA; the row click listener reads from this list by
     * position, so it must be replaced together with every workA.setNewData call.
     */
    private var workAuxiliaryBeanList: ArrayList<WorkAuxiliaryBean>?=null
    lateinit var workA: WorkAuxiliaryAdapter
    /**
     * Same role for workSubject: it holds the rows that workSubject's click listener indexes by
     * position.
     */
    private var workSubjectDetailedBeanList: ArrayList<WorkSubjectDetailedBean>?=null
    lateinit var workSubject: WorkSubjectDetailedAdapter


    override fun initViewModel(): WorkShopPersion {
        return ViewModelProvider(this).get(WorkShopPersion::class.java)

    }
    override fun getLayoutRes(): Int =
        R.layout.activity_abstract

    override fun setTitle(): Int {
        return R.string.activity_account_name
    }

    private lateinit var mPopCompany: PopupWindow
    private lateinit var edContent: EditText
    /**
     * Name and id of the picked row, filled just before setResultData closes the screen.
     */
    private var etAccount: String =""
    private var suDetailed: String = ""
    private var auxiliaryId: String = ""
    private var accountId: String = ""
    private var userId: String = ""
    private var userName: String = ""






    override fun initView() {
        super.initView()
        // Pans the window instead of resizing it when the keyboard opens over the search box.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        mBinding.setBaseFeatureView(this)
        mBinding.setClickSetBack(this)
        val lineItem= DividerItemDecoration(this,LinearLayoutManager.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        lineItem.setDrawable(drawable!!)
        mBinding.refreshView.addItemDecoration(lineItem)
        mBinding.refreshView.layoutManager=LinearLayoutManager(this)
        mBinding.refreshView.isNestedScrollingEnabled=false
        mBinding.refreshView.itemAnimator=DefaultItemAnimator()

        // Missing extras become "", so the later != "" and isNotEmpty checks treat absent and
        // empty values the same way.
        suDetailed= intent.getStringExtra("SuDetailed") ?: ""
        auxiliaryId= intent.getStringExtra("auxiliaryId") ?: ""
        userName= intent.getStringExtra("userName") ?: ""
        userId= intent.getStringExtra("userId") ?: ""

        mBinding.edContent.hint="请输入搜索内容"
        workA=WorkAuxiliaryAdapter(R.layout.item_boss_popuwindw)
        workSubject=WorkSubjectDetailedAdapter(R.layout.item_boss_popuwindw)
        // If both extras are set, workSubject wins because its assignment comes second; if neither
        // is set, no adapter is attached here and initData may attach workA.
        if(suDetailed!=""){
            mBinding.refreshView.adapter=workA
        }
        if(auxiliaryId!=""){
            mBinding.refreshView.adapter=workSubject
        }

    }



    override fun initData() {
        super.initData()
        if(suDetailed!=""){
            // The third argument is the search text; "" here loads the unfiltered list, while
            // executeFunction passes the typed text.
            mViewModel.queryWorkAuxiliaryType(this,suDetailed,"")
        }
        if(auxiliaryId!=""){
            mViewModel.querySubjectDetaileType(this,auxiliaryId,"")
        }

        // Without a query, offer the passed-in name as the only entry
        if(suDetailed.isNotEmpty()){

        }else if(auxiliaryId.isNotEmpty()){

        }else if(userName.length>0){
            // Reached only when neither mode extra is set; with userName "ABC" the list becomes
            // one WorkAuxiliaryBean whose checkCmptName is "ABC", so tapping it returns "ABC".
            mBinding.refreshView.adapter=workA
            workAuxiliaryBeanList= ArrayList()
            val bean= WorkAuxiliaryBean()
            bean.checkCmptName=userName
            workAuxiliaryBeanList!!.add(bean)
            workA.setNewData(workAuxiliaryBeanList)
        }


    }


    override fun getData() {
        super.getData()
        // An empty or null result is replaced by a one-row list built from userName when one was
        // passed. Without userName, the adapter is refreshed with t.data as it is.
        mViewModel.returnmWorkAuxiliaryBean().observe(this, Observer { t ->
            if (t != null) {
                // The field is replaced before the adapter so that later clicks index the new
                // rows.
                workAuxiliaryBeanList=t.data
                workA.setNewData(workAuxiliaryBeanList)
                if(t.data!=null){
                    if(t.data!!.size>0){
                        workA.setNewData(workAuxiliaryBeanList)
                    }else{
                        // Empty result with userName "ABC" gives a single row named "ABC"; with an
                        // empty userName the empty list already set above stays shown.
                        if(userName.length>0){
                            workAuxiliaryBeanList= ArrayList()
                            val bean= WorkAuxiliaryBean()
                            bean.checkCmptName=userName
                            workAuxiliaryBeanList!!.add(bean)
                            workA.setNewData(workAuxiliaryBeanList)
                        }
                    }
                }else{
                    // Null data is handled like an empty result: a single userName row, or nothing
                    // added when userName is empty.
                    if(userName.length>0){
                        workAuxiliaryBeanList= ArrayList()
                        val bean= WorkAuxiliaryBean()
                        bean.checkCmptName=userName
                        workAuxiliaryBeanList!!.add(bean)
                        workA.setNewData(workAuxiliaryBeanList)
                    }
                }
            }
        })
        mViewModel.returnmWorkSubjectDetailedBean().observe(this, Observer { t ->
            if (t != null) {
                // Same flow as the auxiliary observer, but the fallback row fills subName instead
                // of checkCmptName.
                workSubjectDetailedBeanList=t.data
                workSubject.setNewData(workSubjectDetailedBeanList)
                if(t.data!=null){
                    if(t.data!!.isNotEmpty()){
                        workSubject.setNewData(workSubjectDetailedBeanList)
                    }else if(userName.length>0){
                        workSubjectDetailedBeanList= ArrayList()
                        val bean= WorkSubjectDetailedBean()
                        bean.subName=userName
                        workSubjectDetailedBeanList!!.add(bean)
                        workSubject.setNewData(workSubjectDetailedBeanList)
                    }
                }else{
                    if(userName.length>0){
                        workSubjectDetailedBeanList= ArrayList()
                        val bean= WorkSubjectDetailedBean()
                        bean.subName=userName
                        workSubjectDetailedBeanList!!.add(bean)
                        workSubject.setNewData(workSubjectDetailedBeanList)
                    }
                }
            }
        })
    }

    override fun setListener() {
        // The add button opens the popup where a name can be typed by hand instead of picked.
        mBinding.IvAdd.setOnClickListener {
            setUpdataPopupWindow()
        }
        workA.setOnItemClickListener { adapter, view, position ->
            etAccount=workAuxiliaryBeanList?.get(position)?.checkCmptName?:""
            accountId=workAuxiliaryBeanList!![position].checkCmptId.toString()
            setResultData(etAccount,accountId)
        }
        workSubject.setOnItemClickListener { adapter, view, position ->
            etAccount=workSubjectDetailedBeanList?.get(position)?.subName?:""
            // Uses subName and subId, the subject-list counterparts of checkCmptName and
            // checkCmptId.
            accountId=workSubjectDetailedBeanList!![position].subId.toString()
            setResultData(etAccount,accountId)
        }


    }
    private fun setResultData(etAccount:String,accountId:String){
        // Replaces the activity's intent with an empty one that only carries the result, so the
        // original extras are no longer readable through intent after this point.
        intent = Intent()
        intent.putExtra("etAccount", etAccount)
        intent.putExtra("accountId", accountId)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Reruns whichever mode's query is active with the current search text; the new rows arrive
     * through the observers registered in getData.
     */
    override fun executeFunction() {
        if(suDetailed!=""){
            mViewModel.queryWorkAuxiliaryType(this,suDetailed,mBinding.edContent.text.toString())
        }
        if(auxiliaryId!=""){
            mViewModel.querySubjectDetaileType(this,auxiliaryId,mBinding.edContent.text.toString())
        }

    }


    /**
     * A fresh popup and view are inflated on every call, and mPopCompany and edContent are
     * reassigned each time.
     */
    private fun setUpdataPopupWindow() {
        val view = View.inflate(this, R.layout.popuwindow_add_auxiliary, null)
        val tv_diss:TextView=view.findViewById(R.id.tv_diss)!!
        val tv_post:TextView=view.findViewById(R.id.tv_post)!!
        edContent=view.findViewById(R.id.ed_content)!!
        val tvAccount:TextView=view.findViewById(R.id.tv_auxiliary_name)!!
        mPopCompany = PopupWindow( view,
            RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT)

        // A transparent background is set here, together with outside touch, so that taps outside
        // the popup dismiss it.
        mPopCompany.setBackgroundDrawable( ColorDrawable(0))
        mPopCompany.setOutsideTouchable(true)

        mPopCompany.setFocusable(true)
        mPopCompany.setFocusable(true)
        mPopCompany.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
        // This second call replaces the SOFT_INPUT_STATE_UNCHANGED mode set just above, so the
        // popup resizes for the keyboard.
        mPopCompany.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val lp = window.attributes
        // Dims the activity window while the popup shows; the dismiss listener below sets alpha
        // back to 1.0.
        lp.alpha = 0.9f
        window.attributes = lp
        mPopCompany.setOnDismissListener {
            val lp = window.attributes
            lp.alpha = 1.0f
            window.attributes = lp
        }
        mPopCompany.setAnimationStyle(R.style.main_menu_photo_anim)
        mPopCompany.showAtLocation(window.decorView,
            Gravity.BOTTOM, 0, 0)

        tvAccount.text="对方户名"
        tv_diss.setOnClickListener {
            mPopCompany.dismiss()
        }
        tv_post.setOnClickListener {
            // Input that is blank after trimming is rejected with a message and the popup stays
            // open.
            if (edContent.text.toString().trim ().isEmpty()) {
                showMessage("请输入名字")
            } else {
                // A typed name has no id, so accountId is returned as ""; for example "  ABC "
                // comes back as "ABC" with id "".
                setResultData(edContent.text.toString().trim(),"")
                mPopCompany.dismiss()
            }
        }
    }

    override fun onClickBack() {
        // Back still reports RESULT_OK, with an empty value and an empty id.
        setActivityResultDataByButton("", "")
    }

    override fun onClickYes() {
        // Returns the search box text as typed, untrimmed, with the id "0".
        setActivityResultDataByButton(mBinding.edContent.text.toString(), "0")
    }

    /**
     * Uses the keys "Abstract_value" and "Abstract_id" instead of "etAccount" and "accountId", so
     * the caller has to check both key pairs depending on how the screen was closed.
     */
    private fun setActivityResultDataByButton(abstract_value: String, abstract_id: String) {
        intent = Intent()
        intent.putExtra("Abstract_value", abstract_value)
        intent.putExtra("Abstract_id", abstract_id)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
