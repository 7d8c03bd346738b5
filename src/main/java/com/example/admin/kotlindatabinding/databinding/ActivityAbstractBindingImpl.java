/*
 * Binds the abstract-screen layout by filling a ten-slot view array, showing the feature view's
 * title in tvTitle, and routing four clicks to the feature-view and click-handler variables. Each
 * of four OnClickListener objects carries a source id from 1 to 4 and calls back into
 * _internalCallbackOnClick. That callback reads the current variable at click time, so clicks
 * follow the latest setter call without any rebind. Setters and invalidateAll set bits in
 * mDirtyFlags, and executeBindings copies and clears them. It sets the title on bit 0x1 or 0x4 and
 * attaches the listeners only on the full-invalidate bit 0x4.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityAbstractBindingImpl extends ActivityAbstractBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four ids carry no expressions, so they are found by id into slots 6–9; views in
        // slots 1–5 have expressions and are located by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_content, 6);
        sViewsWithIds.put(R.id.refreshView, 7);
        sViewsWithIds.put(R.id.Iv_add, 8);
        sViewsWithIds.put(R.id.LL_diss, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback16;
    @NonNull
    private final View.OnClickListener mCallback17;
    @NonNull
    private final View.OnClickListener mCallback14;
    @NonNull
    private final View.OnClickListener mCallback15;

    public ActivityAbstractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the root LinearLayout, 1 iftvBack, 2 tvTitle, 3 iftvFeature, 4 and 5 the two
        // TextViews kept privately, 6–9 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAbstractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order; for
        // example, IvAdd comes first but is slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.iftvBack.setTag(null);
        this.iftvFeature.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 4);
        // The second argument is the source id switched on in _internalCallbackOnClick: 1 for
        // iftvBack, 2 for iftvFeature, 3 and 4 for the TextViews in slots 4 and 5. The field name
        // suffixes do not match these ids.
        mCallback14 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        // The listeners are built before this call, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that makes executeBindings attach listeners, and it also
                // lies in the 0x5 title mask.
                mDirtyFlags = 0x4L;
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
        // Id 2 sets the feature view and id 1 sets the click handler; any other id returns false.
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

    @Override
    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickSetBack(@Nullable com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Activity_abstrack_Click ClickSetBack) {
        this.mClickSetBack = ClickSetBack;
        synchronized(this) {
            // 0x2 lies outside both masks in executeBindings, so the pass this triggers changes no
            // view. The new handler still takes effect because each click reads mClickSetBack when
            // it happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever reaches this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int featureViewTitle = 0;
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;

        // Example: after only setClickSetBack the flags are 0x2, 0x2 & 0x5 = 0, and the title is
        // left alone; after setBaseFeatureView they are 0x1 and the title is reread.
        if ((dirtyFlags & 0x5L) != 0) {

                if (baseFeatureView != null) {
                    // read baseFeatureView.setTitle
                    featureViewTitle = baseFeatureView.setTitle();
                }

                // setTitle()'s int result goes to TextView.setText(int), which treats it as a
                // string resource id.
                this.tvTitle.setText(featureViewTitle);
        }
        // The listeners are attached once per full invalidate; they never need reattaching when a
        // variable changes, since they read the fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iftvBack.setOnClickListener(mCallback14);
            this.iftvFeature.setOnClickListener(mCallback15);
            this.mboundView4.setOnClickListener(mCallback16);
            this.mboundView5.setOnClickListener(mCallback17);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Sources 1 and 2 call killSelf and executeFunction on the feature view; sources 3 and 4
        // call onClickBack and onClickYes on the click handler. In every case, a click before the
        // matching variable is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
                if (baseFeatureView != null) {
                    baseFeatureView.killSelf();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
                if (baseFeatureView != null) {
                    baseFeatureView.executeFunction();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Activity_abstrack_Click clickSetBack = mClickSetBack;
                if (clickSetBack != null) {
                    clickSetBack.onClickBack();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Activity_abstrack_Click clickSetBack = mClickSetBack;
                if (clickSetBack != null) {
                    clickSetBack.onClickYes();
                }
                break;
            }
        }
    }
}
