/*
 * Binds the daily paper layout's ten slots and turns two row clicks into calls on a handler
 * object. Slot 0 is the root, slots 1 and 2 are the two clickable RelativeLayouts, slot 3 is the
 * included title binding, and slots 4 to 9 are found by id. Dirty bits are 0x1 (title changed),
 * 0x2 (feature view set), 0x4 (click handler set) and 0x8 (full invalidate). executeBindings gives
 * the feature view to the title on 0x2 or 0x8, and attaches the two click listeners only on 0x8.
 * Each click goes through _internalCallbackOnClick, which reads the current handler at click time,
 * calls initiateSubmission or viewData on it, and does nothing when it is null.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDailyPaperBindingImpl extends ActivityDailyPaperBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include puts the "view_title" layout's binding in slot 3 of the 10-entry array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {3},
            new int[] {com.example.admin.kotlindatabinding.R.layout.view_title});
        // Ids fill slots 4 to 9. Slots 1 and 2 are absent here; they are the two views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_tabLayout, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_initiate_submission, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_initiate_submission, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_view_data, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_view_data, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ViewPagerLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Both listener fields are built once in the constructor and reused. The number each is built
     * with is the sourceId that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback4;

    public ActivityDailyPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 entries, a count that must match sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDailyPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title binding at local id 0. As in the superclass
        // signature, slot 9 (the view pager) comes first, not slot order.
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.common.view.CustomViewPager) bindings[9]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        setContainedBinding(this.includeTitle);
        // The two clickable rows' layout tags are cleared after mapping, like the root's below.
        this.llInitiateSubmission.setTag(null);
        this.llViewData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        // Source id 2 routes to viewData and mCallback3's id 1 to initiateSubmission. Both are
        // final fields assigned before invalidateAll schedules the pass that attaches them.
        mCallback4 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, and both the 0xa mask and the 0x8 listener check in
                // executeBindings accept it.
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the feature view and id 14 the click handler. Any other id returns
        // false with nothing changed.
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else if (14 == variableId) {
            setViewonclik((com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            // Bit 0x2 is matched by the 0xa mask, so the title receives the new feature view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewonclik(@Nullable com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage Viewonclik) {
        this.mViewonclik = Viewonclik;
        synchronized(this) {
            // Bit 0x4 is matched by no mask in executeBindings. The handler takes effect anyway,
            // because clicks read mViewonclik when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so lifecycle-aware values inside the title binding can observe it.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        // Only field id 0 from the title marks bit 0x1 and returns true; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a concurrent setter's new bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage viewonclik = mViewonclik;
        // 0xa is 0x2 | 0x8. For example, after only setViewonclik, dirtyFlags is 0x4 and 0x4 & 0xa
        // is 0, so the title is left alone.
        if ((dirtyFlags & 0xaL) != 0) {

                this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Listeners go on only during a full invalidate, since they need no update when the
        // handler changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llInitiateSubmission.setOnClickListener(mCallback3);
            this.llViewData.setOnClickListener(mCallback4);
        }
        // Runs the title binding's pending work right after this pass.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback3 on llInitiateSubmission and 2 from mCallback4 on
        // llViewData. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // The handler is read at click time, so the latest setViewonclik wins. A null
                // handler makes the click a no-op instead of throwing.
                com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage viewonclik = mViewonclik;
                // viewonclik != null
                boolean viewonclikJavaLangObjectNull = false;



                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                if (viewonclikJavaLangObjectNull) {



                    viewonclik.initiateSubmission();
                }
                break;
            }
            case 2: {
                // Same null guard as case 1, calling viewData instead.
                com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage viewonclik = mViewonclik;
                // viewonclik != null
                boolean viewonclikJavaLangObjectNull = false;



                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                if (viewonclikJavaLangObjectNull) {



                    viewonclik.viewData();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
