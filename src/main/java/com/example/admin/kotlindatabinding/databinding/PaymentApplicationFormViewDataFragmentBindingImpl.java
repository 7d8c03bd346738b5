/*
 * Concrete binding for the payment application list layout. It fills a 13-slot array from the
 * inflated view tree in one `mapBindings` pass. Slots 0 and 1 hold two untagged container views,
 * and the id-mapped views follow from slot 2. Those views go to the base constructor, and the two
 * containers are kept privately. With no variables or observable fields, the rebind cycle is
 * limited to setting, testing and clearing the `mDirtyFlags` word under `synchronized (this)`.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class PaymentApplicationFormViewDataFragmentBindingImpl extends PaymentApplicationFormViewDataFragmentBinding  {

    /**
     * Null because this layout has no included sub-layouts that need bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id indices start at 2 because slots 0 and 1 are the root `LinearLayout` and a
        // `FrameLayout`, which have no ids and are found by tag.
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.et_number, 3);
        sViewsWithIds.put(R.id.ll_search_layout, 4);
        sViewsWithIds.put(R.id.LL_time_start, 5);
        sViewsWithIds.put(R.id.tv_tab_name_start, 6);
        sViewsWithIds.put(R.id.LL_time_end, 7);
        sViewsWithIds.put(R.id.tv_tab_name_end, 8);
        sViewsWithIds.put(R.id.ll_status_view, 9);
        sViewsWithIds.put(R.id.tv_audit_status, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    /**
     * 13 slots: the root at 0, the `FrameLayout` at 1, and the 11 mapped ids at 2 to 12. Adding an
     * id means raising this count.
     */
    public PaymentApplicationFormViewDataFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PaymentApplicationFormViewDataFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, `LL_time_end` maps to 7, and `bindings[7]` is the first argument,
        // `LLTimeEnd`. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // The two untagged containers are kept as private fields and not exposed. Their tags are
        // cleared after lookup because the tags were needed only by `mapBindings`.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding in the root view's tag so a later lookup on the root returns this
        // instance.
        setRootTag(root);
        // Runs after the field initializer has set `mDirtyFlags` to all ones. It sets the flags to
        // `0x1` and requests the first binding pass.
        invalidateAll();
    }

    /**
     * Any caller can mark the binding dirty, and `requestRebind` schedules one `executeBindings`
     * pass for a run of invalidations.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until `executeBindings` has cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every variable id as set while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, so field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the same lock as `invalidateAll`. No view is updated, because nothing
     * is bound.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
