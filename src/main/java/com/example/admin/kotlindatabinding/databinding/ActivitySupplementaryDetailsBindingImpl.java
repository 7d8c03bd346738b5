/*
 * Binds the supplementary details layout, whose behaviour consists of two click handlers that
 * forward to the feature-view object set on this binding. The constructor maps the 7-slot bindings
 * array and keeps the two views that get listeners. It then creates one listener per view, with
 * source ids 1 and 2, and marks everything dirty. On the first executeBindings the listeners are
 * attached to the back and feature views. Clicks then come back through _internalCallbackOnClick,
 * which looks up the current feature view at click time, so a feature view set later takes effect
 * without a rebind.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySupplementaryDetailsBindingImpl extends ActivitySupplementaryDetailsBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts here, so mapBindings receives null for them.
        sIncludes = null;
        // Slots 3 to 6 are found by id; slots 1 and 2 are the clickable views, which are found
        // through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_title, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_title_content, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.refreshView, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Iv_add, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback162;
    /**
     * Each listener carries a source id that selects a branch in _internalCallbackOnClick: 1 for
     * mCallback162 and 2 for this one.
     */
    private final View.OnClickListener mCallback163;

    public ActivitySupplementaryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySupplementaryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags on the two clickable views and on the root layout are cleared after the views
        // are located.
        this.iftvBack.setTag(null);
        this.iftvFeature.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        // Both listeners point back at this binding, so each click reaches
        // _internalCallbackOnClick with the id given here.
        mCallback163 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        // Sets the initial bit 0x2, the only bit that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and it is the only bit that executeBindings
                // tests.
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
        // There are no nested bindings, so only this object's flags matter.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 2, and the value is then not stored.
        boolean variableSet = true;
        // 2 is the id of the baseFeatureView variable
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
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
            // Bit 0x1 alone leaves the listeners as they are, since executeBindings tests 0x2; the
            // click handlers read mBaseFeatureView directly.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property id 2 are told that the variable changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so bits set during this pass survive to the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // Only the full-invalidate bit attaches the listeners; for example, after
        // setBaseFeatureView alone dirtyFlags is 0x1, and 0x1 & 0x2 = 0, so they are not set
        // again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.iftvBack.setOnClickListener(mCallback162);
            this.iftvFeature.setOnClickListener(mCallback163);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
                // A click before any feature view is set does nothing instead of throwing.
                boolean baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {
                    // Source 1, the iftvBack listener, calls killSelf on the current feature view.
                    baseFeatureView.killSelf();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
                boolean baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {
                    // Source 2, the iftvFeature listener, calls executeFunction on the current
                    // feature view.
                    baseFeatureView.executeFunction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseFeatureView
        flag 1 (0x2L): null
    flag mapping end*/
}
