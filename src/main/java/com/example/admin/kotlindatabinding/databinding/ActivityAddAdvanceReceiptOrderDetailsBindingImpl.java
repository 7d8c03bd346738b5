/*
 * Binds the advance-receipt order detail layout: a root FrameLayout, an inner LinearLayout that
 * holds an included back/title header, and 41 views located by id. The private constructor
 * receives the views that mapBindings finds in a 44-slot array and hands them to the base class.
 * Its only variable, the feature view, is stored by setFeatureView and marked dirty there.
 * executeBindings later passes that value to the included header binding and then runs the
 * header's own pending work. A lock on this object guards the dirty-flag bits, which the setter,
 * the change callback and executeBindings all share.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class ActivityAddAdvanceReceiptOrderDetailsBindingImpl extends ActivityAddAdvanceReceiptOrderDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 44 matches the slot count given to mapBindings: slot 0 is the root, slot 1 the
        // inner layout, slot 2 the included header, and slots 3 to 43 the views mapped by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // Declares that the view in slot 1 holds one include of layout_back_title_feature, and
        // that its binding goes in slot 2; that slot becomes includeTitle.
        sIncludes.setIncludes(1, 
            new String[] {"layout_back_title_feature"},
            new int[] {2},
            new int[] {R.layout.layout_back_title_feature});
        // Maps each view id to its slot in the bindings array, so mapBindings can place each view
        // it finds; for example, R.id.tv_save lands in slot 43.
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
    /**
     * Slots 0 and 1 have no id entry in sViewsWithIds; they are held here so the constructor can
     * clear their tags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Walks the inflated root once with mapBindings, filling all 44 slots, then delegates to the
     * private constructor.
     */
    public ActivityAddAdvanceReceiptOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityAddAdvanceReceiptOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included header at local id 0,
        // which onFieldChange handles. Each argument casts a slot to the view type the layout
        // declares, so the slot order must match the base class parameters or a ClassCastException
        // follows.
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
        // Links includeTitle, the binding taken from slot 2, to this binding as its container.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag served only to locate this view during mapBindings and is cleared afterwards;
        // slot 1 is treated the same way below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first bind pass; hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts as all ones, and the constructor's call here replaces that value.
     */
    @Override
    public void invalidateAll() {
        // Assigns 0x4, the invalidate-all bit, rather than ORing it in; executeBindings treats
        // this bit the same as a featureView change.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so a full refresh covers both bindings.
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
        // A pending pass in the header counts as pending here, because executeBindings also runs
        // the header's bindings.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the same id that setFeatureView passes to notifyPropertyChanged. Any other id
        // returns false, which tells the caller this layout has no such variable; a value of the
        // wrong type throws ClassCastException.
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
            // Bit 0x2 marks featureView as dirty; it is ORed in, so an invalidate-all bit that is
            // already set survives.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding that id 4 changed, then schedules
        // executeBindings; a null value is forwarded to the header as null on the next pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so its observers follow the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is includeTitle, the only observed field, which matches the count of
                // 1 passed in the constructor.
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Field id 0 means the whole header object changed; it sets bit 0x1 and returns true to
        // request a rebind, while any other field id returns false and changes nothing.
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
        // Reads and zeroes the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // Mask 0x6 covers featureView (0x2) and invalidate-all (0x4). For example, after
        // setFeatureView the flags are 0x2, so 0x2 & 0x6 is non-zero and the header receives the
        // new value; a header-only change (0x1) skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
                includeTitle.setBaseFeatureView(featureView);
        }
        // Runs the header's pending bindings after its variable has been set, so the header sees
        // the value passed just above.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): null
    flag mapping end*/
}
