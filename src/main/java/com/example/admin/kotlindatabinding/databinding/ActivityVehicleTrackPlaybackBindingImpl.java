/*
 * Binds the vehicle track playback layout, which has no includes and no view expressions, so the
 * constructor does the real work. There, mapBindings fills a fourteen-slot array: slot 0 is the
 * root LinearLayout and slots 1 to 13 are the views with ids, which are passed up to the parent in
 * that order. The base feature view variable can be set through setVariable or its own setter;
 * both mark a dirty bit and request a rebind. executeBindings only clears the bits and writes
 * nothing to the views.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityVehicleTrackPlaybackBindingImpl extends ActivityVehicleTrackPlaybackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes, mapBindings gets null here and looks only at the root and the views
        // with ids.
        sIncludes = null;
        // The number stored for each id is its slot in the array, and the private constructor
        // casts by the same numbers, so adding a view means changing the table, the casts and the
        // slot count 14 together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iftvBack, 1);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_start, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_body_view, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.m_mapView, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.sb_view, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_center_title, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_end_address, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_normal, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_satellite, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_set, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_showtime, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_start_address, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_line, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityVehicleTrackPlaybackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleTrackPlaybackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.baidu.mapapi.map.MapView) bindings[4]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * 0x2 is the invalidate-all bit; with no include there is no child to invalidate as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only the local bits count, because there are no child bindings to ask.
     */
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
     * Id 2 is the same id that setBaseFeatureView passes to notifyPropertyChanged; any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the variable, and the lock keeps this write from clashing with executeBindings
     * reading and clearing the flags.
     */
    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * There is no include to forward the owner to, so only the parent class is told.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With zero local fields no change notice is expected, so every call returns false and no
     * rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reading and zeroing the flags under the lock is what makes hasPendingBindings false after a
     * pass; for example, 0x1 left by a setter becomes 0 and no view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseFeatureView
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
