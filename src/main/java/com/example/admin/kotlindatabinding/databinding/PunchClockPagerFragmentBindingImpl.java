/*
 * Binds the punch-clock pager layout, which has no data variables, so the class only finds views
 * and tracks whether a rebind is pending. The public constructor has mapBindings walk the root
 * view and fill a 28-element array using the id-to-slot table. The private constructor then casts
 * those slots into the superclass's view fields in the order it expects. mDirtyFlags is the one
 * piece of shared state and is only read or written under synchronized(this): invalidateAll sets
 * it and requests a rebind, hasPendingBindings tests it, and executeBindings clears it without
 * touching any view.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PunchClockPagerFragmentBindingImpl extends PunchClockPagerFragmentBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot that mapBindings fills for that id. Slot 0 belongs to the root,
        // so ids take slots 1 to 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_log, 1);
        sViewsWithIds.put(R.id.iv_user_log, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_gz_left, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.tv_apply, 6);
        sViewsWithIds.put(R.id.ll_rest_view, 7);
        sViewsWithIds.put(R.id.tv_rest, 8);
        sViewsWithIds.put(R.id.tv_scheduling, 9);
        sViewsWithIds.put(R.id.tv_start_time, 10);
        sViewsWithIds.put(R.id.iv_start_checked, 11);
        sViewsWithIds.put(R.id.tv_start_punch_time, 12);
        sViewsWithIds.put(R.id.tv_update_work_card, 13);
        sViewsWithIds.put(R.id.tv_on_duty_field_work, 14);
        sViewsWithIds.put(R.id.tv_end_time, 15);
        sViewsWithIds.put(R.id.iv_end_checked, 16);
        sViewsWithIds.put(R.id.tv_end_punch_time, 17);
        sViewsWithIds.put(R.id.tv_update_clock_out_card, 18);
        sViewsWithIds.put(R.id.tv_off_duty_field_work, 19);
        sViewsWithIds.put(R.id.rl_sign_view, 20);
        sViewsWithIds.put(R.id.rl_punch_bg, 21);
        sViewsWithIds.put(R.id.tv_punch_txt, 22);
        sViewsWithIds.put(R.id.tv_punch_time_txt, 23);
        sViewsWithIds.put(R.id.tv_wifi_txt, 24);
        sViewsWithIds.put(R.id.tv_address_txt, 25);
        sViewsWithIds.put(R.id.iv_wifi_img, 26);
        sViewsWithIds.put(R.id.tv_btn, 27);
    }

    /**
     * Starts as -1L with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs; after that only 0x1 or 0 is stored.
     */
    private long mDirtyFlags = -1L;

    public PunchClockPagerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root in slot 0 plus 27 id'd views. Adding an id entry needs this count
        // raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match both the slot from the id table and the superclass parameter at that
     * position, or it throws ClassCastException or binds the wrong view. The 0 after root is the
     * count of observed local fields, and slot 0, the root, is the LinearLayout passed fifth.
     */
    private PunchClockPagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[16]
            , (TextView) bindings[1]
            , (ImageView) bindings[11]
            , (CircleImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[21]
            , (RecyclerView) bindings[20]
            , (TextView) bindings[25]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[14]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[24]
            , (View) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // Clears llBody's tag, then setRootTag stores this binding on the root so it can be found
        // from the view later; invalidateAll comes last so the requested rebind sees every field
        // already assigned.
        this.llBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags because invalidation and execution may run on different
        // threads; requestRebind is kept outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored, and true is returned whatever the
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
