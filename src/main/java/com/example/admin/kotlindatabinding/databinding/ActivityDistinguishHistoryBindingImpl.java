/*
 * Binds one activity layout to a single click-handler variable. The constructor maps the inflated
 * view tree into a views array, passes the views to the parent binding and wraps itself in one
 * click callback. setSummaryOnClick stores the handler. executeBindings reads and clears
 * mDirtyFlags under a lock and, on a full rebind, attaches that callback to tvData. A tap on
 * tvData arrives in _internalCallbackOnClick, which calls the handler's tvOnClick when one is set.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Summary_List_Click;

public class ActivityDistinguishHistoryBindingImpl extends ActivityDistinguishHistoryBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view IDs to slots 2 to 10 of the bindings array; slots 0 (the root) and 1
        // (tvData) are absent because mapBindings finds those through their binding tags.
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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public ActivityDistinguishHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDistinguishHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false; each cast must
        // match the view type found at that slot.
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
        // Created once with source id 1 and reused on every rebind; clicks return through
        // _internalCallbackOnClick.
        mCallback66 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x2, the full-rebind bit that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id also sent to notifyPropertyChanged for summaryOnClick; any other id returns
        // false.
        if (12 == variableId) {
            setSummaryOnClick((Summary_List_Click) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummaryOnClick(@Nullable Summary_List_Click SummaryOnClick) {
        this.mSummaryOnClick = SummaryOnClick;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new handler needs no re-attach: the
            // callback reads mSummaryOnClick at click time.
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
            // Snapshot and clear under the setters' lock, so a bit set during this pass waits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Summary_List_Click summaryOnClick = mSummaryOnClick;

        if ((dirtyFlags & 0x2L) != 0) {

            this.tvData.setOnClickListener(mCallback66);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // summaryOnClick
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Summary_List_Click summaryOnClick = mSummaryOnClick;
        // summaryOnClick != null
        boolean summaryOnClickJavaLangObjectNull = false;



        // With no handler set, the tap is ignored; sourceId is unchecked because mCallback66 is
        // the only callback.
        summaryOnClickJavaLangObjectNull = (summaryOnClick) != (null);
        if (summaryOnClickJavaLangObjectNull) {




            summaryOnClick.tvOnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summaryOnClick
        flag 1 (0x2L): null
    flag mapping end*/
}
