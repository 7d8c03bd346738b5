/*
 * Loads and changes the departments, users and roles of an approval address book through an
 * encrypted network API, and publishes each server reply to a LiveData field for the screen to
 * observe. Each public method builds an anonymous SimpleNetworkResource tied to the given
 * LifecycleOwner. Its createCall supplies the Flowable from the API, doSuccess posts the whole
 * CustomResponse to one LiveData, and doFailure shows the server message as a short toast. The
 * resource objects are not stored, so nothing in this class keeps or cancels a request once it is
 * made. Observers must be attached to the fields to see any result.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.UserDataBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddUserData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DeptAddData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DeptData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DeptType
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoginUserData
import com.example.admin.kotlindatabinding.modules.mvvm.response.ForApprovalResponse

import io.reactivex.rxjava3.core.Flowable

class ForApprovalAddressBookPresenter : BaseViewModel() {
    /**
     * One instance per view model; every createCall gets its API object from this through
     * getMRrsEncryptApi(), so all requests here share it.
     */
    private val mResponse = ForApprovalResponse()
    /**
     * Holds the whole CustomResponse, including its msg, not just the nested department lists;
     * only doSuccess posts here, so after a failure observers keep whatever value they last saw.
     */
    val deptList: MutableLiveData<CustomResponse<List<List<DeptData>>>> =
        MutableLiveData<CustomResponse<List<List<DeptData>>>>()
    val mLoginUserData: MutableLiveData<CustomResponse<LoginUserData>> =
        MutableLiveData<CustomResponse<LoginUserData>>()
    val deptTypeList: MutableLiveData<CustomResponse<List<DeptType>>> =
        MutableLiveData<CustomResponse<List<DeptType>>>()
    /**
     * The add, delete and update results carry an untyped Any payload, so observers can rely only
     * on the response wrapper itself.
     */
    val addDeptTree: MutableLiveData<CustomResponse<Any>> = MutableLiveData<CustomResponse<Any>>()
    val deleteDeptTree: MutableLiveData<CustomResponse<Any>> =
        MutableLiveData<CustomResponse<Any>>()
    val updateDeptTree: MutableLiveData<CustomResponse<Any>> =
        MutableLiveData<CustomResponse<Any>>()
    val roleTreeList: MutableLiveData<CustomResponse<List<UserDataBean.RoleListBean>>> =
        MutableLiveData<CustomResponse<List<UserDataBean.RoleListBean>>>()
    val userList: MutableLiveData<CustomResponse<List<LoginUserData>>> =
        MutableLiveData<CustomResponse<List<LoginUserData>>>()
    /**
     * Filled by saveDeptUser; updateUser and deleteUser below are filled by updateDeptUser and
     * deleteDeptUser.
     */
    val saveResult: MutableLiveData<CustomResponse<Any>> = MutableLiveData<CustomResponse<Any>>()
    val updateUser: MutableLiveData<CustomResponse<Any>> = MutableLiveData<CustomResponse<Any>>()
    val deleteUser: MutableLiveData<CustomResponse<Any>> = MutableLiveData<CustomResponse<Any>>()
    val switchDept: MutableLiveData<CustomResponse<Any>> =
        MutableLiveData<CustomResponse<Any>>()


    /**
     * The only request here that shows a loading indicator; showAppLoading in createCall is paired
     * with hideAppLoading in doFinally.
     */
    fun getWxUserDeptBaoXiao(
        owner: LifecycleOwner,
        parentId: String
    ) {
        object :
            SimpleNetworkResource<CustomResponse<List<List<DeptData>>>>(owner) {
            override fun doSuccess(result: CustomResponse<List<List<DeptData>>>) {
                // postValue can be called from any thread; if several values are posted before the
                // main thread runs, observers get only the last one.
                deptList.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<List<List<DeptData>>>> {
                showAppLoading()
                return mResponse.getMRrsEncryptApi().wxUserDeptBaoXiao(parentId)
            }

            override fun doFailure(result: CustomResponse<List<List<DeptData>>>) {
                // The base failure handling runs first, then the server's msg is shown as a short
                // toast.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                // The base doFinally runs before the indicator is hidden.
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * Unlike the department list, this request shows no loading indicator, and its result goes to
     * mLoginUserData.
     */
    fun getLoginUserData(owner: LifecycleOwner, userId: String) {
        object :
            SimpleNetworkResource<CustomResponse<LoginUserData>>(owner) {
            override fun doSuccess(result: CustomResponse<LoginUserData>) {
                mLoginUserData.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<LoginUserData>> {
                return mResponse.getMRrsEncryptApi().getLoginUserData(userId)
            }

            override fun doFailure(result: CustomResponse<LoginUserData>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Takes no arguments beyond the owner and posts the server's department types to deptTypeList.
     */
    fun getYbxDeptTypeList(owner: LifecycleOwner) {
        object :
            SimpleNetworkResource<CustomResponse<List<DeptType>>>(owner) {
            override fun doSuccess(result: CustomResponse<List<DeptType>>) {
                deptTypeList.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<List<DeptType>>> {
                return mResponse.getMRrsEncryptApi().getYbxDeptTypeList()
            }

            override fun doFailure(result: CustomResponse<List<DeptType>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * The DeptAddData is sent unchanged; updateDeptTree sends the same type, but its result goes
     * to a separate field.
     */
    fun saveDeptTree(owner: LifecycleOwner, map: DeptAddData) {
        object :
            SimpleNetworkResource<CustomResponse<Any>>(owner) {
            override fun doSuccess(result: CustomResponse<Any>) {
                addDeptTree.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<Any>> {
                return mResponse.getMRrsEncryptApi().saveDeptTree(map)
            }

            override fun doFailure(result: CustomResponse<Any>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Tree node ids may carry a marker prefix. Every occurrence of that text is removed, wherever
     * it appears in the string. For example, "deptId12" is sent as "12", and an id without the
     * marker is sent as it is.
     */
    fun deleteDeptTree(owner: LifecycleOwner, deptId: String) {
        object :
            SimpleNetworkResource<CustomResponse<Any>>(owner) {
            override fun doSuccess(result: CustomResponse<Any>) {
                deleteDeptTree.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<Any>> {
                // The id is sent without the "deptId" marker
                return mResponse.getMRrsEncryptApi()
                    .deleteDeptTree(deptId.replace("deptId", ""))
            }

            override fun doFailure(result: CustomResponse<Any>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Posts to updateDeptTree, a field that shares this method's name, so inside the object the
     * name refers to the LiveData.
     */
    fun updateDeptTree(owner: LifecycleOwner, dept: DeptAddData) {
        object :
            SimpleNetworkResource<CustomResponse<Any>>(owner) {
            override fun doSuccess(result: CustomResponse<Any>) {
                updateDeptTree.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<Any>> {
                return mResponse.getMRrsEncryptApi().updateDeptTree(dept)
            }

            override fun doFailure(result: CustomResponse<Any>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Role tree lookup scoped to the current tenant and approval books.
     */
    fun getRoleTree(owner: LifecycleOwner) {
        object :
            SimpleNetworkResource<CustomResponse<List<UserDataBean.RoleListBean>>>(owner) {
            override fun doSuccess(result: CustomResponse<List<UserDataBean.RoleListBean>>) {
                roleTreeList.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<List<UserDataBean.RoleListBean>>> {
                // The map is rebuilt for each request, so it uses the tenant and books ids stored
                // at the moment createCall runs. The systemId is a fixed "8" rather than a stored
                // value.
                val map = mapOf(
                    "tenantId" to AppSPUtils.getTenantId(),
                    "systemId" to "8",
                    "booksId" to AppSPUtils.getApprovalBooksId()
                )
                return mResponse.getMRrsEncryptApi().getRoleTree(map)
            }

            override fun doFailure(result: CustomResponse<List<UserDataBean.RoleListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }


    /**
     * The list is limited to the approval books id read from AppSPUtils when the call is created.
     */
    fun queryUserList(owner: LifecycleOwner) {
        object :
            SimpleNetworkResource<CustomResponse<List<LoginUserData>>>(owner) {

            override fun doSuccess(result: CustomResponse<List<LoginUserData>>) {
                userList.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<List<LoginUserData>>> {
                return mResponse.getMRrsEncryptApi().queryUserList(AppSPUtils.getApprovalBooksId())
            }

            override fun doFailure(result: CustomResponse<List<LoginUserData>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Sends the AddUserData unchanged; updateDeptUser sends the same type but posts to updateUser
     * instead of saveResult.
     */
    fun saveDeptUser(owner: LifecycleOwner, user: AddUserData) {
        object :
            SimpleNetworkResource<CustomResponse<Any>>(owner) {
            override fun doSuccess(result: CustomResponse<Any>) {
                saveResult.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<Any>> {
                return mResponse.getMRrsEncryptApi().saveDeptUser(user)
            }

            override fun doFailure(result: CustomResponse<Any>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun updateDeptUser(owner: LifecycleOwner, user: AddUserData) {
        object :
            SimpleNetworkResource<CustomResponse<Any>>(owner) {
            override fun doSuccess(result: CustomResponse<Any>) {
                updateUser.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<Any>> {
                return mResponse.getMRrsEncryptApi().updateDeptUser(user)
            }

            override fun doFailure(result: CustomResponse<Any>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * The map is passed through as given, so the caller chooses its keys; this class adds nothing
     * to it.
     */
    fun deleteDeptUser(owner: LifecycleOwner, map: Map<String, String>) {
        object :
            SimpleNetworkResource<CustomResponse<Any>>(owner) {
            override fun doSuccess(result: CustomResponse<Any>) {
                deleteUser.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<Any>> {
                return mResponse.getMRrsEncryptApi().deleteDeptUser(map)
            }

            override fun doFailure(result: CustomResponse<Any>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }


    /**
     * Moves a user between departments using caller-built parameters and posts the reply to
     * switchDept.
     */
    fun updateUserDept(owner: LifecycleOwner, map: Map<String, String>) {
        object :
            SimpleNetworkResource<CustomResponse<Any>>(owner) {
            override fun doSuccess(result: CustomResponse<Any>) {
                switchDept.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<Any>> {
                return mResponse.getMRrsEncryptApi().updateUserDept(map)
            }

            override fun doFailure(result: CustomResponse<Any>) {
                // As in every method here, only the failure message is surfaced, and the failure
                // path never posts to the LiveData field.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

}
