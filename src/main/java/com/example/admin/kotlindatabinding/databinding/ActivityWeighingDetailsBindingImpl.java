/*
 * Binds a weighing-details screen: the constructor locates 39 views by id or tag, keeps them in
 * the base fields, and wires the two views `iftvBack` and `iftvFeature` to click callbacks. Two
 * dirty bits drive the binding pass. Bit 0x1 is set by `setFeatureView`; bit 0x2 is set by
 * `invalidateAll`. `executeBindings` only attaches the listeners when 0x2 is present. At click
 * time `_internalCallbackOnClick` reads the current feature view and calls `killSelf` or
 * `executeFunction`. A feature view set after the listeners are attached is therefore still used,
 * without a new binding pass.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class ActivityWeighingDetailsBindingImpl extends ActivityWeighingDetailsBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout contains no include tags, so `mapBindings` has no nested layouts to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array passed to the private constructor.
        // Slots 0, 1 and 2 are absent because those views are found by tag instead of id, which is
        // why the constructor clears their tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_header, 3);
        sViewsWithIds.put(R.id.tvTitle2, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_license_number, 6);
        sViewsWithIds.put(R.id.tv_license_number_value, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.iv_qualified, 9);
        sViewsWithIds.put(R.id.tv_forwarding_unit, 10);
        sViewsWithIds.put(R.id.tv_shipping_order_no, 11);
        sViewsWithIds.put(R.id.tv_real_weight, 12);
        sViewsWithIds.put(R.id.tv_real_weight_value, 13);
        sViewsWithIds.put(R.id.tv_examination_clerk, 14);
        sViewsWithIds.put(R.id.tv_examination_clerk_name, 15);
        sViewsWithIds.put(R.id.tv_inspection_status, 16);
        sViewsWithIds.put(R.id.view_line, 17);
        sViewsWithIds.put(R.id.tv_inspection_accessories, 18);
        sViewsWithIds.put(R.id.tv_inspection_accessories_look, 19);
        sViewsWithIds.put(R.id.tv_time, 20);
        sViewsWithIds.put(R.id.tv_start_time, 21);
        sViewsWithIds.put(R.id.tv_end_time, 22);
        sViewsWithIds.put(R.id.tv_mao_time, 23);
        sViewsWithIds.put(R.id.tv_pi_time, 24);
        sViewsWithIds.put(R.id.tv_zl, 25);
        sViewsWithIds.put(R.id.ll_line1, 26);
        sViewsWithIds.put(R.id.tv_mao_zhong, 27);
        sViewsWithIds.put(R.id.tv_pi_zhong, 28);
        sViewsWithIds.put(R.id.ll_line2, 29);
        sViewsWithIds.put(R.id.tv_jing_zhong, 30);
        sViewsWithIds.put(R.id.tv_kou_zhong, 31);
        sViewsWithIds.put(R.id.ll_line3, 32);
        sViewsWithIds.put(R.id.tv_eck_zhong, 33);
        sViewsWithIds.put(R.id.tv_ecs_zhong, 34);
        sViewsWithIds.put(R.id.tv_order_number, 35);
        sViewsWithIds.put(R.id.tv_order_number_value, 36);
        sViewsWithIds.put(R.id.view_line3, 37);
        sViewsWithIds.put(R.id.tv_remark, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * `mCallback1` and `mCallback2` forward clicks to `_internalCallbackOnClick` with source ids 1
     * and 2. Both are created once in the constructor and attached in `executeBindings`.
     */
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * `mapBindings` walks the inflated root and fills an array of 39 slots (indices 0 to 38),
     * which the private constructor then unpacks.
     */
    public ActivityWeighingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 0 means no observable fields are tracked, which matches
     * `onFieldChange` always returning false.
     */
    private ActivityWeighingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[37]
            );
        this.iftvBack.setTag(null);
        this.iftvFeature.setTag(null);
        // Slot 0 is the root `LinearLayout`. It is held only here because the base class has no
        // field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        // The callbacks must exist before `invalidateAll`, so the first binding pass has non-null
        // listeners to attach.
        mCallback2 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2 and schedules the first binding pass, which attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR replaces any pending 0x1 bit. That loses nothing, since
        // `executeBindings` never tests 0x1.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until `executeBindings` copies the flags and resets `mDirtyFlags` to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 maps to the feature view. Any other id returns false and changes
        // nothing.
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
        this.mFeatureView = FeatureView;
        synchronized(this) {
            // `executeBindings` does not test bit 0x1, so setting a new feature view does not
            // reattach listeners. The callbacks pick up the new value because they read
            // `mFeatureView` on each click.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property id 4 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so bits set by another thread during the pass
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // For example, flags of 0x1 alone give 0x1 & 0x2 == 0, so nothing is done. Flags of 0x3
        // after `invalidateAll` plus a setter attach both listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iftvBack.setOnClickListener(mCallback1);
            this.iftvFeature.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // featureView != null
        boolean featureViewJavaLangObjectNull = false;
        // featureView
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;



        // The field is read once into a local, so the null check and the call use the same
        // reference. A click while no feature view is set is ignored.
        featureViewJavaLangObjectNull = (featureView) != (null);
        if (featureViewJavaLangObjectNull) {






            // `sourceId` is the id given to each callback in the constructor: 1 (`iftvBack`) calls
            // `killSelf`, 2 (`iftvFeature`) calls `executeFunction`, and any other id does
            // nothing.
            switch(sourceId) {
                case 1: {
                    featureView.killSelf();
                    break;
                }
                case 2: {
                    featureView.executeFunction();
                    break;
                }
            }
        }
    }
}
