/*
 * Concrete binding for activity_subject_search. Its root LinearLayout includes
 * layout_back_title_feature as a child binding and also holds a TextView that starts a search. The
 * constructor registers the child with setContainedBinding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also pass through to the child. executeBindings
 * attaches the click listener on a full refresh, pushes featureView into the child when that
 * variable or a full refresh is dirty, then runs the child's bindings in the same pass.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Subject_Search_Click;
import com.example.admin.kotlindatabinding.generated.callback.OnClickListener;

public class ActivitySubjectSearchBindingImpl extends ActivitySubjectSearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 is the size of the bindings array. setIncludes(0, ...) states that the view in slot 0
        // includes layout_back_title_feature, and the child binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {2},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Empty, so no view is located by id; slot 1 is filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final LayoutBackTitleFeatureBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ActivitySubjectSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the TextView at 1 and the included binding at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySubjectSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutBackTitleFeatureBinding) bindings[2];
        // Links the child to this binding, so the child's pending work is handled as part of this
        // binding's rebinds.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        // Runs last because the rebind it requests uses both mCallback1 and mboundView01.
        invalidateAll();
    }

    /**
     * Also invalidates the child, so a single call refreshes both layouts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this binding or the child has pending work. The child check runs
     * outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Matches ids against the BR constants for featureView and featureViewonc; other ids return
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.example.admin.kotlindatabinding.BR.featureView == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else if (com.example.admin.kotlindatabinding.BR.featureViewonc == variableId) {
            setFeatureViewonc((com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Subject_Search_Click) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls inside the 0x5 mask in executeBindings, so the next pass forwards the new
     * value to the child.
     */
    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView) {
        this.mFeatureView = featureView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.example.admin.kotlindatabinding.BR.featureView);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is inside neither mask that executeBindings checks, so nothing is rebound. The click
     * handler reads the new value when the TextView is tapped.
     */
    public void setFeatureViewonc(@Nullable com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Subject_Search_Click featureViewonc) {
        this.mFeatureViewonc = featureViewonc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.example.admin.kotlindatabinding.BR.featureViewonc);
        super.requestRebind();
    }

    /**
     * Passes the owner to the child binding too, so both layouts observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Example: after only setFeatureView, dirtyFlags is 0x1. 0x1 & 0x4 is 0, so the listener is
     * left alone, while 0x1 & 0x5 is nonzero, so the child gets the view. After invalidateAll, 0x4
     * passes both checks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so a set call that races with this pass leaves its bit
        // set for the next pass.
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView01.setBaseFeatureView(featureView);
        }
        // Runs the child's pending bindings in this pass, after its variable was set above, so the
        // child shows the forwarded value together with this layout.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1 exists, from mCallback1 on the TextView; the clicked view argument is
        // not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Subject_Search_Click featureViewonc = mFeatureViewonc;
                if ((featureViewonc) != (null)) {
                    featureViewonc.manual();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): featureView
        flag 1 (0x2L): featureViewonc
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
