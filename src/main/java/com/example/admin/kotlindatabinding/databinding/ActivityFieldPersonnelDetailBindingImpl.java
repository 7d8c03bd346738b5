/*
 * Concrete binding for activity_field_personnel_detail that turns two clicks into calls on the
 * IBaseFeatureView variable. The constructor maps 7 views into an array, hands them to the parent,
 * creates OnClickListener stubs with source ids 1 and 2, and then calls invalidateAll to set the
 * full-pass bit. executeBindings only attaches the stubs to iftvBack and tvSave on a full pass,
 * and the variable is never written into a view. Each click reads mBaseFeatureView at that moment
 * and, if it is non-null, calls killSelf or executeFunction.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityFieldPersonnelDetailBindingImpl extends ActivityFieldPersonnelDetailBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no child binding needs invalidating, checking or
        // running.
        sIncludes = null;
        // Ids fill slots 3 to 6; slots 0 to 2 (root, iftvBack, tvSave) have no entry here but are
        // still cast by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_work_time, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback140;
    private final View.OnClickListener mCallback141;

    public ActivityFieldPersonnelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFieldPersonnelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the parent constructor's parameters: slot 1 back image, 6 list, 2
        // save text, then 3 to 5 for the three texts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.iftvBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback140 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        // Stub ids 1 and 2 select the branch taken in _internalCallbackOnClick.
        mCallback141 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, which attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit, the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child binding, this mask alone decides whether work is pending.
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
        // 2 is the variable id for baseFeatureView; any other id returns false.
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
            // No test in executeBindings reads bit 0 (0x1), so setting the variable schedules a
            // pass that touches no view; clicks still see the new value because they read the
            // field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (a count of 0 was passed), so nothing can mark this binding dirty
        // through field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a bit set during the pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;

        // After construction the mask is 0x2, and 0x2 & 0x2 is nonzero, so the listeners are
        // attached. After setBaseFeatureView alone the mask is 0x1, and 0x1 & 0x2 = 0, so nothing
        // runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iftvBack.setOnClickListener(mCallback140);
            this.tvSave.setOnClickListener(mCallback141);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from the back image's stub and 2 from the save text's; any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
                // baseFeatureView != null
                boolean baseFeatureViewJavaLangObjectNull = false;



                // A null variable turns the click into a no-op.
                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {




                    // Source 1 calls killSelf on the variable current at click time.
                    baseFeatureView.killSelf();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
                // baseFeatureView != null
                boolean baseFeatureViewJavaLangObjectNull = false;



                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {




                    // Source 2 calls executeFunction on the variable current at click time.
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
