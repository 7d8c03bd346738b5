/*
 * Builds the inventory adjustment sheet binding from an inflated tree and keeps the included title
 * bar supplied with the feature view. A static table places the views that have ids in slots 3 to
 * 26 and the title-bar binding in slot 2. mapBindings fills a 27-slot array, and the constructor
 * casts each slot into the parent's fields; the root FrameLayout sits in slot 0 and the
 * LinearLayout holding the include sits in slot 1. State changes are bits in mDirtyFlags, guarded
 * by the instance lock. Setters and the title-bar callback set bits and request a rebind, and
 * executeBindings consumes them.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivityAddInventoryAdjustmentSheetDetailsBindingImpl extends ActivityAddInventoryAdjustmentSheetDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Slot 1, the LinearLayout holding the include, gets layout_back_title_feature, and its
        // binding goes in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_back_title_feature"},
            new int[] {2},
            new int[] {R.layout.layout_back_title_feature});
        // Ids map to slots 3 to 26; slots 0 and 1 are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_data, 3);
        sViewsWithIds.put(R.id.Iv_next_data, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_no, 6);
        sViewsWithIds.put(R.id.tv_no_msg, 7);
        sViewsWithIds.put(R.id.Rl_summary, 8);
        sViewsWithIds.put(R.id.tv_summary, 9);
        sViewsWithIds.put(R.id.tv_summary_msg, 10);
        sViewsWithIds.put(R.id.rl_voucherTemplateName, 11);
        sViewsWithIds.put(R.id.tv_voucherTemplateName, 12);
        sViewsWithIds.put(R.id.rl_delete, 13);
        sViewsWithIds.put(R.id.iv_delete_voucherTemplateName, 14);
        sViewsWithIds.put(R.id.rl_out_account_num, 15);
        sViewsWithIds.put(R.id.tv_out_account_num, 16);
        sViewsWithIds.put(R.id.tv_out_account_num_value, 17);
        sViewsWithIds.put(R.id.rl_out_inventory, 18);
        sViewsWithIds.put(R.id.tv_out_inventory_value, 19);
        sViewsWithIds.put(R.id.tvInfotitle, 20);
        sViewsWithIds.put(R.id.tvNumber, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
        sViewsWithIds.put(R.id.LLyout, 23);
        sViewsWithIds.put(R.id.tv_cancel, 24);
        sViewsWithIds.put(R.id.tv_submit, 25);
        sViewsWithIds.put(R.id.Fl_back, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAddInventoryAdjustmentSheetDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 must equal the IncludedLayouts size and exceed the highest slot, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAddInventoryAdjustmentSheetDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // FlBack comes from slot 26 and FlBackF from slot 0, the root; the argument order must
        // follow the parent's parameter list exactly.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // The root view is passed to the parent as FlBackF, so its tag marker is cleared through
        // that field.
        this.FlBackF.setTag(null);
        // Makes this binding the title bar's container, so the title bar's rebind requests go
        // through here.
        setContainedBinding(this.includeTitle);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first pass sends the feature view, even null, to the
        // title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops other pending bits; 0x4 still meets the 0x6 mask, so the
                // next pass reapplies the feature view.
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 matches the id setFeatureView sends to notifyPropertyChanged; other ids leave
        // nothing set and return false.
        if (4 == variableId) {
            setFeatureView((IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureView(@Nullable IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Only field id 0 counts; true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside the 0x6 mask, so on its own it leads only to a pass that
                    // flushes the title bar.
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
            // Copy then clear under the lock, so a setFeatureView during this pass sets bits for
            // the following pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;

        // Example: invalidateAll leaves 0x4, and 0x4 & 0x6 = 0x4, so the value is sent; a lone
        // title-bar change leaves 0x1, and 0x1 & 0x6 = 0, so it is not sent.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs the title bar's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): FeatureView
        flag 2 (0x4L): null
    flag mapping end*/
}
