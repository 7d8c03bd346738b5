/*
 * Binds the map-and-video monitoring layout. A static table gives each of 42 view ids a slot from
 * 1 to 42, and the public constructor has the library fill a 43-slot array from the inflated tree.
 * The private constructor casts each slot into the matching field of
 * ActivityBusinessMixMonitoringVideoBinding, in that class's parameter order. The root
 * LinearLayout, llBodyView, sits in slot 0. Pending work is a single flag word under the instance
 * lock: invalidateAll sets it and executeBindings clears it without writing to any view.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityBusinessMixMonitoringVideoBindingImpl extends ActivityBusinessMixMonitoringVideoBinding {

    /**
     * Null because there are no included layouts, so mapBindings builds no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run 1 to 42 without gaps or repeats. Each one must match the index read in
        // the private constructor, so renumbering an id here means changing its cast as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_header, 1);
        sViewsWithIds.put(R.id.iftvBack, 2);
        sViewsWithIds.put(R.id.tv_center_title, 3);
        sViewsWithIds.put(R.id.iftvFeature, 4);
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.m_mapView, 6);
        sViewsWithIds.put(R.id.ll_view, 7);
        sViewsWithIds.put(R.id.tv_normal, 8);
        sViewsWithIds.put(R.id.tv_satellite, 9);
        sViewsWithIds.put(R.id.layout_video, 10);
        sViewsWithIds.put(R.id.vv_view1, 11);
        sViewsWithIds.put(R.id.vv_view2, 12);
        sViewsWithIds.put(R.id.rl_video1, 13);
        sViewsWithIds.put(R.id.iv_start_state1, 14);
        sViewsWithIds.put(R.id.iv_zp_state1, 15);
        sViewsWithIds.put(R.id.iv_jy_state1, 16);
        sViewsWithIds.put(R.id.iv_dj_state1, 17);
        sViewsWithIds.put(R.id.iv_qp_state1, 18);
        sViewsWithIds.put(R.id.iv_load1, 19);
        sViewsWithIds.put(R.id.rl_video2, 20);
        sViewsWithIds.put(R.id.iv_start_state2, 21);
        sViewsWithIds.put(R.id.iv_zp_state2, 22);
        sViewsWithIds.put(R.id.iv_jy_state2, 23);
        sViewsWithIds.put(R.id.iv_dj_state2, 24);
        sViewsWithIds.put(R.id.iv_qp_state2, 25);
        sViewsWithIds.put(R.id.iv_load2, 26);
        sViewsWithIds.put(R.id.vv_view3, 27);
        sViewsWithIds.put(R.id.vv_view4, 28);
        sViewsWithIds.put(R.id.rl_video3, 29);
        sViewsWithIds.put(R.id.iv_start_state3, 30);
        sViewsWithIds.put(R.id.iv_zp_state3, 31);
        sViewsWithIds.put(R.id.iv_jy_state3, 32);
        sViewsWithIds.put(R.id.iv_dj_state3, 33);
        sViewsWithIds.put(R.id.iv_qp_state3, 34);
        sViewsWithIds.put(R.id.iv_load3, 35);
        sViewsWithIds.put(R.id.rl_video4, 36);
        sViewsWithIds.put(R.id.iv_start_state4, 37);
        sViewsWithIds.put(R.id.iv_zp_state4, 38);
        sViewsWithIds.put(R.id.iv_jy_state4, 39);
        sViewsWithIds.put(R.id.iv_dj_state4, 40);
        sViewsWithIds.put(R.id.iv_qp_state4, 41);
        sViewsWithIds.put(R.id.iv_load4, 42);
    }

    public ActivityBusinessMixMonitoringVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the 42 id slots plus root slot 0. An array of that size is handed to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessMixMonitoringVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields. Each cast reads the slot assigned above:
        // R.id.iftvBack was given 2, so bindings[2] becomes iftvBack, the first view parameter of
        // the base constructor. Swapping two arguments of the same type compiles, but it wires the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.baidu.mapapi.map.MapView) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            , (net.renvonia.common.play.VideoView) bindings[11]
            , (net.renvonia.common.play.VideoView) bindings[12]
            , (net.renvonia.common.play.VideoView) bindings[27]
            , (net.renvonia.common.play.VideoView) bindings[28]
            );
        // llBodyView is bindings[0], found by its binding tag rather than by id. The tag is
        // cleared after mapping.
        this.llBodyView.setTag(null);
        // Registers this binding on the root view so the library can find the binding from that
        // view.
        setRootTag(root);
        // Called after every final field is assigned, so the queued first bind starts from a
        // complete set of views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the single 0x2 bit. Because any
                // nonzero value means pending, the state after construction still reports work to
                // do.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released. The library later runs executeBindings, which clears
        // the flag word.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags matter, since there are no included child bindings to ask.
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
        // Only variable id 2 is accepted. Any other id returns false with no change, and a value
        // of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        // Only assigns the field. No dirty bit is set and no rebind is requested, so views are
        // unaffected.
        this.mBaseFeatureView = BaseFeatureView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so incoming field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a bind only marks everything clean. After it,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
