/*
 * Wires the views of a punch-statistics pager layout to typed fields, with no data variables at
 * all. A static table gives each view id a slot index. The public constructor has mapBindings walk
 * the root view once into a 120-slot array. The private constructor casts those slots into the
 * base class's fields, keeps slot 0 as the root LinearLayout and marks the binding dirty. The only
 * mutable state is mDirtyFlags, guarded by the object's lock: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class PunchStatisticsPagerFragmentBindingImpl extends PunchStatisticsPagerFragmentBinding {

    /**
     * Null tells mapBindings there are no included-layout entries to resolve, so every slot is
     * filled from views found in this root's own tree.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's R.id to its slot in the bindings array; slot 0 is not listed here because the
     * constructor reads it directly as the root LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once in the static initializer, before any instance exists, and only read
        // afterwards; the indices run from 1 to 119 with no gaps, which is why mapBindings is
        // asked for 120 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the numbers written here rather than the view order on screen, e.g.
        // ll_tabLayout is slot 1 and tv_team_statistics is slot 3; the constructor relies on these
        // exact numbers, so renumbering a line means changing the matching bindings[...] cast as
        // well.
        sViewsWithIds.put(R.id.ll_tabLayout, 1);
        sViewsWithIds.put(R.id.ll_team_statistics, 2);
        sViewsWithIds.put(R.id.tv_team_statistics, 3);
        sViewsWithIds.put(R.id.v_team_statistics, 4);
        sViewsWithIds.put(R.id.ll_my_statistics, 5);
        sViewsWithIds.put(R.id.tv_my_statistics, 6);
        sViewsWithIds.put(R.id.v_my_statistics, 7);
        sViewsWithIds.put(R.id.iv_log, 8);
        sViewsWithIds.put(R.id.iv_user_log, 9);
        sViewsWithIds.put(R.id.tv_user_name, 10);
        sViewsWithIds.put(R.id.tv_gz_left, 11);
        sViewsWithIds.put(R.id.tv_day, 12);
        sViewsWithIds.put(R.id.tv_week, 13);
        sViewsWithIds.put(R.id.tv_month, 14);
        sViewsWithIds.put(R.id.ll_time, 15);
        sViewsWithIds.put(R.id.tv_year, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.tv_black_date, 18);
        sViewsWithIds.put(R.id.rl_date, 19);
        sViewsWithIds.put(R.id.rv_month, 20);
        sViewsWithIds.put(R.id.rv_Week, 21);
        sViewsWithIds.put(R.id.v_date, 22);
        sViewsWithIds.put(R.id.rl_rq, 23);
        sViewsWithIds.put(R.id.ll_view, 24);
        sViewsWithIds.put(R.id.rl_attendance_time, 25);
        sViewsWithIds.put(R.id.tv_attendance_time, 26);
        sViewsWithIds.put(R.id.tv_attendance_time_value, 27);
        sViewsWithIds.put(R.id.rl_attendance_days, 28);
        sViewsWithIds.put(R.id.tv_attendance_days, 29);
        sViewsWithIds.put(R.id.tv_attendance_days_value, 30);
        sViewsWithIds.put(R.id.rl_days_of_field_work, 31);
        sViewsWithIds.put(R.id.tv_days_of_field_work, 32);
        sViewsWithIds.put(R.id.tv_days_of_field_work_value, 33);
        sViewsWithIds.put(R.id.rl_number_overtime_workers, 34);
        sViewsWithIds.put(R.id.tv_number_overtime_workers, 35);
        sViewsWithIds.put(R.id.tv_number_overtime_workers_value, 36);
        sViewsWithIds.put(R.id.rl_times_of_being_late, 37);
        sViewsWithIds.put(R.id.tv_times_of_being_late, 38);
        sViewsWithIds.put(R.id.tv_times_of_being_late_value, 39);
        sViewsWithIds.put(R.id.rl_overtime_duration, 40);
        sViewsWithIds.put(R.id.tv_overtime_duration, 41);
        sViewsWithIds.put(R.id.tv_overtime_duration_value, 42);
        sViewsWithIds.put(R.id.rl_number_of_latecomers, 43);
        sViewsWithIds.put(R.id.tv_number_of_latecomers, 44);
        sViewsWithIds.put(R.id.tv_number_of_latecomers_value, 45);
        // Container ids are not grouped separately: ll_overtime_duration takes slot 46, after the
        // rows it sits near, and is later cast to LinearLayout like any other slot.
        sViewsWithIds.put(R.id.ll_overtime_duration, 46);
        sViewsWithIds.put(R.id.ll_number_of_latecomers, 47);
        sViewsWithIds.put(R.id.rl_team_late_view, 48);
        sViewsWithIds.put(R.id.tv_team_late, 49);
        sViewsWithIds.put(R.id.tv_team_late_value, 50);
        sViewsWithIds.put(R.id.rl_team_serous_late_view, 51);
        sViewsWithIds.put(R.id.tv_team_serious_late, 52);
        sViewsWithIds.put(R.id.tv_team_serious_late_value, 53);
        sViewsWithIds.put(R.id.rl_team_absent_late_view, 54);
        sViewsWithIds.put(R.id.tv_team_absent_late, 55);
        sViewsWithIds.put(R.id.tv_team_absent_late_value, 56);
        sViewsWithIds.put(R.id.rl_times_of_leaving_early, 57);
        sViewsWithIds.put(R.id.tv_times_of_leaving_early, 58);
        sViewsWithIds.put(R.id.tv_times_of_leaving_early_value, 59);
        sViewsWithIds.put(R.id.rl_number_of_people_leaving_early, 60);
        sViewsWithIds.put(R.id.tv_number_of_people_leaving_early, 61);
        sViewsWithIds.put(R.id.tv_number_of_people_leaving_early_value, 62);
        sViewsWithIds.put(R.id.ll_leaving_early_value, 63);
        sViewsWithIds.put(R.id.rl_times_of_absenteeism, 64);
        sViewsWithIds.put(R.id.tv_times_of_absenteeism, 65);
        sViewsWithIds.put(R.id.tv_times_of_absenteeism_value, 66);
        sViewsWithIds.put(R.id.v_times_of_absenteeism, 67);
        sViewsWithIds.put(R.id.ll_times_of_absenteeism, 68);
        sViewsWithIds.put(R.id.rl_number_of_absenteeism, 69);
        sViewsWithIds.put(R.id.tv_number_of_absenteeism, 70);
        sViewsWithIds.put(R.id.tv_number_of_absenteeism_value, 71);
        sViewsWithIds.put(R.id.rl_number_of_leave, 72);
        sViewsWithIds.put(R.id.tv_number_of_leave, 73);
        sViewsWithIds.put(R.id.tv_number_of_leave_value, 74);
        sViewsWithIds.put(R.id.rl_number_of_people_taking_leave, 75);
        sViewsWithIds.put(R.id.tv_number_of_people_taking_leave, 76);
        sViewsWithIds.put(R.id.tv_number_of_people_taking_leave_value, 77);
        // vline5 takes slot 78, which the constructor passes as the last of the plain View
        // arguments.
        sViewsWithIds.put(R.id.vline5, 78);
        sViewsWithIds.put(R.id.ll_number_of_leave, 79);
        sViewsWithIds.put(R.id.rl_number_card_misses, 80);
        sViewsWithIds.put(R.id.tv_number_card_misses, 81);
        sViewsWithIds.put(R.id.tv_number_card_misses_value, 82);
        sViewsWithIds.put(R.id.v_card_misses, 83);
        sViewsWithIds.put(R.id.ll_number_card_misses, 84);
        sViewsWithIds.put(R.id.ll_day_view, 85);
        sViewsWithIds.put(R.id.tv_date_value, 86);
        sViewsWithIds.put(R.id.v_msg_line, 87);
        sViewsWithIds.put(R.id.rl_msg, 88);
        sViewsWithIds.put(R.id.tv_log1, 89);
        sViewsWithIds.put(R.id.tv_log2, 90);
        sViewsWithIds.put(R.id.tv_log3, 91);
        // prevMonth, currentMonth and nextMonth take slots 92 to 94; the constructor casts 92 and
        // 94 to ImageView but 93 to TextView, so the widget types in the layout must match those
        // casts.
        sViewsWithIds.put(R.id.prevMonth, 92);
        sViewsWithIds.put(R.id.currentMonth, 93);
        sViewsWithIds.put(R.id.nextMonth, 94);
        // flipper takes slot 95, the only slot cast to ViewFlipper.
        sViewsWithIds.put(R.id.flipper, 95);
        sViewsWithIds.put(R.id.rv_punch_card, 96);
        sViewsWithIds.put(R.id.tv_sign_time_view, 97);
        sViewsWithIds.put(R.id.rv_list, 98);
        sViewsWithIds.put(R.id.tv_null_view, 99);
        sViewsWithIds.put(R.id.rl_td, 100);
        sViewsWithIds.put(R.id.pro_view, 101);
        sViewsWithIds.put(R.id.tv_value, 102);
        sViewsWithIds.put(R.id.layout_work_time, 103);
        sViewsWithIds.put(R.id.progress_bar_sign, 104);
        sViewsWithIds.put(R.id.tv_work_number, 105);
        sViewsWithIds.put(R.id.tv_work_time, 106);
        sViewsWithIds.put(R.id.tv_late_value, 107);
        sViewsWithIds.put(R.id.tv_early_leave_value, 108);
        sViewsWithIds.put(R.id.tv_field_personnel_value, 109);
        sViewsWithIds.put(R.id.ll_bottom_layout, 110);
        sViewsWithIds.put(R.id.tv_late_name, 111);
        sViewsWithIds.put(R.id.tv_early_leave_name, 112);
        sViewsWithIds.put(R.id.tv_field_personnel_name, 113);
        sViewsWithIds.put(R.id.tv_leave_value, 114);
        sViewsWithIds.put(R.id.tv_overtime_value, 115);
        sViewsWithIds.put(R.id.tv_qk_value, 116);
        sViewsWithIds.put(R.id.tv_leave_name, 117);
        sViewsWithIds.put(R.id.tv_overtime_name, 118);
        // tv_qk_name holds the highest slot, 119; adding an id here means raising the 120 passed
        // to mapBindings so the array has room for the new slot.
        sViewsWithIds.put(R.id.tv_qk_name, 119);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PunchStatisticsPagerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's tree and returns an Object[120] whose slot k holds the view
        // whose id maps to k in sViewsWithIds; the private constructor is chained so that the
        // casts can run inside its call to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 120, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already filled array, so each cast can be written as an argument to super, which
     * Java requires to be the first statement.
     */
    private PunchStatisticsPagerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange ignores every
        // change. The argument order follows the base constructor, not the slot order: the first
        // argument is slot 93 (currentMonth, cast to TextView) and the second is slot 95 (flipper,
        // cast to ViewFlipper). A cast that does not match the inflated widget throws
        // ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[93]
            , (android.widget.ViewFlipper) bindings[95]
            , (android.widget.TextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[110]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[92]
            , (com.example.admin.kotlindatabinding.common.view.HalfCircleProgressView) bindings[101]
            , (android.widget.ProgressBar) bindings[104]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[88]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[100]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[98]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[96]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[83]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[87]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[78]
            );
        // Slot 0 is the root view itself; it has no entry in the id table and is kept in a private
        // field.
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the root view carried while it was being mapped, so that tag is free again
        // once the binding exists.
        mboundView0.setTag(null);

        // Stores this binding on the root view so it can later be found from that view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs last, after every field has been assigned, so the first scheduled pass sees a
        // complete binding.
        invalidateAll();
    }

    /**
     * The field starts at all ones; this override replaces that with the single bit 0x1 and then
     * asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; this file only ever stores 0x1, 0 and the
                // all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules a later rebind pass that ends in
        // executeBindings instead of binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use; right after construction mDirtyFlags is
            // 0x1, so this returns true until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only after executeBindings has reset the flags to 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and never touches mDirtyFlags; the method returns true for any variableId
        // and value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to super, no observed field exists whose change could matter,
        // so every callback returns false and nothing is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole pass is clearing the flags under the lock; no view is written, so the
            // views keep whatever state the layout and other code give them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
