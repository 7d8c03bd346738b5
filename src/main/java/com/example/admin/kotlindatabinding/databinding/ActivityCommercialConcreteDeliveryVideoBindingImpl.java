/*
 * Fills the delivery-video binding's view fields from an 18-slot array and passes one
 * IBaseFeatureView into the included title binding. The static tables place each id-bearing view
 * and the include in the array, which mapBindings fills from the inflated tree. Bit flags in
 * mDirtyFlags record what changed: 0x1 for the include, 0x2 for the feature view and 0x4 for a
 * full invalidate. executeBindings consumes these flags, forwards the value to the include when
 * needed, and always runs the include's bindings.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCommercialConcreteDeliveryVideoBindingImpl extends ActivityCommercialConcreteDeliveryVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots, indices 0 to 17. The count must match the one in the public constructor, and
        // the highest index used below is 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The view in slot 1 contains one view_title include, whose binding goes in slot 4. This
        // is why slot 4 is cast to ViewTitleBinding.
        sIncludes.setIncludes(1, 
            new String[] {"view_title"},
            new int[] {4},
            new int[] {com.example.admin.kotlindatabinding.R.layout.view_title});
        // Views with ids take slots 3 and 5 to 17. Slots 0 to 2 are the root and two tagged
        // containers, and slot 4 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.empty_view, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.et_number, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_search_layout, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LL_time_start, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_tab_name_start, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LL_time_end, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_tab_name_end, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rL_license_number, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_license_number, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.bar_line, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.refreshLayout, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_img, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_log, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ActivityCommercialConcreteDeliveryVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root to fill the 18 slots that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCommercialConcreteDeliveryVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the include. Arguments follow the base
        // constructor's parameter order, so for example LLTimeEnd is slot 9 and LLTimeStart is
        // slot 7. Slot 0, the root, becomes rlView.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the include so its changes arrive at onFieldChange as local field 0. It must
        // run after super has assigned includeTitle.
        setContainedBinding(this.includeTitle);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // rlView is the root from slot 0, so its tag is cleared just like the tags on slots 1 and
        // 2.
        this.rlView.setTag(null);
        setRootTag(root);
        // Leaves flags at 0x4, so the first pass sends the current feature view to the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is within the 0x6 mask that executeBindings tests, so a full invalidate also
                // resends the feature view.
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
        // The include's own pending work also counts as pending work for this binding.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 maps to the feature view. Any other id leaves the binding unchanged and returns
        // false.
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        // Stored before bit 0x2 is set, so the next pass reads the new value.
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
        @Override
        public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle_owner) {
            super.setLifecycleOwner(lifecycle_owner);
            // Keeps the include on the same lifecycle owner as this binding.
            includeTitle.setLifecycleOwner(lifecycle_owner);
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
        // Only property id 0 sets bit 0x1. Since 0x1 & 0x6 = 0, such a change only reruns the
        // include's bindings and does not resend the feature view.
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
        // Snapshot and clear happen under one lock, so bits set during the pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // For example, flags of 0x2 after setBaseFeatureView give 0x2 & 0x6 = 0x2, so the include
        // receives the new value.
        if ((dirtyFlags & 0x6L) != 0) {
                this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Runs whether or not the mask matched, so changes inside the include are applied in this
        // pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): null
    flag mapping end*/
}
