/*
 * Builds the concrete binding for the daily paper submission form, which has no bound variables.
 * The static block assigns each view id a slot from 1 to 38. The public constructor has
 * mapBindings fill a 39-slot array from the view tree, and the private constructor passes the
 * slots to the superclass in its parameter order. The binding starts dirty, and executeBindings
 * only resets the flags because there is nothing to write to the views.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class DailyPaperInitiateSubmissionFragmentBindingImpl extends DailyPaperInitiateSubmissionFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left out here because it is the root LinearLayout, which is read into
        // mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_finish_work, 1);
        sViewsWithIds.put(R.id.tv_finish_work, 2);
        sViewsWithIds.put(R.id.iv_finish_work, 3);
        sViewsWithIds.put(R.id.et_finish_work, 4);
        sViewsWithIds.put(R.id.v_finish_work_line, 5);
        sViewsWithIds.put(R.id.rl_unfinished_work, 6);
        sViewsWithIds.put(R.id.tv_unfinished_work, 7);
        sViewsWithIds.put(R.id.iv_unfinished_work, 8);
        sViewsWithIds.put(R.id.et_unfinished_work, 9);
        sViewsWithIds.put(R.id.v_unfinished_work_line, 10);
        sViewsWithIds.put(R.id.rl_need_coordinate_work, 11);
        sViewsWithIds.put(R.id.tv_need_coordinate_work, 12);
        sViewsWithIds.put(R.id.iv_need_coordinate_work, 13);
        sViewsWithIds.put(R.id.et_need_coordinate_work, 14);
        sViewsWithIds.put(R.id.v_need_coordinate_work_line, 15);
        sViewsWithIds.put(R.id.rl_tomorrow_plan, 16);
        sViewsWithIds.put(R.id.tv_tomorrow_plan, 17);
        sViewsWithIds.put(R.id.iv_tomorrow_plan, 18);
        sViewsWithIds.put(R.id.et_tomorrow_plan, 19);
        sViewsWithIds.put(R.id.v_tomorrow_plan_line, 20);
        sViewsWithIds.put(R.id.rl_remark, 21);
        sViewsWithIds.put(R.id.tv_remark, 22);
        sViewsWithIds.put(R.id.iv_remark, 23);
        sViewsWithIds.put(R.id.et_remark, 24);
        sViewsWithIds.put(R.id.v_remark_line, 25);
        sViewsWithIds.put(R.id.rl_annex, 26);
        sViewsWithIds.put(R.id.tv_annex, 27);
        sViewsWithIds.put(R.id.iv_annex, 28);
        sViewsWithIds.put(R.id.rv_annex, 29);
        sViewsWithIds.put(R.id.v_annex_line, 30);
        sViewsWithIds.put(R.id.rl_sent_person, 31);
        sViewsWithIds.put(R.id.tv_sent_person, 32);
        sViewsWithIds.put(R.id.iv_sent_person, 33);
        sViewsWithIds.put(R.id.rv_sent_person, 34);
        sViewsWithIds.put(R.id.v_sent_person, 35);
        sViewsWithIds.put(R.id.LLyout, 36);
        sViewsWithIds.put(R.id.tv_save, 37);
        sViewsWithIds.put(R.id.tv_submit, 38);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DailyPaperInitiateSubmissionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 covers slots 0 to 38; a new id needs the next slot and a matching increase in this
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private DailyPaperInitiateSubmissionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: LLyout comes first
        // from slot 36, then etFinishWork from slot 4, which the table gives to et_finish_work.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once it is in slot 0, so later lookups on it are not confused
        // with a mapping marker.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can later be retrieved from that view.
        setRootTag(root);
        // Requests the first rebind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the whole binding dirty because there are no per-variable
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, every id is accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the same lock that invalidateAll uses, so a concurrent invalidate is not
            // lost between the check and the clear.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
