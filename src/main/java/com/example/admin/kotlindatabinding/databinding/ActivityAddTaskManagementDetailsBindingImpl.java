/*
 * Connects an inflated add-task-management-details layout to typed view references and forwards
 * one bound value, an IBaseFeatureView, into the included title layout's binding. The static
 * tables give each mapped view a slot in a 129-entry bindings array. The constructor fills that
 * array with mapBindings and passes each slot to the superclass fields. Setting the feature view
 * or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears those bits under the object's lock, and pushes the feature view into includeTitle only
 * when the relevant bits are set.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class ActivityAddTaskManagementDetailsBindingImpl extends ActivityAddTaskManagementDetailsBinding {

    /**
     * Records the include: slot 1 holds a layout_back_title_feature include whose binding is
     * placed in slot 2 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 129 must equal the count passed to mapBindings in the public constructor, so valid slots
        // run from 0 to 128.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(129);
        // The include's binding lands in bindings[2], which the private constructor casts to
        // LayoutBackTitleFeatureBinding and hands on as includeTitle.
        sIncludes.setIncludes(1, 
            new String[] {"layout_back_title_feature"},
            new int[] {2},
            new int[] {R.layout.layout_back_title_feature});
        // Maps each view id to its slot, 3 through 128; the private constructor reads exactly
        // these slots, so renumbering an entry here needs the matching change in the cast list
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_issuing_time, 3);
        sViewsWithIds.put(R.id.tv_issuing_time, 4);
        sViewsWithIds.put(R.id.tv_issuing_data_value, 5);
        sViewsWithIds.put(R.id.tv_issuing_time_value, 6);
        sViewsWithIds.put(R.id.iv_time_next, 7);
        sViewsWithIds.put(R.id.v_issuing_time, 8);
        sViewsWithIds.put(R.id.rl_intensityLevel, 9);
        sViewsWithIds.put(R.id.tv_intensityLevel, 10);
        sViewsWithIds.put(R.id.tv_intensityLevel_value, 11);
        sViewsWithIds.put(R.id.rl_add_intensityLevel_name, 12);
        sViewsWithIds.put(R.id.iv_add_intensityLevel_name, 13);
        sViewsWithIds.put(R.id.iv_select, 14);
        sViewsWithIds.put(R.id.v_intensityLevel, 15);
        sViewsWithIds.put(R.id.tv_no_txt, 16);
        sViewsWithIds.put(R.id.tv_no_msg, 17);
        sViewsWithIds.put(R.id.Rl_customer_name, 18);
        sViewsWithIds.put(R.id.tv_cn, 19);
        sViewsWithIds.put(R.id.tv_customer_name, 20);
        sViewsWithIds.put(R.id.tv_customer_name_value, 21);
        sViewsWithIds.put(R.id.rl_add_customer_name, 22);
        sViewsWithIds.put(R.id.iv_add_customer_name, 23);
        sViewsWithIds.put(R.id.v_customer_name, 24);
        sViewsWithIds.put(R.id.Rl_project_name, 25);
        sViewsWithIds.put(R.id.tv_project_red, 26);
        sViewsWithIds.put(R.id.tv_project, 27);
        sViewsWithIds.put(R.id.tv_project_string, 28);
        sViewsWithIds.put(R.id.rl_add_project, 29);
        sViewsWithIds.put(R.id.iv_add_project, 30);
        sViewsWithIds.put(R.id.Iv_project, 31);
        sViewsWithIds.put(R.id.v_project_name, 32);
        sViewsWithIds.put(R.id.rl_pouring_position, 33);
        sViewsWithIds.put(R.id.tv_pouring_position, 34);
        sViewsWithIds.put(R.id.tv_pouring_position_value, 35);
        sViewsWithIds.put(R.id.v_pouring_position, 36);
        sViewsWithIds.put(R.id.Rl_pouring_method, 37);
        sViewsWithIds.put(R.id.tv_pouring_method, 38);
        sViewsWithIds.put(R.id.tv_pouring_method_value, 39);
        sViewsWithIds.put(R.id.v_pouring_method, 40);
        sViewsWithIds.put(R.id.rl_contacts_phone, 41);
        sViewsWithIds.put(R.id.tv_contacts_phone, 42);
        sViewsWithIds.put(R.id.tv_contacts_phone_value, 43);
        sViewsWithIds.put(R.id.v_contacts_phone, 44);
        sViewsWithIds.put(R.id.rl_contacts, 45);
        sViewsWithIds.put(R.id.tv_contacts, 46);
        sViewsWithIds.put(R.id.tv_contacts_value, 47);
        sViewsWithIds.put(R.id.v_contacts, 48);
        sViewsWithIds.put(R.id.rl_station_number, 49);
        sViewsWithIds.put(R.id.tv_station_number, 50);
        sViewsWithIds.put(R.id.tv_station_number_value, 51);
        sViewsWithIds.put(R.id.rl_add_station_number, 52);
        sViewsWithIds.put(R.id.iv_add_station_number, 53);
        sViewsWithIds.put(R.id.v_station_number, 54);
        sViewsWithIds.put(R.id.rl_planned_volume, 55);
        sViewsWithIds.put(R.id.tv_planned_volume, 56);
        sViewsWithIds.put(R.id.tv_planned_volume_value, 57);
        sViewsWithIds.put(R.id.v_planned_volume, 58);
        sViewsWithIds.put(R.id.rl_license_number, 59);
        sViewsWithIds.put(R.id.tv_license_number, 60);
        sViewsWithIds.put(R.id.tv_license_number_value, 61);
        sViewsWithIds.put(R.id.v_license_number, 62);
        sViewsWithIds.put(R.id.rl_volume_per_vehicle, 63);
        sViewsWithIds.put(R.id.tv_volume_per_vehicle, 64);
        sViewsWithIds.put(R.id.tv_volume_per_vehicle_value, 65);
        sViewsWithIds.put(R.id.v_volume_per_vehicle, 66);
        sViewsWithIds.put(R.id.rl_number_of_discs, 67);
        sViewsWithIds.put(R.id.tv_number_of_discs, 68);
        sViewsWithIds.put(R.id.tv_number_of_discs_value, 69);
        sViewsWithIds.put(R.id.v_number_of_discs, 70);
        sViewsWithIds.put(R.id.rl_slump, 71);
        sViewsWithIds.put(R.id.tv_slump, 72);
        sViewsWithIds.put(R.id.tv_slump_value, 73);
        sViewsWithIds.put(R.id.v_slump, 74);
        sViewsWithIds.put(R.id.rl_construction_thickness, 75);
        sViewsWithIds.put(R.id.tv_construction_thickness, 76);
        sViewsWithIds.put(R.id.tv_construction_thickness_value, 77);
        sViewsWithIds.put(R.id.v_construction_thickness, 78);
        sViewsWithIds.put(R.id.rl_mortar_or_not, 79);
        sViewsWithIds.put(R.id.tv_mortar_or_not, 80);
        sViewsWithIds.put(R.id.tv_no, 81);
        sViewsWithIds.put(R.id.sb_mortar_status, 82);
        sViewsWithIds.put(R.id.tv_yes, 83);
        sViewsWithIds.put(R.id.v_mortar_or_not, 84);
        sViewsWithIds.put(R.id.rl_mortar_volume, 85);
        sViewsWithIds.put(R.id.tv_mortar_volume, 86);
        sViewsWithIds.put(R.id.tv_mortar_volume_value, 87);
        sViewsWithIds.put(R.id.v_bottom, 88);
        sViewsWithIds.put(R.id.rl_sales_order_number, 89);
        sViewsWithIds.put(R.id.tv_sales_order_number, 90);
        sViewsWithIds.put(R.id.tv_sales_order_number_value, 91);
        sViewsWithIds.put(R.id.iv_delete, 92);
        sViewsWithIds.put(R.id.v_sales_order_number, 93);
        sViewsWithIds.put(R.id.rl_industry, 94);
        sViewsWithIds.put(R.id.tv_industry, 95);
        sViewsWithIds.put(R.id.tv_industry_value, 96);
        sViewsWithIds.put(R.id.v_industry, 97);
        sViewsWithIds.put(R.id.rl_cement_grade, 98);
        sViewsWithIds.put(R.id.tv_cement_grade, 99);
        sViewsWithIds.put(R.id.tv_cement_grade_value, 100);
        sViewsWithIds.put(R.id.rl_add_cement_grade, 101);
        sViewsWithIds.put(R.id.iv_add_cement_grade, 102);
        sViewsWithIds.put(R.id.v_cement_grade, 103);
        sViewsWithIds.put(R.id.rl_departure, 104);
        sViewsWithIds.put(R.id.tv_departure, 105);
        sViewsWithIds.put(R.id.tv_departure_value, 106);
        sViewsWithIds.put(R.id.v_departure, 107);
        sViewsWithIds.put(R.id.rl_quantity_sender, 108);
        sViewsWithIds.put(R.id.tv_quantity_sender, 109);
        sViewsWithIds.put(R.id.tv_quantity_sender_value, 110);
        sViewsWithIds.put(R.id.v_quantity_sender, 111);
        sViewsWithIds.put(R.id.rl_salesman, 112);
        sViewsWithIds.put(R.id.tv_salesman, 113);
        sViewsWithIds.put(R.id.tv_salesman_value, 114);
        sViewsWithIds.put(R.id.v_salesman, 115);
        sViewsWithIds.put(R.id.rl_pump_supplier, 116);
        sViewsWithIds.put(R.id.tv_pump_supplier, 117);
        sViewsWithIds.put(R.id.tv_pump_supplier_value, 118);
        sViewsWithIds.put(R.id.rl_add_pump_supplier, 119);
        sViewsWithIds.put(R.id.iv_add_pump_supplier, 120);
        sViewsWithIds.put(R.id.v_pump_supplier, 121);
        sViewsWithIds.put(R.id.rl_remark, 122);
        sViewsWithIds.put(R.id.tv_remark, 123);
        sViewsWithIds.put(R.id.tv_remark_value, 124);
        sViewsWithIds.put(R.id.v_remark, 125);
        sViewsWithIds.put(R.id.LLyout, 126);
        sViewsWithIds.put(R.id.tv_cancel, 127);
        sViewsWithIds.put(R.id.tv_save, 128);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slots 0 and 1 have no id entry, so they are held only here: the root FrameLayout and the
     * LinearLayout that contains the title include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the root's view tree and fills an array of 129 entries using sIncludes and
     * sViewsWithIds; the private constructor then consumes that array.
     */
    public ActivityAddTaskManagementDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 129, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the local field count: the one observed field is includeTitle,
     * handled as field 0 in onFieldChange. The casts must follow the superclass constructor's
     * parameter order. A slot of the wrong type fails with a ClassCastException, but a swapped
     * slot of the same type would silently bind the wrong view.
     */
    private ActivityAddTaskManagementDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[126]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[2]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[120]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[101]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[119]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[98]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[41]
            , (android.widget.RelativeLayout) bindings[104]
            , (android.widget.RelativeLayout) bindings[94]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[59]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[85]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[55]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (android.widget.RelativeLayout) bindings[116]
            , (android.widget.RelativeLayout) bindings[108]
            , (android.widget.RelativeLayout) bindings[122]
            , (android.widget.RelativeLayout) bindings[89]
            , (android.widget.RelativeLayout) bindings[112]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[63]
            , (com.example.admin.kotlindatabinding.common.ui.Switchbutton) bindings[82]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[76]
            , (android.widget.EditText) bindings[77]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[47]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[105]
            , (android.widget.EditText) bindings[106]
            , (android.widget.TextView) bindings[95]
            , (android.widget.EditText) bindings[96]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[86]
            , (android.widget.EditText) bindings[87]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[68]
            , (android.widget.EditText) bindings[69]
            , (android.widget.TextView) bindings[56]
            , (android.widget.EditText) bindings[57]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.EditText) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[109]
            , (android.widget.EditText) bindings[110]
            , (android.widget.TextView) bindings[123]
            , (android.widget.EditText) bindings[124]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[64]
            , (android.widget.EditText) bindings[65]
            , (android.widget.TextView) bindings[83]
            , (android.view.View) bindings[88]
            , (android.view.View) bindings[103]
            , (android.view.View) bindings[78]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[107]
            , (android.view.View) bindings[97]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[121]
            , (android.view.View) bindings[111]
            , (android.view.View) bindings[125]
            , (android.view.View) bindings[93]
            , (android.view.View) bindings[115]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[66]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers includeTitle as a contained binding, which ties its change notices to local
        // field 0 and so to onChangeIncludeTitle.
        setContainedBinding(this.includeTitle);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs once at construction so the first bind pass happens even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing it in; any nonzero value already means pending.
                // 0x4 is neither mapped flag (0x1 include, 0x2 featureView), but it falls inside
                // the 0x6 mask in executeBindings, so a full invalidate still pushes mFeatureView,
                // even a null one, into the include.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well so it rebinds its own content, not just the value
        // this binding passes it.
        includeTitle.invalidateAll();
        // Schedules executeBindings rather than running it now, so several changes in a row fold
        // into one pass.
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
        // Only variable id 4 is accepted, the same id setFeatureView announces. Any other id
        // returns false and changes nothing. A value of the wrong type for id 4 fails on the cast.
        boolean variableSet = true;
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
        // The field is written before the flag is set. Any pass that sees 0x2 therefore reads the
        // new value, since executeBindings reads mFeatureView after taking the flags.
        this.mFeatureView = FeatureView;
        synchronized(this) {
            // OR keeps other pending bits, such as an unconsumed 0x4 from invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property id 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the include so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 exists, which is includeTitle. Any other id returns false, meaning the
        // change needs no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and returns true; changes to single
        // properties of the include return false and set nothing.
        if (fieldId == com.example.admin.kotlindatabinding.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and zeroing the flags under the lock means a change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // Mask 0x6 covers featureView (0x2) and a full invalidate (0x4). For example, after
        // setFeatureView alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the value is pushed.
        // After an include change alone the flags are 0x1, and 0x1 & 0x6 = 0, so this step is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                includeTitle.setBaseFeatureView(featureView);
        }
        // Runs the include's pending bindings now whatever the flags, so its views are current by
        // the end of this pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): INCLUDE includeTitle
        flag 1 (0x2L): featureView
    flag mapping end*/
}
