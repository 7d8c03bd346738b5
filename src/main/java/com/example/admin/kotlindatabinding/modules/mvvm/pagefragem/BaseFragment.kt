/*
 * Serves as a base for data-bound fragments. onCreateView inflates the binding once and reuses it.
 * onActivityCreated obtains the subclass's view model, ties its loading flag to a prompt dialog,
 * then runs the subclass hooks in a fixed order. Visibility hints fire onLazyLoad once a binding
 * exists. It also offers status-bar padding, an empty view, page counters and swipe-menu creators.
 * Their item order matches a listener that sends position 0 to setListEdit and position 1, after a
 * confirm dialog, to setDellItem.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.pagefragem

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.ILoadingView
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.manager.StatusManager
import com.example.admin.kotlindatabinding.common.ui.PromptDialog
import com.trello.rxlifecycle2.components.support.RxFragment
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener

import io.reactivex.disposables.CompositeDisposable

/**
 * Subclasses supply the layout through getLayoutRes and the view model through initViewModel; P
 * must be the binding class generated for that layout.
 */
abstract class BaseFragment<P : ViewDataBinding, T : BaseViewModel> 
    : RxFragment(), ILoadingView {
    /**
     * Set only when the binding is first inflated and never cleared, so every later visible hint
     * calls onLazyLoad.
     */
    private var isLazy = false
    
    /**
     * Reading mBinding before onCreateView, or mViewModel before onActivityCreated, throws
     * UninitializedPropertyAccessException.
     */
    @get:JvmName("binding") @set:JvmName("binding")
    lateinit var mBinding:P
    @get:JvmName("viewModel") @set:JvmName("viewModel")
    lateinit var mViewModel:T

    // Callers also use the Java accessor form (getX()/setX()); the property's own accessors carry other JVM names.
    fun getMBinding(): P = mBinding
    fun getMViewModel(): T = mViewModel
    fun getCurrent(): Int = current
    fun setCurrent(value: Int) {
        current = value
    }
    fun getCurrentInt(): Int = currentInt

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated once per fragment instance, so a recreated view reuses the same
        // root and bound state; attachToRoot is false because the fragment manager adds the root
        // to container.
        if (!this::mBinding.isInitialized) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
            isLazy = true
        }
        return mBinding.root
    }

    protected abstract fun getLayoutRes(): Int


    /**
     * Lazy: created on first access, which may be the isDisposed check in onDestroy.
     */
    private val mCompositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    private val mStatusManager = StatusManager()

    override fun onDestroy() {
        super.onDestroy()
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
    }

    open fun showComplete() {
        mStatusManager.showComplete()
    }

    open fun showEmpty() {
        // Passes getView(), which is null before onCreateView returns or after the view is
        // destroyed.
        mStatusManager.showEmpty(view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is set first because setLoading observes it, and viewLifecycleOwner
        // exists since this runs after onCreateView; then initView, initViews, initData, getData
        // and setListener run in that order.
        mViewModel = initViewModel()
        setLoading()
        initView()
        initViews(savedInstanceState)
        initData()
        getData()
        setListener()
    }

    abstract protected fun initView()

    abstract protected fun initViews(savedInstanceState: Bundle?)

    abstract protected fun initData()

    open fun setListener() {

    }

    open fun getData() {

    }

    open fun startActivityBF(c:Class<*>) {
        val intent = Intent(activity, c)
        this.startActivity(intent, null)
    }

    /**
     * 添加UI回调
     */
    private fun setLoading() {
        // Observed with the view's lifecycle, so the observer is removed when the view is
        // destroyed; true shows the prompt, false hides it, null is ignored.
        mViewModel.getLoadingLiveData().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        })
    }

    override fun hideLoading() {
        // hideLoading and showLoading both obtain the dialog through PromptDialog.getInstance with
        // the host activity.
        PromptDialog.getInstance(activity).dismiss()
    }

    override fun showLoading() {
        PromptDialog.getInstance(activity).show()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A hint can arrive before onCreateView; isLazy is still false then, so onLazyLoad is
        // skipped until the binding exists.
        if (isVisibleToUser && isLazy) {
            onLazyLoad()
        }
    }

    open fun onLazyLoad() {

    }

    abstract fun initViewModel():T


    // Callers also read it as a property.
    val emptyView: View
        @JvmName("emptyViewOf") get() = getEmptyView()

    /**
     * Inflates a new view on every call, including each read of emptyView; with a null parent the
     * layout's root params are dropped, so full-size params are set here.
     */
    fun getEmptyView(): View {
        val view = layoutInflater.inflate(R.layout.emptyviewlayout, null)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return view
    }

    @get:JvmName("currentIntValue") @set:JvmName("currentIntValue")
    var currentInt = 10
    /**
     * 状态栏设置
     */
    open fun getStatusBarHeight(context: Context): Int {
        var result = 0
        // Looks up the platform dimension by name at runtime and returns it in pixels.
        val resourceId = context.resources.getIdentifier("status_bar_height",
                "dimen", "android")
        result = context.resources.getDimensionPixelSize(resourceId)
        return result
    }

    fun setBar(view: View) {
        // requireActivity throws IllegalStateException if the fragment is not attached; the flags
        // let content draw under a transparent status bar, and the padding keeps view's content
        // clear of it.
        val window = requireActivity().window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        setViewPaddingTop(view)
    }

    private fun setViewPaddingTop(view: View?) {
        if (view != null) {
            val ctx = this.context
            var statusBarHeight: Int? = null
            if (ctx != null) {
                statusBarHeight = getStatusBarHeight(ctx)
            }
            if (statusBarHeight != null) {
                // Replaces all four paddings: top becomes the status-bar height, the other sides
                // 0; with no context the view is left unchanged.
                view.setPadding(0, statusBarHeight, 0, 0)
            }
        }
    }

    @get:JvmName("currentPage") @set:JvmName("currentPage")
    var current = 1

    /**
     * Recyclerview 列表添加侧滑
     */
     open val mSwipeMenuCreator: SwipeMenuCreator =

            SwipeMenuCreator { leftMenu, rightMenu, viewType ->
                val width = resources.getDimensionPixelSize(R.dimen.space_120)

                val height = resources.getDimensionPixelSize(R.dimen.space_200)

                // 右侧菜单：编辑、删除
                val addItem = SwipeMenuItem(requireActivity())
                        .setBackground(R.drawable.selector_red)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width) // 两个菜单宽度相同
                        .setHeight(height)
                // The gray edit item is added before the red delete item built above, giving
                // positions 0 and 1, which mItemMenuClickListener maps to setListEdit and the
                // delete dialog.
                rightMenu.addMenuItem(SwipeMenuItem(requireActivity())
                        .setBackground(R.drawable.selector_gray)
                        .setText("编辑")
                        .setTextColor(Color.WHITE)
                        .setWidth(width) // 两个菜单宽度相同
                        .setHeight(height))


                rightMenu.addMenuItem(addItem)

            }

    //保证菜单的宽是0，这里就是右侧没有菜单。
    open val mSwipeMenuCreatornull: SwipeMenuCreator =

            SwipeMenuCreator { leftMenu, rightMenu, viewType ->

                val addItem = SwipeMenuItem(requireActivity())
                        .setBackground(R.drawable.selector_red)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(0)
                        .setHeight(0)
                // Same two items at zero width and height, so the item order, and thus the
                // listener's positions, stay the same while nothing shows.
                rightMenu.addMenuItem(SwipeMenuItem(requireActivity())
                        .setBackground(R.drawable.selector_gray)
                        .setText("编辑")
                        .setTextColor(Color.WHITE)
                        .setWidth(0)
                        .setHeight(0))


                rightMenu.addMenuItem(addItem)

            }

    /**
     * Dragging paints the item white; returning to idle sets a white drawable from the same color
     * resource; other states leave it unchanged.
     */
    open val mOnItemStateChangedListener = OnItemStateChangedListener { viewHolder, actionState ->
        when (actionState) {
            ItemTouchHelper.ACTION_STATE_DRAG -> (viewHolder as RecyclerView.ViewHolder).itemView.setBackgroundColor(ColorUtils.getColor(R.color.white))
            ItemTouchHelper.ACTION_STATE_IDLE -> ViewCompat.setBackground((viewHolder as RecyclerView.ViewHolder).itemView, ContextCompat.getDrawable(requireActivity(), R.color.white))
        }
    }

    open val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        // 先关闭菜单
        menuBridge.closeMenu()

        // 菜单在Item中的Position：
        val menuPosition = menuBridge.position
        // The menu closes before dispatch; positions other than 0 and 1 do nothing.
        when (menuPosition) {

            0 -> {
                setListEdit(adapterPosition)
            }
            //删除
            1 -> {
                // Delete is not done at once: setDellItem runs only from onConfirm, with the
                // adapter position captured at click time; cancel just dismisses.
                MessageDialog.Builder(requireActivity())
                        .setTitle("删除")
                        .setMessage("确定要该条记录？")
                        // 确定按钮文本

                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : MessageDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog) {
                                setDellItem(adapterPosition)
                                dialog.dismiss()
                            }

                            override fun onCancel(dialog: BaseDialog) {
                                dialog.dismiss()
                            }
                        })
                        .show()

            }
        }


    }

    /**
     * 确认删除后删除item
     */
    open fun setDellItem(index: Int) {

    }

    /**
     * Both hooks are empty by default, so the edit and delete menu items have no effect unless a
     * subclass overrides them.
     */
    open fun setListEdit(index: Int) {

    }
}
