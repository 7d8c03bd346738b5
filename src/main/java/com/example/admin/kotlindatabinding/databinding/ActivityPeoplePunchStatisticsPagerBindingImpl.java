/*
 * Binds the people punch statistics pager layout. It collects the layout's views into a 66-slot
 * array, hands them to the parent binding's fields, and connects the iftvBack and tvSave views to
 * the bound IBaseFeatureView. Each click goes through an OnClickListener that carries source id 1
 * or 2 into _internalCallbackOnClick, which then calls killSelf or executeFunction. A long of
 * dirty bits, guarded by synchronizing on this, records what must be rebound. Setters set bits and
 * request a rebind, and executeBindings reads the bits and clears them.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivityPeoplePunchStatisticsPagerBindingImpl extends ActivityPeoplePunchStatisticsPagerBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    /**
     * The layout contains no include tags, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view with an id to its slot in the bindings array. Slots 0 to 2 are not listed
        // here and are found through the views' binding tags, which is why the constructor clears
        // the tags of iftvBack, the root and tvSave.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 3 and run without gaps to 65, so the array must hold 66 entries.
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.iv_log, 4);
        sViewsWithIds.put(R.id.iv_user_log, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.tv_gz_left, 7);
        sViewsWithIds.put(R.id.tv_day, 8);
        sViewsWithIds.put(R.id.tv_week, 9);
        sViewsWithIds.put(R.id.tv_month, 10);
        sViewsWithIds.put(R.id.ll_time, 11);
        sViewsWithIds.put(R.id.tv_year, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.tv_black_date, 14);
        sViewsWithIds.put(R.id.rl_date, 15);
        sViewsWithIds.put(R.id.rv_month, 16);
        sViewsWithIds.put(R.id.rv_Week, 17);
        sViewsWithIds.put(R.id.v_date, 18);
        sViewsWithIds.put(R.id.rl_rq, 19);
        sViewsWithIds.put(R.id.ll_view, 20);
        sViewsWithIds.put(R.id.rl_attendance_days, 21);
        sViewsWithIds.put(R.id.tv_attendance_days, 22);
        sViewsWithIds.put(R.id.tv_attendance_days_value, 23);
        sViewsWithIds.put(R.id.rl_days_of_field_work, 24);
        sViewsWithIds.put(R.id.tv_days_of_field_work, 25);
        sViewsWithIds.put(R.id.tv_days_of_field_work_value, 26);
        sViewsWithIds.put(R.id.rl_times_of_being_late, 27);
        sViewsWithIds.put(R.id.tv_times_of_being_late, 28);
        sViewsWithIds.put(R.id.tv_times_of_being_late_value, 29);
        sViewsWithIds.put(R.id.rl_overtime_duration, 30);
        sViewsWithIds.put(R.id.tv_overtime_duration, 31);
        sViewsWithIds.put(R.id.tv_overtime_duration_value, 32);
        sViewsWithIds.put(R.id.ll_overtime_duration, 33);
        sViewsWithIds.put(R.id.rl_times_of_leaving_early, 34);
        sViewsWithIds.put(R.id.tv_times_of_leaving_early, 35);
        sViewsWithIds.put(R.id.tv_times_of_leaving_early_value, 36);
        sViewsWithIds.put(R.id.ll_leaving_early_value, 37);
        sViewsWithIds.put(R.id.rl_times_of_absenteeism, 38);
        sViewsWithIds.put(R.id.tv_times_of_absenteeism, 39);
        sViewsWithIds.put(R.id.tv_times_of_absenteeism_value, 40);
        sViewsWithIds.put(R.id.ll_times_of_absenteeism, 41);
        sViewsWithIds.put(R.id.rl_number_of_leave, 42);
        sViewsWithIds.put(R.id.tv_number_of_leave, 43);
        sViewsWithIds.put(R.id.tv_number_of_leave_value, 44);
        sViewsWithIds.put(R.id.vline5, 45);
        sViewsWithIds.put(R.id.ll_number_of_leave, 46);
        sViewsWithIds.put(R.id.rl_number_card_misses, 47);
        sViewsWithIds.put(R.id.tv_number_card_misses, 48);
        sViewsWithIds.put(R.id.tv_number_card_misses_value, 49);
        sViewsWithIds.put(R.id.v_card_misses, 50);
        sViewsWithIds.put(R.id.ll_number_card_misses, 51);
        sViewsWithIds.put(R.id.ll_day_view, 52);
        sViewsWithIds.put(R.id.tv_date_value, 53);
        sViewsWithIds.put(R.id.v_msg_line, 54);
        sViewsWithIds.put(R.id.rl_msg, 55);
        sViewsWithIds.put(R.id.tv_log1, 56);
        sViewsWithIds.put(R.id.tv_log2, 57);
        sViewsWithIds.put(R.id.tv_log3, 58);
        sViewsWithIds.put(R.id.prevMonth, 59);
        sViewsWithIds.put(R.id.currentMonth, 60);
        sViewsWithIds.put(R.id.nextMonth, 61);
        sViewsWithIds.put(R.id.flipper, 62);
        sViewsWithIds.put(R.id.rv_punch_card, 63);
        sViewsWithIds.put(R.id.rv_list, 64);
        sViewsWithIds.put(R.id.tv_null_view, 65);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback148;
    /**
     * Both listeners are created once in the constructor. They differ only in the source id they
     * pass back to _internalCallbackOnClick: 1 for mCallback148 and 2 for mCallback149.
     */
    private final android.view.View.OnClickListener mCallback149;

    public ActivityPeoplePunchStatisticsPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 66 is one past the highest slot index (65). mapBindings walks the view tree under root
        // and fills the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private ActivityPeoplePunchStatisticsPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts must follow the parent
        // constructor's parameter order, or views land in the wrong fields or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[60]
            , (android.widget.ViewFlipper) bindings[62]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[45]
            );
        // Removes the binding tags once the views have been found, so the tags no longer mark
        // these views.
        this.iftvBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        // Stores this binding on the root view so the library can look it up again from the view.
        setRootTag(root);
        // listeners
        mCallback148 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        mCallback149 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        // Replaces the initial all-ones flags with 0x2 and schedules the first executeBindings
        // pass, which attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so it also drops 0x1. That has no
                // effect, since executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is due. For example, right after construction
            // the flags are 0x2, so this returns true until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the property id of baseFeatureView, the same id used with notifyPropertyChanged
        // below. Any other id returns false, telling the caller the variable is not part of this
        // layout.
        if (2 == variableId) {
            setBaseFeatureView((IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseFeatureView(@Nullable IBaseFeatureView BaseFeatureView) {
        // The click callback reads this field at click time, so a new view takes effect without
        // re-attaching listeners.
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the @Bindable baseFeatureView property that it changed.
        notifyPropertyChanged(2);
        // A rebind is requested, but with only 0x1 set, executeBindings finds nothing to update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running at the same time sets its
        // bits for the next pass instead of having them erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // Only the full-invalidate bit attaches the listeners. Flags of 0x1 from
        // setBaseFeatureView give 0x1 & 0x2 = 0, so nothing is redone; 0x2 from invalidateAll
        // passes the test.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.iftvBack.setOnClickListener(mCallback148);
            this.tvSave.setOnClickListener(mCallback149);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        IBaseFeatureView baseFeatureView = mBaseFeatureView;

        // While no view is bound, clicks on either view do nothing.
        if (baseFeatureView != null) {
            // sourceId is the id the listener was created with. 2 (mCallback149, on tvSave) runs
            // executeFunction, 1 (mCallback148, on iftvBack) runs killSelf, and any other id is
            // ignored.
            switch(sourceId) {
                case 2: {
                    baseFeatureView.executeFunction();
                    break;
                }
                case 1: {
                    baseFeatureView.killSelf();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseFeatureView
        flag 1 (0x2L): null
    */
    //end
}
