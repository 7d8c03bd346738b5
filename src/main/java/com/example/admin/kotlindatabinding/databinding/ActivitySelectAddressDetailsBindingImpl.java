/*
 * Binds the address details layout to an IBaseFeatureView. The title text comes from its
 * setTitle() result, and the back and action icons call killSelf and executeFunction on it. Two
 * click listeners are built once in the constructor with source ids 1 and 2; both feed
 * _internalCallbackOnClick, which looks up mFeatureView at click time. mDirtyFlags uses bit 0x1
 * for a new feature view and 0x2 for a full refresh; setters and invalidateAll set bits and
 * request a rebind, and executeBindings consumes them. No field is observed, so onFieldChange
 * never marks anything dirty.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySelectAddressDetailsBindingImpl extends ActivitySelectAddressDetailsBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Slots 4 to 10 are views located by id; slots 0 to 3 (root, back icon, title, action
        // icon) have no entry here, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ly_header, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_commit, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.map_view, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.et_number, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_search, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_search_list, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_address, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Source id 2, the action icon's listener; mCallback29 above carries id 1 for the back icon.
     */
    private final android.view.View.OnClickListener mCallback30;

    public ActivitySelectAddressDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySelectAddressDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing in this layout is watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.baidu.mapapi.map.MapView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.iftvBack.setTag(null);
        this.iftvFeature.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        // Sets the flags to 0x2, so the first pass attaches the listeners and sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 4 is the id of featureView here; any other id returns false.
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            // Marks only the feature-view bit; listeners are not reattached, since they read
            // mFeatureView when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false, as there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 unless a feature view is present and its bit or the refresh bit is set.
        int featureViewSetTitle = 0;
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // 0x3 covers a new feature view (0x1) or a full refresh (0x2). For example,
        // setFeatureView(v) sets 0x1, and 0x1 & 0x3 is non-zero, so v.setTitle() is read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (featureView != null) {
                    // read featureView.setTitle()
                    featureViewSetTitle = featureView.setTitle();
                }
        }
        // Only a full refresh attaches the listeners, which first happens through the
        // constructor's invalidateAll; a later setFeatureView alone leaves them untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iftvBack.setOnClickListener(mCallback29);
            this.iftvFeature.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // TextView.setText(int) treats the value as a string resource id rather than as
                // text.
                this.tvTitle.setText(featureViewSetTitle);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // featureView
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // featureView != null
        boolean featureViewJavaLangObjectNull = false;
        // featureView
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView1 = mFeatureView;
        // featureView != null
        boolean featureViewJavaLangObjectNull1 = false;



        // sourceId selects the icon: 1 is the back icon, 2 the action icon; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // featureView
                featureView = mFeatureView;
                // featureView != null
                featureViewJavaLangObjectNull = (featureView) != (null);
                // With no feature view set, the click is dropped silently.
                if (featureViewJavaLangObjectNull) {


                    featureView.killSelf();
                }
                break;
            }
            case 2: {
                // featureView
                featureView1 = mFeatureView;
                // featureView != null
                featureViewJavaLangObjectNull1 = (featureView1) != (null);
                if (featureViewJavaLangObjectNull1) {


                    featureView1.executeFunction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): featureView
        flag 1 (0x2L): null
    flag mapping end*/
}
