/*
 * Binds the edit screen for an advance receipt order. Its only variable is a feature view, which
 * it hands down to an included back-title layout. The static tables tell mapBindings how to find
 * the root FrameLayout, the inner LinearLayout, the included title binding and 41 id-bearing
 * views, and the constructor passes these to the superclass. Setters and child-change callbacks
 * set bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits, pushes the feature view into the title binding when needed, and then runs the
 * title binding's own pending work.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

/**
 * 编辑预收单详情页
 */
public class ActivityEditAdvanceReceiptOrderDetailsBindingImpl extends ActivityEditAdvanceReceiptOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 44 because binding slots run from 0 to 43: the root, the inner LinearLayout, the
        // included title and the views numbered 3 to 43 below.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // Declares that the view in slot 1 holds one include of layout_back_title_feature, whose
        // binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_back_title_feature"},
            new int[] {2},
            new int[] {R.layout.layout_back_title_feature});
        // Maps each view id to its slot in the array that mapBindings returns; the constructor
        // reads views back by these slot numbers, so the table and the casts below must change
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_data, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.Iv_next_data, 5);
        sViewsWithIds.put(R.id.tv_no, 6);
        sViewsWithIds.put(R.id.tv_no_msg, 7);
        sViewsWithIds.put(R.id.rl_receipt_way, 8);
        sViewsWithIds.put(R.id.tv_receipt_way_value, 9);
        sViewsWithIds.put(R.id.rl_correspondent_unit, 10);
        sViewsWithIds.put(R.id.tv_correspondent_unit, 11);
        sViewsWithIds.put(R.id.tv_correspondent_unit_value, 12);
        sViewsWithIds.put(R.id.tv_receipt_account, 13);
        sViewsWithIds.put(R.id.tv_receipt_account_value, 14);
        sViewsWithIds.put(R.id.tv_opening_bank, 15);
        sViewsWithIds.put(R.id.tv_opening_bank_value, 16);
        sViewsWithIds.put(R.id.rl_application_amount, 17);
        sViewsWithIds.put(R.id.tv_amount_received_advance, 18);
        sViewsWithIds.put(R.id.tv_amount_received_advance_value, 19);
        sViewsWithIds.put(R.id.rl_reason_for_payment, 20);
        sViewsWithIds.put(R.id.tv_reason_for_payment, 21);
        sViewsWithIds.put(R.id.tv_reason_for_payment_value, 22);
        sViewsWithIds.put(R.id.rl_drawee, 23);
        sViewsWithIds.put(R.id.tv_payee, 24);
        sViewsWithIds.put(R.id.tv_payee_value, 25);
        sViewsWithIds.put(R.id.rl_settlement_account, 26);
        sViewsWithIds.put(R.id.tv_settlement_account, 27);
        sViewsWithIds.put(R.id.tv_settlement_account_value, 28);
        sViewsWithIds.put(R.id.view_cashier_category_line, 29);
        sViewsWithIds.put(R.id.rl_cashier_category, 30);
        sViewsWithIds.put(R.id.tv_cashier_category, 31);
        sViewsWithIds.put(R.id.tv_cashier_category_value, 32);
        sViewsWithIds.put(R.id.view_cashier_template_line, 33);
        sViewsWithIds.put(R.id.rl_cashier_template, 34);
        sViewsWithIds.put(R.id.tv_cashier_template, 35);
        sViewsWithIds.put(R.id.tv_cashier_template_value, 36);
        sViewsWithIds.put(R.id.rl_remarks, 37);
        sViewsWithIds.put(R.id.tv_remarks, 38);
        sViewsWithIds.put(R.id.tv_remarks_value, 39);
        sViewsWithIds.put(R.id.rv_fj, 40);
        sViewsWithIds.put(R.id.LLyout, 41);
        sViewsWithIds.put(R.id.tv_cancel, 42);
        sViewsWithIds.put(R.id.tv_save, 43);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityEditAdvanceReceiptOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 44-slot array from the inflated root and forwards it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityEditAdvanceReceiptOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included title binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[41]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.EditText) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[33]
            );
        // Registers the included binding as a child so that its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that the reference is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that later lookups of the root's binding find
        // it.
        setRootTag(root);
        // Forces a first full bind, so every variable is applied once even if it is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for "rebind everything" and falls inside the 0x6 mask in
                // executeBindings, so the feature view is pushed even if it was never set, for
                // example as null on the first bind.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters use, so a flag set on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts too, because executeBindings also runs it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id of the feature view, the same id passed to notifyPropertyChanged;
        // any other id returns false, so the caller knows the variable was not taken.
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
            // Bit 0x2 marks the feature view as changed; with flags 0x2, the test 0x2 & 0x6 is
            // nonzero, so the next executeBindings passes the view to the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included layout observes on the same lifecycle as this
        // one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title binding registered in the constructor.
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Only field id 0 marks the title as changed; returning true tells the framework that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a change that arrives during binding sets
            // fresh bits and is handled on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // Mask 0x6 covers the featureView bit and the invalidate-all bit but not 0x1; for example,
        // flags 0x1 from a title change give 0x1 & 0x6 == 0, so the feature view is not pushed
        // again.
        if ((dirtyFlags & 0x6L) != 0) {
            includeTitle.setBaseFeatureView(featureView);
        }
        // Runs the included binding's own pending bindings after its variable has been updated.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
    flag mapping end*/
}
