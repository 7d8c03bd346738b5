/*
 * Concrete binding for the sign-in custom info layout. It maps the inflated view tree into a
 * 25-slot array, hands the slots to the parent constructor and keeps the included title binding in
 * step with this one. State flows through mDirtyFlags: setBaseFeatureView and onChangeIncludeTitle
 * OR bits into it under the object's lock, invalidateAll replaces it, and executeBindings takes
 * and clears it. executeBindings then pushes the feature view into includeTitle and runs the
 * title's pending bindings. setVariable is the untyped entry point and sends id 2 to
 * setBaseFeatureView.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddSignInCustomInfoBindingImpl extends ActivityAddSignInCustomInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 25 to match mapBindings. The rule below looks under the view at slot 0 for the
        // view_title include and puts it into slot 1 as a nested binding of the view_title layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.view_title});
        // Maps each view id to its slot; slots 0 and 1 are missing because the root view and the
        // include take them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_tabLayout, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_add_custom, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_add_custom, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_add_custom, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_bind_account, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_bind_account, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_bind_account, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_add_custom_view, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_customer_name, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_customer_name_value, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.layout_head, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_head_name_value, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remark, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remark_value, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_status, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rg_status, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.radio_yes, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.radio_no, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_bind_account_view, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_bind_account, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_bing_account, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_bing_account_value, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_submit, 24);
    }

    public ActivityAddSignInCustomInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object array of 25 slots from the two tables; the
        // private constructor then casts the slots to the field types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAddSignInCustomInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only includeTitle, at local id 0, is
        // observed. Arguments follow the parent's parameter order, not slot order, e.g. layoutHead
        // comes from slot 12 because layout_head maps to 12 above.
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Registers includeTitle as part of this binding, so it is run through executeBindingsOn
        // inside this binding's pass.
        setContainedBinding(this.includeTitle);
        // Clears the root view's plain tag once the views have been mapped.
        this.llView.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the first dirty state, so the first executeBindings passes the current feature
        // view, still null at this point, to includeTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, which drops flags 0x1 and 0x2; 0x4 alone still makes
                // executeBindings push the feature view because it tests against 0x6.
                mDirtyFlags = 0x4L;
        }
        // The title binding is invalidated too, because mDirtyFlags does not cover its state.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when either this binding or the included title has work; the lock guards
            // only the read of mDirtyFlags.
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
        // Any other id returns false, so the caller knows the variable is not declared here; e.g.
        // setVariable(4, v) changes nothing and returns false.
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

    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            // 0x2 marks the variable as changed; a null argument is accepted and passed on to
            // includeTitle as null.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of id 2 before the rebind is requested.
        notifyPropertyChanged(2);
        // Schedules a later executeBindings; more setter calls before it runs only add bits to
        // mDirtyFlags.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title observes with the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, includeTitle, is observed; any other id returns false, which means
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside the 0x6 mask in executeBindings, so this change alone does
                    // not push the feature view again; the title still runs through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            // True tells the caller the change needs a rebind; any other fieldId gives false.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so flags set during the pass stay for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // The 0x6 mask covers the variable flag 0x2 and the invalidate flag 0x4. Example: after
        // invalidateAll the flags are 0x4, and 0x4 & 0x6 is 0x4, so the value is pushed; after
        // only a title change, 0x1 & 0x6 is 0 and the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Runs the title's pending bindings after its variable has been set, so it uses the new
        // value in this same pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): null
    flag mapping end*/
}
