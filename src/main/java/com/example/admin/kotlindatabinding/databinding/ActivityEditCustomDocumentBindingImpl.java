/*
 * Wires the custom-document layout's views into the binding and routes a click on iftvBack to the
 * bound IBaseFeatureView. The constructor maps a ten-slot view array, clears the mapping tags,
 * creates a single click callback and calls invalidateAll, which requests the first rebind.
 * executeBindings reads and clears mDirtyFlags under the lock. Only a full invalidation attaches
 * the listener; setBaseFeatureView just stores the variable, because the click handler reads
 * mBaseFeatureView at click time.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityEditCustomDocumentBindingImpl extends ActivityEditCustomDocumentBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 (root) and 1 (iftvBack) have no
        // entry and are found by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rl_applicant, 3);
        sViewsWithIds.put(R.id.tv_applicant, 4);
        sViewsWithIds.put(R.id.tv_applicant_value, 5);
        sViewsWithIds.put(R.id.ll_view, 6);
        sViewsWithIds.put(R.id.LLyout, 7);
        sViewsWithIds.put(R.id.tv_save, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback11;

    public ActivityEditCustomDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 10 covers root slot 0, iftvBack slot 1 and the eight id'd views in slots 2 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEditCustomDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameter order: for example, slot 7 becomes LLyout
        // and slot 2 becomes tvTitle. A mismatch fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag through which mapBindings located this view, since it has no entry in
        // sViewsWithIds.
        this.iftvBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so the binding can be looked up again from the
        // root view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        // The all-ones mDirtyFlags initializer has already run by this point; invalidateAll
        // narrows the flags to 0x2L and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending 0x1 bit is dropped, which is harmless
                // because executeBindings tests only 0x2.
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
            // Sets flag 0; notifyPropertyChanged uses id 2, the same id that setVariable accepts
            // for this variable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding has no observable local fields, so no child change
        // can dirty it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs meanwhile marks a
            // new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;

        // Example: right after construction the flags are 0x2, so the listener is attached. A
        // later setBaseFeatureView leaves 0x1, and 0x1 & 0x2 is 0, so the views are not touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iftvBack.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseFeatureView != null
        boolean baseFeatureViewJavaLangObjectNull = false;
        // baseFeatureView
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;

        // The null check and the killSelf call use the same local reference. A click before any
        // view is set, or after it is set to null, does nothing.
        baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
        if (baseFeatureViewJavaLangObjectNull) {

            baseFeatureView.killSelf();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseFeatureView
        flag 1 (0x2L): null
    flag mapping end*/
}
