/*
 * Concrete binding for the back-title-feature bar: it finds seven views, shows a title resource
 * supplied by an IBaseFeatureView, and passes four view clicks to that view. setBaseFeatureView
 * sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings reads the title again when either
 * bit is set, but attaches the four click listeners only on a 0x2 pass. _internalCallbackOnClick
 * turns listener id 1 into killSelf and ids 2 to 4 into executeFunction, on whatever view is set
 * when the click happens.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.generated.callback.OnClickListener;

public class LayoutBackTitleFeatureBindingImpl extends LayoutBackTitleFeatureBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iftvFeatureRight is found by id, in slot 6; the other six views, the root in slot 0
        // among them, are not in this map.
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iftv_feature_right, 6);
    }
    // views
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers

    public LayoutBackTitleFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutBackTitleFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: back is 1, title 2, feature 3, save 4, add-log
        // 5 and feature-right 6, while the root LinearLayout in slot 0 becomes layoutTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // iftvFeatureRight is left out of these tag resets and gets no listener below.
        this.iftvBack.setTag(null);
        this.iftvFeature.setTag(null);
        this.ivAddLog.setTag(null);
        this.layoutTitle.setTag(null);
        this.tvSave.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2; because 0x2 & 0x3 is also nonzero, the first pass both attaches
                // the listeners and reads the title.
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
        // The variable id is matched against the literal 2, the same value setBaseFeatureView
        // passes to notifyPropertyChanged; any other id returns false.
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
            // 0x1 triggers the title branch again, but not the listener branch.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // Stays 0 when no baseFeatureView is set, and that value still reaches setText below.
        int baseFeatureViewSetTitle = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (baseFeatureView != null) {
                    // read baseFeatureView.setTitle()
                    baseFeatureViewSetTitle = baseFeatureView.setTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.iftvBack.setOnClickListener(mCallback1);
            this.iftvFeature.setOnClickListener(mCallback2);
            // ivAddLog gets mCallback4 and tvSave mCallback3, so save is id 3 and add-log is id 4.
            this.ivAddLog.setOnClickListener(mCallback4);
            this.tvSave.setOnClickListener(mCallback3);
        }
        // Example: a setBaseFeatureView after the first pass leaves the flags at 0x1; 0x1 & 0x3 is
        // nonzero, so setText(int) runs again with the new resource id, while 0x1 & 0x2 is 0, so
        // the listeners above are kept.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvTitle.setText(baseFeatureViewSetTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // baseFeatureView
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
                // baseFeatureView != null
                boolean baseFeatureViewJavaLangObjectNull = false;



                // The copy made above means the null check and the call see the same object even
                // if setBaseFeatureView runs on another thread.
                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {



                    // The back view, id 1, is the only one that calls killSelf.
                    baseFeatureView.killSelf();
                }
                break;
            }
            // The feature, save and add-log clicks share one branch and all call executeFunction;
            // with no view set, the click does nothing.
            case 2:
            case 3:
            case 4: {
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseFeatureView
        flag 1 (0x2L): null
    flag mapping end*/
}
