/*
 * Binds a layout rooted at a ConstraintLayout to a Summary_List_Click handler, so that a click on
 * tvData calls the handler's tvOnClick. The constructor maps the inflated views into eleven slots
 * and hands them to the parent. It then builds a single click callback and calls invalidateAll,
 * which marks a full rebind, and executeBindings attaches that callback to tvData.
 * setSummaryOnClick, directly or through setVariable, only stores the handler; the callback reads
 * mSummaryOnClick at each click, so a new handler takes effect without the listener being attached
 * again. After construction, every read or write of mDirtyFlags happens inside synchronized(this).
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class ActivityPhotoshopHistoryBindingImpl extends ActivityPhotoshopHistoryBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slot indexes in the bindings array; slots 0 and 1 have no entry
        // here, so the root and tvData are located through tags set in the layout, which the
        // constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_kemu, 2);
        sViewsWithIds.put(R.id.tv_data_msg, 3);
        sViewsWithIds.put(R.id.rg_status, 4);
        sViewsWithIds.put(R.id.rb_yes, 5);
        sViewsWithIds.put(R.id.rb_no, 6);
        sViewsWithIds.put(R.id.Rl_Tips, 7);
        sViewsWithIds.put(R.id.iv_msg, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.refreshView_content, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public ActivityPhotoshopHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, covering indexes 0 through 10, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoshopHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; there are none, which is why onFieldChange
        // always returns false. The casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvData.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with just the full-rebind bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the full-rebind bit 0x2 is the only bit executeBindings
                // acts on, so a pending 0x1 can be dropped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same id setSummaryOnClick reports through notifyPropertyChanged; any other id
        // returns false so the caller knows the variable was not taken.
        if (12 == variableId) {
            setSummaryOnClick((com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Summary_List_Click) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setSummaryOnClick(@Nullable com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Summary_List_Click SummaryOnClick) {
        this.mSummaryOnClick = SummaryOnClick;
        synchronized(this) {
            // Only bit 0x1 is set, so the rebind does not reattach the listener; none is needed
            // because the callback reads the field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock so a setter running meanwhile leaves
            // fresh bits for the next pass instead of having them wiped.
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Summary_List_Click SummaryOnClick = mSummaryOnClick;
        // Example: after construction dirtyFlags is 0x2, so the listener is set; after only
        // setSummaryOnClick it is 0x1, 0x1 & 0x2 is 0, and no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvData.setOnClickListener(mCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Summary_List_Click SummaryOnClick = mSummaryOnClick;
        // SummaryOnClick != null
        boolean SummaryOnClickJavaLangObjectNull = false;



        // A click that arrives before any handler is set does nothing.
        SummaryOnClickJavaLangObjectNull = (SummaryOnClick) != (null);
        if (SummaryOnClickJavaLangObjectNull) {




            SummaryOnClick.tvOnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SummaryOnClick
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
