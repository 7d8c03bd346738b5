/*
 * Implements the main activity binding, which turns taps on the two bottom tabs into calls on the
 * MainView variable. mapBindings fills eight slots: the root, three views found by id, the two tab
 * LinearLayouts in slots 4 and 5, and the two tab TextViews. The constructor creates one click
 * callback per tab, with source ids 1 and 2, and executeBindings attaches them on the
 * invalidate-all pass. A click lands in _internalCallbackOnClick, which reads the current
 * viewonclik and calls ll_home or ll_mine on it.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.generated.callback.OnClickListener;

public class ActivityMainBindingImpl extends ActivityMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ViewPagerLayout, 1);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.itv_home, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.itv_mine, 3);
        // Slots 0, 4 and 5 are not listed here. mapBindings finds those views by their binding
        // tags, which the constructor then clears.
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_home, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_mine, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.admin.kotlindatabinding.common.view.CustomViewPager) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags used during mapping, now that the views are stored in fields.
        this.llHome.setTag(null);
        this.llMine.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x2, the one bit executeBindings tests, so the next pass attaches
                // the click listeners.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is viewonclik's id; any other id returns false.
        if (14 == variableId) {
            setViewonclik((com.example.admin.kotlindatabinding.common.activitypacge.MainView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewonclik(@Nullable com.example.admin.kotlindatabinding.common.activitypacge.MainView Viewonclik) {
        this.mViewonclik = Viewonclik;
        synchronized(this) {
            // executeBindings does not test bit 0x1, so this setter's pass attaches nothing.
            // Clicks still reach the new value because the callbacks read mViewonclik at the
            // moment they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll, which the constructor calls (0x2 & 0x2). A pass caused
        // only by setViewonclik gives 0x1 & 0x2 = 0.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.llHome.setOnClickListener(mCallback1);
            this.llMine.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewonclik
                com.example.admin.kotlindatabinding.common.activitypacge.MainView viewonclik = mViewonclik;
                // viewonclik != null
                boolean viewonclikJavaLangObjectNull = false;


                // The field is copied to a local first, so a setter on another thread cannot null
                // it between the check and the call. If no variable is set, the tap is ignored.
                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                if (viewonclikJavaLangObjectNull) {


                    viewonclik.ll_home();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewonclik
                com.example.admin.kotlindatabinding.common.activitypacge.MainView viewonclik = mViewonclik;
                // viewonclik != null
                boolean viewonclikJavaLangObjectNull = false;


                // Same pattern for source id 2, the mine tab, which calls ll_mine.
                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                if (viewonclikJavaLangObjectNull) {


                    viewonclik.ll_mine();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewonclik
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
