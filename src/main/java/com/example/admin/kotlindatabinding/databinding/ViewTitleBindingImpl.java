/*
 * Binds a five-view title bar to one IBaseFeatureView: the title text comes from its setTitle()
 * result, and three click targets forward to killSelf() or executeFunction(). Changes are recorded
 * as bits in mDirtyFlags under a lock, and requestRebind schedules a pass. executeBindings takes
 * and clears those bits to decide which views to update. Clicks go through OnClickListener objects
 * that carry a source id back into _internalCallbackOnClick, which reads the view model at click
 * time.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.generated.callback.OnClickListener;

public class ViewTitleBindingImpl extends ViewTitleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback70;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ViewTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map to views as 0 layoutTitle, 1 iftvBack, 2 tvTitle, 3 tvSave, 4 ivAddLog;
        // the leading 0 is the count of observed local fields, which is why onFieldChange never
        // has anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.iftvBack.setTag(null);
        this.ivAddLog.setTag(null);
        this.layoutTitle.setTag(null);
        this.tvSave.setTag(null);
        this.tvTitle.setTag(null);
        // root tag and listener callbacks
        setRootTag(root);
        // Source ids 1, 2 and 3 select the branch in _internalCallbackOnClick; executeBindings
        // attaches them to iftvBack, tvSave and ivAddLog respectively.
        mCallback69 = new OnClickListener(this, 1);
        mCallback70 = new OnClickListener(this, 2);
        mCallback71 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is absorbed, but 0x2 alone still
                // passes the 0x3 mask and the title is rebound too.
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
        // Id 2 is the only variable this layout accepts; any other id returns false so the caller
        // knows it was not handled.
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            // Bit 0x1 marks only the title as stale; the click listeners stay as they are because
            // they read mBaseFeatureView at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Taking and clearing the flags inside the lock means a change that lands during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        int baseFeatureViewSetTitle = 0;

        // Example: after construction and one setBaseFeatureView the flags are 0x3, so both blocks
        // run; a later setBaseFeatureView alone gives 0x1, which only refreshes the title.
        if ((dirtyFlags & 0x3L) != 0) {



                if (baseFeatureView != null) {
                    // read baseFeatureView.setTitle()
                    baseFeatureViewSetTitle = baseFeatureView.setTitle();
                }
        }
        // Listeners are attached only when bit 0x2 is set, which only invalidateAll sets, since
        // they do not change when the view model does.
        if ((dirtyFlags & 0x2L) != 0) {

            this.iftvBack.setOnClickListener(mCallback69);
            this.ivAddLog.setOnClickListener(mCallback71);
            this.tvSave.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setTitle() returns an int, so this overload treats it as a string resource id.
            this.tvTitle.setText(baseFeatureViewSetTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // baseFeatureView
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
                // baseFeatureView != null
                boolean baseFeatureViewJavaLangObjectNull = false;



                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {



                    // Source id 1, the back view iftvBack, calls killSelf; with no view model set,
                    // the click does nothing.
                    baseFeatureView.killSelf();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // baseFeatureView
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
                // baseFeatureView != null
                boolean baseFeatureViewJavaLangObjectNull = false;



                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {



                    baseFeatureView.executeFunction();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // baseFeatureView
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
                // baseFeatureView != null
                boolean baseFeatureViewJavaLangObjectNull = false;



                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {



                    // Source id 2 (tvSave) runs the same executeFunction as id 3 (ivAddLog), so
                    // both views share one action.
                    baseFeatureView.executeFunction();
                }
                break;
            }
        }
    }
}
