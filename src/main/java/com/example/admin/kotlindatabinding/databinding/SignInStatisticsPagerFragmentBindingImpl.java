/*
 * Concrete binding for the sign-in statistics pager layout: it holds view references and binds no
 * variables. The id table gives 34 views slots 3 to 36. Slots 0, 1 and 2 have no entry, and
 * mapBindings fills them from tagged views, which become the private root field mboundView0,
 * llMyView and llTeamView. The private constructor casts all 37 slots, clears the tags on those
 * three views, tags the root with the binding and calls invalidateAll. After that only the dirty
 * flag moves: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

@SuppressWarnings("unused")
public class SignInStatisticsPagerFragmentBindingImpl
        extends SignInStatisticsPagerFragmentBinding {

    /**
     * Null because the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 3 because slots 0 to 2 go to tagged views with no id entry. For
     * example, R.id.user_head is slot 19, which is cast to CircleImageView below.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.my_empty_view, 3);
        sViewsWithIds.put(R.id.team_empty_view, 4);
        sViewsWithIds.put(R.id.team_empty_view2, 5);
        sViewsWithIds.put(R.id.ll_tabLayout, 6);
        sViewsWithIds.put(R.id.ll_team_statistics, 7);
        sViewsWithIds.put(R.id.tv_team_statistics, 8);
        sViewsWithIds.put(R.id.v_team_statistics, 9);
        sViewsWithIds.put(R.id.ll_my_statistics, 10);
        sViewsWithIds.put(R.id.tv_my_statistics, 11);
        sViewsWithIds.put(R.id.v_my_statistics, 12);
        sViewsWithIds.put(R.id.my_map, 13);
        sViewsWithIds.put(R.id.rl_my_view, 14);
        sViewsWithIds.put(R.id.tv_history_list, 15);
        sViewsWithIds.put(R.id.tv_my_month, 16);
        sViewsWithIds.put(R.id.rl_info, 17);
        sViewsWithIds.put(R.id.tv_log, 18);
        sViewsWithIds.put(R.id.user_head, 19);
        sViewsWithIds.put(R.id.tv_username, 20);
        sViewsWithIds.put(R.id.tv_num, 21);
        sViewsWithIds.put(R.id.rl_team_view, 22);
        sViewsWithIds.put(R.id.tv_team_history_list, 23);
        sViewsWithIds.put(R.id.tv_team_day, 24);
        sViewsWithIds.put(R.id.tv_team_people, 25);
        sViewsWithIds.put(R.id.rv_my_history, 26);
        sViewsWithIds.put(R.id.rl_new_sign_in, 27);
        sViewsWithIds.put(R.id.tv_sign_in_new, 28);
        sViewsWithIds.put(R.id.tv_sign_in_new_name, 29);
        sViewsWithIds.put(R.id.iv_sign_in_new, 30);
        sViewsWithIds.put(R.id.rl_un_sign_in, 31);
        sViewsWithIds.put(R.id.tv_un_sign_in, 32);
        sViewsWithIds.put(R.id.tv_un_sign_in_name, 33);
        sViewsWithIds.put(R.id.iv_un_sign_in, 34);
        sViewsWithIds.put(R.id.rv_team_history, 35);
        sViewsWithIds.put(R.id.rv_team_un_sign_in, 36);
    }

    /**
     * Root LinearLayout from slot 0, kept here because the superclass has no field for it.
     */
    @SuppressWarnings("unused")
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 means the binding is pending before the first pass.
     */
    @SuppressWarnings("unused")
    private long mDirtyFlags = -1L;

    public SignInStatisticsPagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 37 covers slots 0 to 36; a higher slot in the id table would need this raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the superclass parameter order. Each must match the layout's view type, or a
     * ClassCastException is thrown here.
     */
    private SignInStatisticsPagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.ImageView) bindings[30],
            (android.widget.ImageView) bindings[34],
            (android.widget.RelativeLayout) bindings[10],
            (android.widget.LinearLayout) bindings[1],
            (android.widget.LinearLayout) bindings[6],
            (android.widget.RelativeLayout) bindings[7],
            (android.widget.LinearLayout) bindings[2],
            (android.view.View) bindings[3],
            (com.amap.api.maps.MapView) bindings[13],
            (android.widget.RelativeLayout) bindings[17],
            (android.widget.RelativeLayout) bindings[14],
            (android.widget.RelativeLayout) bindings[27],
            (android.widget.RelativeLayout) bindings[22],
            (android.widget.RelativeLayout) bindings[31],
            (androidx.recyclerview.widget.RecyclerView) bindings[26],
            (androidx.recyclerview.widget.RecyclerView) bindings[35],
            (androidx.recyclerview.widget.RecyclerView) bindings[36],
            (android.view.View) bindings[4],
            (android.view.View) bindings[5],
            (android.widget.TextView) bindings[15],
            (android.widget.TextView) bindings[18],
            (android.widget.TextView) bindings[16],
            (android.widget.TextView) bindings[11],
            (android.widget.TextView) bindings[21],
            (android.widget.TextView) bindings[28],
            (android.widget.TextView) bindings[29],
            (android.widget.TextView) bindings[24],
            (android.widget.TextView) bindings[23],
            (android.widget.TextView) bindings[25],
            (android.widget.TextView) bindings[8],
            (android.widget.TextView) bindings[32],
            (android.widget.TextView) bindings[33],
            (android.widget.TextView) bindings[20],
            (de.hdodenhof.circleimageview.CircleImageView) bindings[19],
            (android.view.View) bindings[12],
            (android.view.View) bindings[9]
        );
        // llMyView and llTeamView, slots 1 and 2, were found by their tags, which are cleared once
        // the fields hold them.
        this.llMyView.setTag(null);
        this.llTeamView.setTag(null);
        // Slot 0 is taken separately because no superclass parameter receives it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so lookups on the root return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, since there is nothing to write to the views.
        synchronized(this) { mDirtyFlags = 0L; }
    }

    /**
     * Ignores the value and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return true; }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock before the rebind is requested, so the pass sees it.
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while the flag is -1 or 1, and false once executeBindings has stored 0.
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return false;
    }

    /**
     * Nothing is observed, so no field change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
