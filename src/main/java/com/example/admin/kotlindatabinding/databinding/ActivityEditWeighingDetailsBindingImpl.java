/*
 * Implements the weighing details binding, whose only bind-time work is attaching two click
 * listeners. Two listener objects, created once with source ids 1 and 2, both route to
 * _internalCallbackOnClick. That method reads featureView at click time and calls killSelf for id
 * 1 (iftvBack) or executeFunction for id 2 (iftvFeature). Because the listeners look up the
 * current featureView when clicked, setFeatureView only marks bit 0 and schedules a rebind.
 * executeBindings attaches the listeners only when bit 1, the full-rebind bit, is set.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivityEditWeighingDetailsBindingImpl extends ActivityEditWeighingDetailsBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null here and no child binding needs
        // forwarding.
        sIncludes = null;
        // Slots 1 and 2 do not appear here; the constructor takes iftvBack and iftvFeature from
        // those slots and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_header, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tv_whether_to_inspect, 5);
        sViewsWithIds.put(R.id.tv_type_value, 6);
        sViewsWithIds.put(R.id.tv_whether_it_is_qualified, 7);
        sViewsWithIds.put(R.id.tv_whether_it_is_qualified_value, 8);
        sViewsWithIds.put(R.id.rl_remark, 9);
        sViewsWithIds.put(R.id.tv_remark, 10);
        sViewsWithIds.put(R.id.tv_remark_value, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.LLyout, 13);
        sViewsWithIds.put(R.id.tv_cancel, 14);
        sViewsWithIds.put(R.id.tv_save, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private final android.view.View.OnClickListener mCallback177;
    private final android.view.View.OnClickListener mCallback176;
    /**
     * Starts with all bits set, so the first executeBindings attaches the listeners.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditWeighingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityEditWeighingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used on the two images and on the root.
        this.iftvBack.setTag(null);
        this.iftvFeature.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback177 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        mCallback176 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        // Sets flags to 0x2, so the first executeBindings attaches both listeners.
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
        // There are no included bindings, so only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the featureView variable id
        if (4 == variableId) {
            setFeatureView((IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureView(@Nullable IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            // Bit 0 alone causes no view work in executeBindings, since the listeners read
            // mFeatureView when clicked; the rebind still clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // Example: after only setFeatureView the flags are 0x1, and 0x1 & 0x2 = 0, so the
        // listeners are not reattached. After invalidateAll the flags are 0x2, and they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.iftvBack.setOnClickListener(mCallback176);
            this.iftvFeature.setOnClickListener(mCallback177);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 2 is mCallback177, which is set on iftvFeature.
            case 2: {
                // localize variables for thread safety
                // featureView
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
                // featureView != null
                boolean featureViewJavaLangObjectNull = false;



                featureViewJavaLangObjectNull = (featureView) != (null);
                // A click before setFeatureView, or after featureView is set to null, does
                // nothing.
                if (featureViewJavaLangObjectNull) {
                    featureView.executeFunction();
                }
                break;
            }
            // Source id 1 is mCallback176, which is set on iftvBack.
            case 1: {
                // localize variables for thread safety
                // featureView
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
                // featureView != null
                boolean featureViewJavaLangObjectNull = false;



                featureViewJavaLangObjectNull = (featureView) != (null);
                if (featureViewJavaLangObjectNull) {
                    featureView.killSelf();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): featureView
        flag 1 (0x2L): null
    flag mapping end*/
}
