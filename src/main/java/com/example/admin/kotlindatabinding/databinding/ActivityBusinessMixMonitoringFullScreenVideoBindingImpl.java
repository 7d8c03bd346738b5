/*
 * Binds the full-screen monitoring layout. A static table gives each of 32 view ids a slot
 * numbered 1 to 32, and the public constructor has the data binding library walk the inflated tree
 * into a 33-slot array, with the root RelativeLayout in slot 0. The private constructor casts
 * those slots into the superclass's view references, clears the root tag, registers this binding
 * on the root and marks it dirty. One flag word, guarded by the instance lock, records pending
 * work. executeBindings only clears that word, so the one accepted variable, an IBaseFeatureView,
 * is stored but never applied to any view.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityBusinessMixMonitoringFullScreenVideoBindingImpl extends ActivityBusinessMixMonitoringFullScreenVideoBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number must be unique and below the 33 passed to mapBindings. The private
        // constructor reads each slot back by these same numbers, so renumbering an entry here
        // means changing its cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vv_view1, 1);
        sViewsWithIds.put(R.id.vv_view2, 2);
        sViewsWithIds.put(R.id.rl_video1, 3);
        sViewsWithIds.put(R.id.iv_start_state1, 4);
        sViewsWithIds.put(R.id.iv_zp_state1, 5);
        sViewsWithIds.put(R.id.iv_jy_state1, 6);
        sViewsWithIds.put(R.id.iv_dj_state1, 7);
        sViewsWithIds.put(R.id.iv_qp_state1, 8);
        sViewsWithIds.put(R.id.iv_load1, 9);
        sViewsWithIds.put(R.id.rl_video2, 10);
        sViewsWithIds.put(R.id.iv_start_state2, 11);
        sViewsWithIds.put(R.id.iv_zp_state2, 12);
        sViewsWithIds.put(R.id.iv_jy_state2, 13);
        sViewsWithIds.put(R.id.iv_dj_state2, 14);
        sViewsWithIds.put(R.id.iv_qp_state2, 15);
        sViewsWithIds.put(R.id.iv_load2, 16);
        sViewsWithIds.put(R.id.vv_view3, 17);
        sViewsWithIds.put(R.id.vv_view4, 18);
        sViewsWithIds.put(R.id.rl_video3, 19);
        sViewsWithIds.put(R.id.iv_start_state3, 20);
        sViewsWithIds.put(R.id.iv_zp_state3, 21);
        sViewsWithIds.put(R.id.iv_jy_state3, 22);
        sViewsWithIds.put(R.id.iv_dj_state3, 23);
        sViewsWithIds.put(R.id.iv_qp_state3, 24);
        sViewsWithIds.put(R.id.iv_load3, 25);
        sViewsWithIds.put(R.id.rl_video4, 26);
        sViewsWithIds.put(R.id.iv_start_state4, 27);
        sViewsWithIds.put(R.id.iv_zp_state4, 28);
        sViewsWithIds.put(R.id.iv_jy_state4, 29);
        sViewsWithIds.put(R.id.iv_dj_state4, 30);
        sViewsWithIds.put(R.id.iv_qp_state4, 31);
        sViewsWithIds.put(R.id.iv_load4, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBusinessMixMonitoringFullScreenVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is root slot 0 plus the 32 id slots. mapBindings returns the filled array, which the
        // private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessMixMonitoringFullScreenVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange always
        // returns false. Each argument is a slot looked up by id: R.id.iv_dj_state1 was given 7
        // above, so bindings[7] is that view. Argument order must match the superclass
        // constructor, and a wrong slot either throws ClassCastException or passes the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[26]
            , (net.renvonia.common.play.VideoView) bindings[1]
            , (net.renvonia.common.play.VideoView) bindings[2]
            , (net.renvonia.common.play.VideoView) bindings[17]
            , (net.renvonia.common.play.VideoView) bindings[18]
            );
        // The root has no entry in the id table, so mapBindings places it in slot 0 by its binding
        // tag. The tag is cleared once it has been read.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can look the binding up from that
        // view later.
        setRootTag(root);
        // Called last, after every view reference is in place, to queue the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, so the all-ones start value drops
                // to the single 0x2 bit. Any nonzero value still counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock. The library schedules executeBindings, which is where the flags
        // are cleared.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the local flags are checked, because with no included layouts there are no child
        // bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. A value of the wrong type throws ClassCastException, and
        // any other id returns false so the caller can tell it was ignored.
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        // Stores the value without touching mDirtyFlags or calling requestRebind, so setting it
        // schedules no rebind.
        this.mBaseFeatureView = BaseFeatureView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a bind only marks everything clean. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
