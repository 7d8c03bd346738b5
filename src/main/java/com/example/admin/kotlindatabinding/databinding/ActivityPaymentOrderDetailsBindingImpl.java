/*
 * Implements the payment order details binding: it finds every view of the layout once, keeps a
 * bit mask of what changed, and on each binding pass forwards the feature view to the included
 * title binding. The static tables tell mapBindings which of the 29 slots each view fills, and the
 * constructor casts those slots into the parent's fields. Setters and child notifications only set
 * bits and request a rebind. executeBindings later reads and clears the mask under the same lock
 * and does the actual work.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityPaymentOrderDetailsBindingImpl extends ActivityPaymentOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner LinearLayout, holds one include whose binding lands in slot 2; slots 0
        // and 1 have no id and are found through their binding tags, which the constructor clears
        // afterwards.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"layout_back_title_feature"},
            new int[] {2},
            new int[] {R.layout.layout_back_title_feature});
        // Maps each view id to its slot, 3 through 28; together with the include table this covers
        // all 29 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_word, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_coding, 6);
        sViewsWithIds.put(R.id.tv_state, 7);
        sViewsWithIds.put(R.id.tv_sum, 8);
        sViewsWithIds.put(R.id.tv_pay_sum, 9);
        sViewsWithIds.put(R.id.tv_num_no, 10);
        sViewsWithIds.put(R.id.tv_document_no, 11);
        sViewsWithIds.put(R.id.tv_document_no_value, 12);
        sViewsWithIds.put(R.id.tv_document_money, 13);
        sViewsWithIds.put(R.id.tv_last_payment_no, 14);
        sViewsWithIds.put(R.id.tv_last_payment_value, 15);
        sViewsWithIds.put(R.id.tv_settlement_account, 16);
        sViewsWithIds.put(R.id.tv_settlement_account_value, 17);
        sViewsWithIds.put(R.id.tv_cashier_category, 18);
        sViewsWithIds.put(R.id.tv_cashier_category_value, 19);
        sViewsWithIds.put(R.id.tv_cashier_template, 20);
        sViewsWithIds.put(R.id.tv_cashier_template_value, 21);
        sViewsWithIds.put(R.id.view_line, 22);
        sViewsWithIds.put(R.id.rl_sh, 23);
        sViewsWithIds.put(R.id.tv_reviewer, 24);
        sViewsWithIds.put(R.id.tv_reviewer_name, 25);
        sViewsWithIds.put(R.id.tv_reviewer_time, 26);
        sViewsWithIds.put(R.id.tv_abstract, 27);
        sViewsWithIds.put(R.id.tv_abstract_message, 28);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityPaymentOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by slot, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the include, which onFieldChange
        // handles as local field 0.
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[22]
            );
        // Registers the include as a child so its changes reach onFieldChange and its bindings run
        // together with this one.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only the 0x4 bit set, replacing the all-ones starting value, so the first pass
        // binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than featureView so a caller can tell the variable is not
        // part of this layout; a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        // 4 is the binding id of featureView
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
        this.mFeatureView = FeatureView;
        // Bit 0x2 marks featureView dirty; the lock keeps this from racing with executeBindings,
        // which reads and clears the mask.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers under the same id 4 used by setVariable, then schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so any lifecycle-aware data it observes follows this
        // screen.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Only field id 0 marks the include dirty (bit 0x1) and reports a change; any other id is
        // ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;

        // 0x6 is featureView (0x2) or the invalidate-all bit (0x4). Example: after setFeatureView
        // the mask is 0x2, and 0x2 & 0x6 = 0x2, so the value is pushed; if only the include
        // changed the mask is 0x1, 0x1 & 0x6 = 0, and only the include's own bindings run.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs whatever the mask holds, so pending work in the include is flushed on every pass.
        executeBindingsOn(includeTitle);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll call replaces that with 0x4 before
     * any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): null
    flag mapping end*/
}
