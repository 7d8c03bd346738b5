/*
 * Binds the subject ledger layout: it locates the views, keeps a bit set of changed inputs, and on
 * each rebind pass copies those inputs into the views. The constructor maps the hierarchy, wires
 * three click callbacks and calls invalidateAll, so the first pass attaches the listeners and
 * fills the title. Each setter records a dirty bit and schedules a pass through requestRebind;
 * executeBindings takes and clears the bits under the object lock. Clicks return through
 * _internalCallbackOnClick, which reads the current variables at click time, so a replaced handler
 * takes effect without a rebind.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivitySubjectLedgerSubjectBindingImpl extends ActivitySubjectLedgerSubjectBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 8 are found by resource id; slots 0 to 4 are the root and the views carrying
        // binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.refreshView_title, 6);
        sViewsWithIds.put(R.id.listview, 7);
        sViewsWithIds.put(R.id.tv_diss, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound view with no public field; this class only sets its click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    /**
     * Each callback carries a source id: mCallback122 is 1, mCallback123 is 2 and mCallback124 is
     * 3. _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySubjectLedgerSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, filled by walking the root's hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySubjectLedgerSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ListView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags left by the layout once these views have been located.
        this.iftvBack.setTag(null);
        this.iftvFeature.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback124 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 3);
        mCallback122 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        mCallback123 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings pass, which attaches all three listeners and sets the
        // title.
        invalidateAll();
    }

    /**
     * Bit 0x1 marks baseFeatureView, 0x2 marks ClickSetBack and 0x4 marks a full refresh.
     * mDirtyFlags starts at -1, with every bit set, until the constructor's call replaces it with
     * 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 1 are the variable ids routed to these setters. Any other id changes nothing
        // and returns false.
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else if (1 == variableId) {
            setClickSetBack((com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Activity_abstrack_Click) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers receive id 2, the same id setVariable maps to this setter. requestRebind
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setClickSetBack(@Nullable com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Activity_abstrack_Click ClickSetBack) {
        this.mClickSetBack = ClickSetBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a setter that runs
            // during the pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // baseFeatureView
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // ClickSetBack
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Activity_abstrack_Click ClickSetBack = mClickSetBack;
        // baseFeatureView.setTitle()
        int baseFeatureViewSetTitle = 0;
        // Mask 0x5 is the baseFeatureView bit or the full-refresh bit. Example: after
        // setClickSetBack alone the flags are 0x2; 0x2 & 0x5 is 0 and 0x2 & 0x4 is 0, so no view
        // is touched, and the new handler is read at click time.
        if ((dirtyFlags & 0x5L) != 0) {

                if (baseFeatureView != null) {
                    // read baseFeatureView.setTitle()
                    baseFeatureViewSetTitle = baseFeatureView.setTitle();
                }
        }
        // Listeners are attached only on a full refresh because the callback objects never change;
        // they look up the variables when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iftvBack.setOnClickListener(mCallback122);
            this.iftvFeature.setOnClickListener(mCallback123);
            this.mboundView4.setOnClickListener(mCallback124);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The int from setTitle goes to the setText(int) overload, which treats it as a string
            // resource id.
            this.tvTitle.setText(baseFeatureViewSetTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseFeatureView
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // ClickSetBack
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Activity_abstrack_Click ClickSetBack = mClickSetBack;


        // Source id 1 comes from iftvBack, 2 from iftvFeature and 3 from mboundView4. When the
        // matching variable is null, the click does nothing.
        switch(sourceId) {
            case 1: {
                if (baseFeatureView != null) {
                    // baseFeatureView.killSelf
                    baseFeatureView.killSelf();
                }
                break;
            }
            case 2: {
                if (baseFeatureView != null) {
                    // baseFeatureView.executeFunction
                    baseFeatureView.executeFunction();
                }
                break;
            }
            case 3: {
                if (ClickSetBack != null) {
                    // ClickSetBack.onClickYes
                    ClickSetBack.onClickYes();
                }
                break;
            }
        }
    }
}
