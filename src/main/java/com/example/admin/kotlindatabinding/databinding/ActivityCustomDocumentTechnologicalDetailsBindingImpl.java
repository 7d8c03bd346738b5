/*
 * Implements the technological details binding by turning clicks on the back and feature icons
 * into calls on the current IBaseFeatureView. The constructor maps eighteen views, clears the
 * binding tags, builds two click listeners with ids 1 and 2, and then invalidates everything. The
 * first executeBindings pass sees flag 0x2 and attaches those listeners. Later clicks come back
 * through _internalCallbackOnClick, which reads mFeatureView at click time and calls killSelf or
 * executeFunction. setFeatureView only stores the variable and marks flag 0x1, which
 * executeBindings does not act on.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityCustomDocumentTechnologicalDetailsBindingImpl extends ActivityCustomDocumentTechnologicalDetailsBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are left for iftvBack and iftvFeature, which mapBindings finds by tag
        // instead of id, and slot 0 is the root; the highest slot, 17, plus one gives the 18
        // passed to mapBindings.
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rlView, 4);
        sViewsWithIds.put(R.id.tv_item_title, 5);
        sViewsWithIds.put(R.id.v_reimbursement_state, 6);
        sViewsWithIds.put(R.id.ll_view, 7);
        sViewsWithIds.put(R.id.ll_view2, 8);
        sViewsWithIds.put(R.id.v_sign_state, 9);
        sViewsWithIds.put(R.id.rl_sign_view, 10);
        sViewsWithIds.put(R.id.rv_sign_view, 11);
        sViewsWithIds.put(R.id.tv_state, 12);
        sViewsWithIds.put(R.id.view_line, 13);
        sViewsWithIds.put(R.id.LLyout, 14);
        sViewsWithIds.put(R.id.tv_btn0, 15);
        sViewsWithIds.put(R.id.tv_btn1, 16);
        sViewsWithIds.put(R.id.tv_btn2, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor and kept for the binding's lifetime, so every full rebind
     * attaches the same listener object.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback67;
    @NonNull
    private final android.view.View.OnClickListener mCallback68;

    public ActivityCustomDocumentTechnologicalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCustomDocumentTechnologicalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the parent constructor's parameter order, not the slot
        // numbers; for example LLyout comes first, from slot 14.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[13]
            );
        this.iftvBack.setTag(null);
        this.iftvFeature.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        // The number passed is the sourceId that _internalCallbackOnClick switches on: 1 for the
        // back icon, 2 for the feature icon.
        mCallback68 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        // Called after the listeners exist, because the rebind it schedules attaches mCallback67
        // and mCallback68.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the one that triggers listener wiring in executeBindings; it
                // replaces the flags rather than ORing into them.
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
        // 4 is the property id of featureView; any other id is rejected with false, so the caller
        // knows the variable is not part of this layout.
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView) {
        this.mFeatureView = featureView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4 before scheduling the rebind that will clear flag 0x1.
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset under the lock, so a setter running during this pass
            // marks a fresh rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // Only a full invalidation sets 0x2, so listeners are attached on the first pass and after
        // invalidateAll, not when only the feature view changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.iftvBack.setOnClickListener(mCallback67);
            this.iftvFeature.setOnClickListener(mCallback68);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
                // featureView != null
                boolean featureViewJavaLangObjectNull = false;



                // A click arriving before setFeatureView, or after it was set to null, does
                // nothing.
                featureViewJavaLangObjectNull = (featureView) != (null);
                if (featureViewJavaLangObjectNull) {




                    featureView.killSelf();
                }
                break;
            }
            case 2: {
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
                // featureView != null
                boolean featureViewJavaLangObjectNull = false;



                featureViewJavaLangObjectNull = (featureView) != (null);
                if (featureViewJavaLangObjectNull) {




                    featureView.executeFunction();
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
