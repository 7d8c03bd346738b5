/*
 * Binds the modify payment screen. mapBindings fills a 24-slot array from the include table and
 * the id table. The private constructor casts slots 1 to 23 into the inherited fields, with slot 1
 * holding the included title binding. The one variable, baseFeatureView, is used here only by
 * being copied into includeTitle during executeBindings. Every setter and callback records its
 * work as a bit in mDirtyFlags under the object's lock and requests a rebind, and executeBindings
 * later takes and clears those bits in a single locked step.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityModifyPaymentBindingImpl extends ActivityModifyPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 matches the array size. The include sits inside slot 0, the root, and its binding
        // goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // The ids map to slots 2 to 23, and each slot must match its cast in the private
        // constructor; for example, slot 9 is a RecyclerView and slot 23 is a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LLWhxAmount, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_discount, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_remarks, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_control, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ly_this_time, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recycler_view_income, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerview, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_add_account, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_btn_save, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_customer, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_customer_title, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_receivables_data, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_receivables_message, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_receivables_people, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_receivables_title, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_receivables_type, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_receivables_type_tile, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_this_time, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_total_money, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_whx_amount, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_word_count, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityModifyPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityModifyPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the include, at index 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Makes this binding the include's container, so the include's rebind requests run through
        // it. super must have set includeTitle first.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's lookup tag once the views are mapped. setRootTag then stores this
        // binding on root for later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * The full-refresh bit 0x4 replaces any pending bits. The include is invalidated on its own
     * because its flags are kept apart from these.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any bit is set here or the include still has work, so callers see the
     * include's state too.
     */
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

    /**
     * Only id 2 is accepted, and its value is cast to IBaseFeatureView, so a value of another type
     * throws ClassCastException. Other ids return false and change nothing.
     */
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

    /**
     * Writes the field, sets bit 0x2 under the lock, notifies property 2 and schedules a rebind;
     * for example, pending flags 0x1 become 0x3.
     */
    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The include gets the same owner, so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    /**
     * Field id 0 sets bit 0x1 and returns true to say the change was handled. Any other id is
     * ignored and false is returned.
     */
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case: a title change plus a new variable leaves 0x3, and 0x3 & 0x6 = 0x2, so
     * baseFeatureView is pushed before the include runs. With only 0x1 the test gives 0, and the
     * include is just re-executed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;

        if ((dirtyFlags & 0x6L) != 0) {

            // api target 1

            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Runs the include's bindings in this pass, after it has received any new baseFeatureView,
        // so its views show the value at once.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
