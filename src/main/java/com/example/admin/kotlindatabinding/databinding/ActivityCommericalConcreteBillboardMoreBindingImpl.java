/*
 * Binds the concrete billboard layout: a root LinearLayout that includes the title layout, two
 * clickable views (iftvBack and tvSave), and views found by id for a search box, a
 * SmartRefreshLayout and a RecyclerView. The feature view given to setBaseFeatureView is pushed
 * into the included title binding whenever it or a full refresh is pending. Clicks on iftvBack and
 * tvSave arrive through two OnClickListener wrappers carrying source ids 1 and 2, which route back
 * into _internalCallbackOnClick. That method reads mBaseFeatureView at click time, so the view it
 * calls is the one most recently set, even if the set came after the listeners were attached.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCommericalConcreteBillboardMoreBindingImpl extends ActivityCommericalConcreteBillboardMoreBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots. Slot 0, the root LinearLayout itself, holds the view_title include, whose
        // binding goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {3},
            new int[] {com.example.admin.kotlindatabinding.R.layout.view_title});
        // Id-located views and their slots: tvTitle 4, ll_search_layout 5, ed_content 6, tv_voice
        // 7, refreshLayout 8, recyclerView 9. Slots 1 and 2 hold iftvBack and tvSave, which are
        // found by binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tvTitle, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_search_layout, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_content, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_voice, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.refreshLayout, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback171;
    /**
     * Wraps source id 1, which the bind attaches to iftvBack. mCallback171 wraps id 2 for tvSave.
     */
    private final android.view.View.OnClickListener mCallback170;

    public ActivityCommericalConcreteBillboardMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCommericalConcreteBillboardMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. For
        // example, edContent comes first but is slot 6, and iftvBack is slot 1.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            );
        // iftvBack, the root and tvSave were located by their tags, which are cleared here once
        // mapping is done.
        this.iftvBack.setTag(null);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback171 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        mCallback170 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        // Comes after both listeners are assigned, because the full-refresh bit it sets is what
        // makes executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. That bit triggers the feature-view push through
                // the 0x6 mask and the listener attachment through the 0x4 mask.
                mDirtyFlags = 0x4L;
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
        // Work still queued in the include also counts as pending here.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled, matching notifyPropertyChanged(2) in the setter. Any
        // other id returns false and the object is ignored.
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        // The click handler reads this field directly, so a new value takes effect on the next
        // click even before the rebind runs.
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            // Bit 0x2 lets the next bind push the new value into includeTitle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding is given the same lifecycle owner.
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
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding includeTitle, int fieldId) {
        // Field id 0 of the include sets bit 0x1 and returns true to request a rebind. Other field
        // ids return false.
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
            // Taking and clearing the bits in one locked step keeps any bit set during the bind
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // Example: with flags 0x2 after setBaseFeatureView, 0x2 & 0x6 = 0x2, so the push happens.
        // Meanwhile 0x2 & 0x4 = 0, so the listeners below are not reattached.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // The listener objects never change after construction, so they are attached only on a
        // full refresh, such as the one the constructor requests.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iftvBack.setOnClickListener(mCallback170);
            this.tvSave.setOnClickListener(mCallback171);
        }
        // Runs the include's own pending bindings regardless of the flags here.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseFeatureView
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // baseFeatureView != null
        boolean baseFeatureViewJavaLangObjectNull = false;
        // baseFeatureView.executeFunction() : void
        // baseFeatureView != null
        boolean baseFeatureViewJavaLangObjectNull1 = false;
        // baseFeatureView.killSelf() : void



        switch(sourceId) {
            // tvSave's listener, source id 2: calls executeFunction on the feature view, or does
            // nothing while none is set.
            case 2: {
                // baseFeatureView != null
                baseFeatureViewJavaLangObjectNull1 = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull1) {




                    baseFeatureView.executeFunction();
                }
                break;
            }
            // iftvBack's listener, source id 1: calls killSelf, skipped while no feature view is
            // set. Any other source id passes through the switch with no effect.
            case 1: {
                // baseFeatureView != null
                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {




                    baseFeatureView.killSelf();
                }
                break;
            }
        }
    }
}
