/*
 * Concrete binding for a layout with forty-three slots: the root at index 0, the
 * layout_back_title_feature include at index 1 and forty-one id'd views at 2 to 42, passed in that
 * order to the parent constructor. Its one variable, accepted under id 4 as featureView, is
 * forwarded to the include's setBaseFeatureView. Bit 0 marks an include change, bit 1 a new
 * featureView and bit 2 a full refresh. executeBindings pushes the variable when bit 1 or bit 2 is
 * set, then runs the include's own bindings; changes reported for local field 0 are treated as
 * include changes.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEditWorkOrderDetailsBindingImpl extends ActivityEditWorkOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Forty-three slots, one more than the highest index, 42; this count, the indexes below
        // and the casts in the private constructor must agree.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // The root in slot 0 contains layout_back_title_feature, whose binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Slot numbers follow the parent constructor's parameter order, so adding an id in the
        // middle means renumbering every later entry and its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Iv_next_data, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LLyout, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_document_type, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_person_charge, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_processing_order_no, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_qualified_quantity, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_remarks, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_unqualified_number, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_working_hours, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cancel, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_data, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_document_type, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_document_type_value, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_item_number, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_item_number_value, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_no, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_no_msg, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_person_charge, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_person_charge_value, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_processing_order_no, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_processing_order_no_value, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_processing_workshop, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_processing_workshop_value, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_qualified_quantity, 25);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_qualified_quantity_red, 26);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_qualified_quantity_value, 27);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remarks, 28);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remarks_value, 29);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_save, 30);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_specification, 31);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_specification_value, 32);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time, 33);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_trade_name, 34);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_trade_name_value, 35);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_unit_measurement, 36);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_unit_measurement_value, 37);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_unqualified_number, 38);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_unqualified_number_value, 39);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_working_hours, 40);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_working_hours_value, 41);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.view_cashier_template_line, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityEditWorkOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills all forty-three slots before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityEditWorkOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the widgets in the layout: slot 2 is an ImageView, 5, 6, 7 and 9 are
        // LinearLayoutCompat, 27, 29, 39 and 41 are EditText, 42 is a plain View. A wrong type
        // fails here with ClassCastException. Local field count 1 reserves the slot used for
        // includeTitle.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.EditText) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.EditText) bindings[41]
            , (android.view.View) bindings[42]
            );
        // Makes the title include a contained binding so executeBindingsOn can drive its bindings
        // from here.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag once mapping is done.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same root finds this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only bit 2; 0x4 & 0x6 is nonzero, so the next pass pushes featureView again. The
     * include is invalidated and a rebind is scheduled. The constructor calls this, so the first
     * pass runs even with featureView null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or the include has pending work; only the flag read
     * is locked.
     */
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

    /**
     * Only variable id 4 is accepted, routed to setFeatureView; any other id returns false. A
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes mFeatureView before setting bit 1, so the executeBindings that bit triggers reads the
     * new value; then property 4 is notified and a rebind is scheduled.
     */
    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The title include shares this binding's lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title include; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the include itself as changed via bit 0 and asks for a rebind. That bit
     * alone does not re-push featureView: 0x1 & 0x6 is 0.
     */
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock so bits set during this pass wait for the next
     * one. Example: after setFeatureView the flags are 0x2, and 0x2 & 0x6 = 0x2, so the include
     * receives featureView; flags of 0x1 skip that call, yet executeBindingsOn still runs the
     * include.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;

        if ((dirtyFlags & 0x6L) != 0) {

            // api target 1

            this.includeTitle.setBaseFeatureView(featureView);
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
