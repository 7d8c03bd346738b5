/*
 * Binds the add-work-order-details screen: it resolves the layout's views into the fields of its
 * superclass, hooks in the nested back-title binding, and forwards the feature view to that nested
 * binding. Setters and nested changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, forwards the feature view when
 * its bits say so, and then lets the nested binding run its own pending work. The constructor ends
 * with invalidateAll, so the first pass copies the feature view even if it was never set.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

/**
 * Concrete binding whose dirty state is kept in mDirtyFlags, with bit meanings listed at the end
 * of the class.
 */
public class ActivityAddWorkOrderDetailsBindingImpl extends ActivityAddWorkOrderDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 44 so that every index used below, 0 through 43, has a slot in the array that
        // mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // Index 1, the LinearLayout, hosts the included back-title layout, and that layout's
        // binding is stored at index 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_back_title_feature"},
            new int[] {2},
            new int[] {R.layout.layout_back_title_feature});
        // Maps each view id in the layout to its index in the bindings array. The private
        // constructor reads the views back by these same indices, so the two must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_data, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.Iv_next_data, 5);
        sViewsWithIds.put(R.id.tv_no, 6);
        sViewsWithIds.put(R.id.tv_no_msg, 7);
        sViewsWithIds.put(R.id.rl_person_charge, 8);
        sViewsWithIds.put(R.id.tv_person_charge, 9);
        sViewsWithIds.put(R.id.tv_person_charge_value, 10);
        sViewsWithIds.put(R.id.rl_processing_order_no, 11);
        sViewsWithIds.put(R.id.tv_processing_order_no, 12);
        sViewsWithIds.put(R.id.tv_processing_order_no_value, 13);
        sViewsWithIds.put(R.id.tv_item_number, 14);
        sViewsWithIds.put(R.id.tv_item_number_value, 15);
        sViewsWithIds.put(R.id.tv_trade_name, 16);
        sViewsWithIds.put(R.id.tv_trade_name_value, 17);
        sViewsWithIds.put(R.id.tv_specification, 18);
        sViewsWithIds.put(R.id.tv_specification_value, 19);
        sViewsWithIds.put(R.id.tv_unit_measurement, 20);
        sViewsWithIds.put(R.id.tv_unit_measurement_value, 21);
        sViewsWithIds.put(R.id.rl_unqualified_number, 22);
        sViewsWithIds.put(R.id.tv_unqualified_number, 23);
        sViewsWithIds.put(R.id.tv_unqualified_number_value, 24);
        sViewsWithIds.put(R.id.rl_qualified_quantity, 25);
        sViewsWithIds.put(R.id.tv_qualified_quantity_red, 26);
        sViewsWithIds.put(R.id.tv_qualified_quantity, 27);
        sViewsWithIds.put(R.id.tv_qualified_quantity_value, 28);
        sViewsWithIds.put(R.id.tv_processing_workshop, 29);
        sViewsWithIds.put(R.id.tv_processing_workshop_value, 30);
        sViewsWithIds.put(R.id.rl_document_type, 31);
        sViewsWithIds.put(R.id.tv_document_type, 32);
        sViewsWithIds.put(R.id.tv_document_type_value, 33);
        sViewsWithIds.put(R.id.rl_working_hours, 34);
        sViewsWithIds.put(R.id.tv_working_hours, 35);
        sViewsWithIds.put(R.id.tv_working_hours_value, 36);
        sViewsWithIds.put(R.id.view_cashier_template_line, 37);
        sViewsWithIds.put(R.id.rl_remarks, 38);
        sViewsWithIds.put(R.id.tv_remarks, 39);
        sViewsWithIds.put(R.id.tv_remarks_value, 40);
        sViewsWithIds.put(R.id.LLyout, 41);
        sViewsWithIds.put(R.id.tv_cancel, 42);
        sViewsWithIds.put(R.id.tv_save, 43);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The LinearLayout at index 1 that hosts the included title. It is kept only so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root once, guided by sIncludes and sViewsWithIds, and returns 44 objects
     * that the private constructor casts into fields.
     */
    public ActivityAddWorkOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityAddWorkOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Only the nested title binding, field 0, is
        // watched, which is why onFieldChange handles a single case. Each cast takes the object
        // mapBindings stored at that index, in the order of the superclass constructor's
        // parameters.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[41]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (android.widget.RelativeLayout) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (android.widget.EditText) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[36]
            , (android.view.View) bindings[37]
            );
        // Makes this binding the container of the nested title binding, so rebind requests from
        // the nested one are routed through this binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the binding layer used to find this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first pass forwards the feature view into the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them, because bit 0x4 alone
                // already passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested binding as well, so its views are refreshed in the same pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested title binding can have pending work even when this binding has none.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the feature-view id is accepted. Any other id returns false, telling the caller
        // that this layout has no such variable. A non-null value of another type fails the cast
        // with a ClassCastException.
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
        // The field is assigned before bit 0x2 is raised, so a pass that sees the bit reads the
        // new value.
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners under the same id that setVariable accepts, then schedules a
        // rebind instead of touching the views right away.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the nested binding observes with the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested title binding, the only field counted in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Field id 0 marks bit 0x1 and returns true, which lets the base class schedule a rebind.
        // Any other field id is ignored and returns false.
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
        // Reads and clears the flags in one locked step. A setter that runs during this pass then
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView = mFeatureView;
        // The mask 0x6 covers a new feature view (0x2) and a full refresh (0x4). After
        // setFeatureView the flags are 0x2, and 0x2 & 0x6 = 2, so the value is forwarded. A nested
        // change alone (0x1) gives 0, and forwarding is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            includeTitle.setBaseFeatureView(FeatureView);
        }
        // Called on every pass, after the feature view is handed over, so the nested binding
        // applies its own pending changes in the same pass.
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
