/*
 * Concrete register binding that feeds the feature view into an included back-title layout and
 * routes taps on a TextView to the LoginView listener. The constructor maps three slots and
 * registers the include as a contained binding. It also creates one click callback with source id
 * 1 and calls invalidateAll. executeBindings forwards the feature view when bit 0x1 or 0x4 is set,
 * attaches the callback on bit 0x4, then flushes the include. The listener is read at click time,
 * so changing it takes effect on the next tap.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.LoginView;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 the TextView, and 2 the
        // core_layout_back_title_feature include placed under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"core_layout_back_title_feature"},
            new int[] {2},
            new int[] {R.layout.core_layout_back_title_feature});
        // No id-only views, so mapBindings fills every slot from the binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * This field holds slot 2, the included binding; the root layout is mboundView01.
     */
    @NonNull
    private final CoreLayoutBackTitleFeatureBinding mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback72;

    public ActivityRegisterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed here, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.example.admin.kotlindatabinding.databinding.CoreLayoutBackTitleFeatureBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback72 is created, because the first pass attaches it under bit
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which both forwards the feature view and attaches
                // the click listener.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 4 or 10 changes nothing and returns false.
        boolean variableSet = true;
        // 4: featureView, 10: onListener
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else if (10 == variableId) {
            setOnListener((com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.LoginView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeatureView(@Nullable IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            // Bit 0x1 makes the next pass push the new value into the include.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setOnListener(@Nullable LoginView OnListener) {
        this.mOnListener = OnListener;
        synchronized(this) {
            // The click handler reads mOnListener whenever a tap arrives, so the new listener is
            // used on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the owner to the include so its observers follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so bits set during the pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.LoginView onListener = mOnListener;

        // 0x5 joins the featureView bit 0x1 and the invalidate bit 0x4. After only setOnListener
        // the flags are 0x2, and 0x2 & 0x5 = 0, so the include is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            mboundView0.setBaseFeatureView(featureView);
        }
        // Only a full invalidate reattaches the listener; the callback object is final, so one
        // attach per invalidate is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback72);
        }
        // Flushes the include's own dirty state in the same pass.
        executeBindingsOn(mboundView0);
    }
    /**
     * Entry point from mCallback72; the only callback created here passes source id 1, so sourceId
     * is not checked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.LoginView onListener = mOnListener;
        // onListener != null
        boolean onListenerJavaLangObjectNull = false;
        onListenerJavaLangObjectNull = (onListener) != (null);
        // With a null listener the tap does nothing.
        if (onListenerJavaLangObjectNull) {



            onListener.doLogin();
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x4.
     */
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): featureView
        flag 1 (0x2L): onListener
        flag 2 (0x4L): null
    flag mapping end*/
}
