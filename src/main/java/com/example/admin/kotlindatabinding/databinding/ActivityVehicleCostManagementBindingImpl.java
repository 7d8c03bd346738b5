/*
 * Implements the binding for the vehicle cost management screen. It locates the layout's views
 * once and keeps them in the inherited fields. It also forwards the IBaseFeatureView variable into
 * the included title binding. The state is a single dirty-flag word, guarded by synchronizing on
 * the binding. Setters and invalidateAll set bits and call requestRebind; executeBindings later
 * takes and clears the bits, pushes the variable into the include when needed, and runs the
 * include's own pending bindings.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivityVehicleCostManagementBindingImpl extends ActivityVehicleCostManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 is the number of binding slots that mapBindings fills. Slot numbers here and in
        // sViewsWithIds must stay below it and must match the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The view_title include sits inside the view at slot 1 and gets slot 4, which the
        // constructor casts to ViewTitleBinding.
        sIncludes.setIncludes(1, 
            new String[] {"view_title"},
            new int[] {4},
            new int[] {R.layout.view_title});
        // Maps each view id to its slot, so mapBindings can store the id-bearing views in the
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.et_number, 5);
        sViewsWithIds.put(R.id.ll_search_layout, 6);
        sViewsWithIds.put(R.id.LL_time_start, 7);
        sViewsWithIds.put(R.id.tv_tab_name_start, 8);
        sViewsWithIds.put(R.id.LL_time_end, 9);
        sViewsWithIds.put(R.id.tv_tab_name_end, 10);
        sViewsWithIds.put(R.id.rL_license_number, 11);
        sViewsWithIds.put(R.id.tv_license_number, 12);
        sViewsWithIds.put(R.id.rL_pouring_method, 13);
        sViewsWithIds.put(R.id.tv_pouring_method, 14);
        sViewsWithIds.put(R.id.bar_line, 15);
        sViewsWithIds.put(R.id.refreshLayout, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.btn_generate_voucher, 18);
        sViewsWithIds.put(R.id.tv_generate_purchase_receipt_doc, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView1 and this view have binding slots (1 and 2) but no public field; they are kept so
     * their tags can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x4
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityVehicleCostManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the 20-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleCostManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for includeTitle. Slot 0 is the root and becomes rlView.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[15]
            , (android.widget.Button) bindings[18]
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Makes the include send its rebind requests to this binding instead of scheduling its
        // own.
        setContainedBinding(this.includeTitle);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag that mapBindings used to find this view; it is not needed after mapping.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rlView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding and bind can find it.
        setRootTag(root);
        // Forces a first full pass so the include receives the initial feature view, which is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough here: executeBindings tests the 0x6 mask, so a full
                // invalidation also re-sends the feature view.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, which this word does not cover, so it is invalidated
        // separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due, including 0x1 from a change in the include;
            // otherwise the include's own state decides.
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
        // 2 is the same id this setter passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller the variable does not belong to this layout.
        if (2 == variableId) {
            setBaseFeatureView((IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseFeatureView(@Nullable IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            // Example: with no other bits set the word becomes 0x2. Since 0x2 & 0x6 is nonzero,
            // the next pass hands the new value to the include.
            mDirtyFlags |= 0x2L;
        }
        // Notifies the property-change callbacks registered on this binding.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData used inside the include is observed with the same owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include, the single field counted in the constructor.
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 marks the include dirty; other ids return false and request no rebind.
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
            // The bits are taken and cleared under the lock. A setter that runs during the pass
            // then sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;

        // 0x6 covers a new feature view (0x2) and a full invalidation (0x4). A change in the
        // include alone (0x1 & 0x6 = 0) skips the setter.
        if ((dirtyFlags & 0x6L) != 0) {
            includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Runs the include's pending bindings now, in the same pass, whatever bits were set.
        executeBindingsOn(includeTitle);
    }

    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): null
    flag mapping end*/
}
