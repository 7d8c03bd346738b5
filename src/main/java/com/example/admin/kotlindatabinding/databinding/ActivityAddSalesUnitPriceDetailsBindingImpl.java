/*
 * Concrete binding for the sales unit price details layout. It maps the inflated view tree into
 * numbered slots, hands the typed views to the base class, and records pending changes as bits in
 * one long. Setting the feature view, a change reported by the included title binding, or
 * invalidateAll each set a bit. executeBindings later takes and clears the bits under the instance
 * lock. It passes the feature view into the title binding when bit 0x2 or 0x4 is set, then runs
 * the title binding's own pending work. The flag mapping at the end of the class names each bit.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivityAddSalesUnitPriceDetailsBindingImpl extends ActivityAddSalesUnitPriceDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 slots: 0 is the root frame, 1 the linear layout holding the include, 2 the included
        // title, and 3 through 26 the id-keyed views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The include inside slot 1 is placed in slot 2, so mapBindings creates a nested
        // layout_back_title_feature binding there instead of storing a plain view.
        sIncludes.setIncludes(1, 
            new String[] {"layout_back_title_feature"},
            new int[] {2},
            new int[] {R.layout.layout_back_title_feature});
        // Maps each view id to the slot index that the private constructor reads back and casts to
        // that view's type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Rl_commodity, 3);
        sViewsWithIds.put(R.id.tv_commodity_red, 4);
        sViewsWithIds.put(R.id.tv_commodity, 5);
        sViewsWithIds.put(R.id.tv_commodity_value, 6);
        sViewsWithIds.put(R.id.Rl_start_time, 7);
        sViewsWithIds.put(R.id.tv_start_time_red, 8);
        sViewsWithIds.put(R.id.tv_start_time, 9);
        sViewsWithIds.put(R.id.tv_start_time_value, 10);
        sViewsWithIds.put(R.id.iv_time_del, 11);
        sViewsWithIds.put(R.id.Rl_supplier_name, 12);
        sViewsWithIds.put(R.id.tv_supplier_name, 13);
        sViewsWithIds.put(R.id.tv_supplier_name_value, 14);
        sViewsWithIds.put(R.id.iv_supplier_del, 15);
        sViewsWithIds.put(R.id.layout_unit, 16);
        sViewsWithIds.put(R.id.tv_unit_name, 17);
        sViewsWithIds.put(R.id.tv_unit_price_red, 18);
        sViewsWithIds.put(R.id.tv_unit_price, 19);
        sViewsWithIds.put(R.id.ed_unit_price, 20);
        sViewsWithIds.put(R.id.Rl_pouring_method, 21);
        sViewsWithIds.put(R.id.tv_pouring_method_name, 22);
        sViewsWithIds.put(R.id.tv_pouring_method_value, 23);
        sViewsWithIds.put(R.id.LLyout, 24);
        sViewsWithIds.put(R.id.tv_cancel, 25);
        sViewsWithIds.put(R.id.tv_save, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAddSalesUnitPriceDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 27-element array using the include table and the
        // id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAddSalesUnitPriceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for includeTitle only. The slot order must follow the
        // base constructor's parameter order, because each slot is cast to the type of its
        // parameter.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.EditText) bindings[20]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        // The root and mboundView1 tags only serve to locate those views in the tree; both are
        // cleared once the views are captured.
        this.FlBackF.setTag(null);
        // Links the title binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includeTitle);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding as the root's tag, so DataBindingUtil.getBinding on the root can
        // return it later.
        setRootTag(root);
        // Schedules a first pass with bit 0x4 set, so the title binding receives the feature view
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4 alone; executeBindings treats that bit like a feature
                // view change, so one pass rebinds everything.
                mDirtyFlags = 0x4L;
        }
        // The title binding keeps separate flags, so it has to be invalidated on its own.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use. Work pending in the title
            // binding also counts, since this binding's pass is what runs it.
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
        // For any id other than 4 the result is false, so the caller can tell the variable does
        // not belong to this layout; a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 4 is the variable id of featureView
        if (4 == variableId) {
            setFeatureView((IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeatureView(@Nullable IBaseFeatureView FeatureView) {
        // The value is stored before the bit is set and the rebind requested, so the next pass
        // reads the new value.
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding about property 4; the actual view update comes from
        // the rebind request.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title binding observes data on the same lifecycle as this one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeTitle, the only one counted in the constructor; other ids return
        // false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which asks for a rebind; a change to one
        // specific property returns false.
        switch (fieldId) {
            // 0 stands for a change of any property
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
            // Snapshot and reset happen in one locked step, so a change made while this pass runs
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IBaseFeatureView featureView = mFeatureView;

        // Mask 0x6 combines the featureView and invalidateAll bits. For example, after only a
        // title change the flags are 0x1, 0x1 & 0x6 = 0, and the value is not pushed again. After
        // setFeatureView the flags are 0x2, 0x2 & 0x6 = 0x2, and the value is pushed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs after the push, so the title binds with the current feature view in the same pass;
        // the title binding still skips work if it has nothing pending.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
