/*
 * Maps the inflated initiate-submission hierarchy into an array keyed by view id. It passes the
 * array slots to the parent constructor in the parent's parameter order. Pending work is tracked
 * in a single dirty-flag word. Construction marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flag because it sets no view property. The featureView variable
 * is accepted through setVariable or setFeatureView and is simply stored.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class RegularizationApplicationFormInitiateSubmissionFragmentBindingImpl extends RegularizationApplicationFormInitiateSubmissionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each listed view id its slot in the bindings array, leaving slot 0 for the root.
        // Example: R.id.tv_role maps to 1, so bindings[1] becomes tvRole in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_role, 1);
        sViewsWithIds.put(R.id.tv_role_value, 2);
        sViewsWithIds.put(R.id.rl_end_time, 3);
        sViewsWithIds.put(R.id.tv_end_time, 4);
        sViewsWithIds.put(R.id.tv_end_time_value, 5);
        sViewsWithIds.put(R.id.edit_work_content, 6);
        sViewsWithIds.put(R.id.edit_company_suggestion, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.LLyout, 9);
        sViewsWithIds.put(R.id.tv_save, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RegularizationApplicationFormInitiateSubmissionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root in slot 0 plus the 11 id-mapped views in slots 1 to 11.
        // mapBindings walks root's hierarchy and fills the array before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RegularizationApplicationFormInitiateSubmissionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields. The slots follow the parent's parameter order, not slot
        // order; for example slot 9 (LLyout) comes first because LLyout is the parent's first view
        // parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag after mapping; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a nonzero dirty flag and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock serializes flag writes with the reads in hasPendingBindings and
        // executeBindings, and requestRebind is called outside it.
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
        // Only variable id 4 is accepted, and it is forwarded to setFeatureView. Any other id
        // returns false and changes nothing. A value of another type fails the cast with
        // ClassCastException.
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        // This only stores the value; no dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from mFeatureView.
        this.mFeatureView = FeatureView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field is registered and this reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the work there is, and it makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
