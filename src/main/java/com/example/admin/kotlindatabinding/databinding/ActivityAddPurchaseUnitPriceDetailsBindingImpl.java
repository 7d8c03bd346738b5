/*
 * Concrete binding for the purchase unit price layout: it locates the views, links the included
 * title binding and pushes the feature view into that nested binding. Changes are kept as bits in
 * mDirtyFlags under a lock: 0x1 marks a change reported by the included title, 0x2 a new feature
 * view and 0x4 a full invalidation. setFeatureView and invalidateAll set their bits and then ask
 * the library to rebind. executeBindings reads and clears the bits in one step before it acts on
 * them.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class ActivityAddPurchaseUnitPriceDetailsBindingImpl extends ActivityAddPurchaseUnitPriceDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 23 matches the slots mapBindings fills: the root at 0, the include's host
        // layout at 1, the nested title binding at 2 and the id-bearing views at 3 through 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // One include hosted by slot 1, whose nested binding for layout_back_title_feature lands
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_back_title_feature"},
            new int[] {2},
            new int[] {R.layout.layout_back_title_feature});
        // Maps layout ids to fixed array slots so each view lands at a known index, for example
        // R.id.ed_unit_price at 19 and R.id.tv_save at 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Rl_commodity, 3);
        sViewsWithIds.put(R.id.tv_commodity_red, 4);
        sViewsWithIds.put(R.id.tv_commodity, 5);
        sViewsWithIds.put(R.id.tv_commodity_value, 6);
        sViewsWithIds.put(R.id.Rl_supplier_name, 7);
        sViewsWithIds.put(R.id.tv_supplier_name_red, 8);
        sViewsWithIds.put(R.id.tv_supplier_name, 9);
        sViewsWithIds.put(R.id.tv_supplier_name_value, 10);
        sViewsWithIds.put(R.id.iv_supplier_del, 11);
        sViewsWithIds.put(R.id.Rl_start_time, 12);
        sViewsWithIds.put(R.id.tv_start_time_red, 13);
        sViewsWithIds.put(R.id.tv_start_time, 14);
        sViewsWithIds.put(R.id.tv_start_time_value, 15);
        sViewsWithIds.put(R.id.iv_time_del, 16);
        sViewsWithIds.put(R.id.tv_unit_price_red, 17);
        sViewsWithIds.put(R.id.tv_unit_price, 18);
        sViewsWithIds.put(R.id.ed_unit_price, 19);
        sViewsWithIds.put(R.id.LLyout, 20);
        sViewsWithIds.put(R.id.tv_cancel, 21);
        sViewsWithIds.put(R.id.tv_save, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAddPurchaseUnitPriceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root once to fill a 23-entry array from the include and id tables, then hands
        // that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAddPurchaseUnitPriceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the one observed field, the included title, which
        // onFieldChange knows as id 0; bindings[0] is the root FrameLayout.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.EditText) bindings[19]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tag that let the library find this view during mapping, so no marker is left
        // on it.
        this.FlBackF.setTag(null);
        // Registers the nested title binding so that its changes come back here through
        // onFieldChange.
        setContainedBinding(this.includeTitle);
        // Slot 1 is the LinearLayout that hosts the include; only this binding keeps a reference
        // to it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that a later lookup from the root view returns this
        // instance.
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings pushes the feature view, still null here, into
        // the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bits, because executeBindings tests only 0x6 and 0x4
                // alone already passes that test.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested title as well, so its own views refresh in the same pass.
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
        // Pending work in the nested title counts as pending here, even when this binding's own
        // bits are all clear.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same id that setFeatureView passes to notifyPropertyChanged; any other id
        // changes nothing and returns false, which tells the caller the variable is not held here.
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Setting the same value again still sets 0x2, notifies listeners and requests a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested title observes with the same lifecycle as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the included title registered in the constructor; any other local id
                // returns false.
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the title sets 0x1 and returns true; other field ids are
            // reported as unhandled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // 0x6 covers featureView (0x2) and full invalidation (0x4); a title-only change leaves
        // 0x1, and 0x1 & 0x6 = 0 skips the setter, while 0x4 after invalidateAll passes.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs whatever the bits are, so the nested title's own pending changes still apply in
        // this pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): null
    flag mapping end*/
}
