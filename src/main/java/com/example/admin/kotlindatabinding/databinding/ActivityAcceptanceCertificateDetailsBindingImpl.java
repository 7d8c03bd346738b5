/*
 * Concrete binding for the acceptance-certificate details layout: it walks the inflated tree once,
 * hands the found views to the parent constructor, and keeps the included title binding in step
 * with the feature view. Stale state is tracked in the bit mask mDirtyFlags, where setFeatureView,
 * invalidateAll and a change reported by the title each set a bit. executeBindings then reads and
 * clears the mask under the same lock, and pushes the feature view into the title when its bit or
 * the invalidate-all bit is set. Lifecycle owner and pending-binding checks are passed on to the
 * title so the two bindings act as one.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class ActivityAcceptanceCertificateDetailsBindingImpl extends ActivityAcceptanceCertificateDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 24 to match the binding array: slots 0 to 23 are all used below and in the
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Slot 0, the root LinearLayout, holds the include whose binding lands in slot 1, built
        // from layout_back_title_feature.
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {R.layout.layout_back_title_feature});
        // Views located by resource id, each mapped to the array slot the constructor reads; for
        // example R.id.recyclerView goes to slot 23, which becomes the recyclerView field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_time_txt, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_qualified_quantity, 6);
        sViewsWithIds.put(R.id.tv_unqualified_number, 7);
        sViewsWithIds.put(R.id.tv_person_charge, 8);
        sViewsWithIds.put(R.id.tv_person_charge_value, 9);
        sViewsWithIds.put(R.id.tv_processing_order_no, 10);
        sViewsWithIds.put(R.id.tv_processing_order_no_value, 11);
        sViewsWithIds.put(R.id.tv_trade_name, 12);
        sViewsWithIds.put(R.id.tv_specification_model, 13);
        sViewsWithIds.put(R.id.tv_unit_measurement, 14);
        sViewsWithIds.put(R.id.tv_completed_quantity, 15);
        sViewsWithIds.put(R.id.v_line, 16);
        sViewsWithIds.put(R.id.tv_processing_procedure, 17);
        sViewsWithIds.put(R.id.tv_processing_procedure_value, 18);
        sViewsWithIds.put(R.id.tv_warehousing_type, 19);
        sViewsWithIds.put(R.id.tv_warehousing_type_name, 20);
        sViewsWithIds.put(R.id.tv_remarks, 21);
        sViewsWithIds.put(R.id.tv_remarks_name, 22);
        sViewsWithIds.put(R.id.recyclerView, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAcceptanceCertificateDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 24-entry array from sIncludes and sViewsWithIds;
        // the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAcceptanceCertificateDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the included title, as field 0, is observed.
        // Arguments follow the parent's parameter order, not slot order; for example
        // tvCompletedQuantity is the first TextView argument but comes from slot 15.
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[16]
            );
        // The root LinearLayout sits in slot 0 and is kept only here, since the parent declares no
        // field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeTitle);
        // Marks the root with this binding so a later bind or lookup on that view finds it.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass pushes the current feature view into the
        // title; that value is null unless it has already been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x4 alone already satisfies every test
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included title is invalidated too, so its own views refresh on the next pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included title also counts as pending here.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id the feature view is registered under, matching notifyPropertyChanged below.
        // Any other id is ignored and reported by returning false.
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            // Sets bit 0x2 so the next pass forwards the value; the lock pairs with the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included title observes with the same owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is observed; any other id returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 is acted on. It sets bit 0x1, which executeBindings never tests, so
            // the change only causes a pass in which the title is run.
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
            // Snapshot and clear under the lock, so a setter running meanwhile sets its bit in the
            // fresh mask and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // 0x6 means the feature view bit (0x2) or invalidate-all (0x4). After only a title change
        // the mask is 0x1, so the setter is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs the title's pending bindings within this pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
