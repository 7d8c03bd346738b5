/*
 * Concrete binding for activity_stay_reimbursement that wires the layout's views into the abstract
 * class and keeps the included title binding in step with the baseFeatureView variable. At
 * construction, mapBindings walks the root and fills a 12-slot array: slot 0 is the root
 * LinearLayout, slot 1 the included view_title binding, and slots 2 to 11 the views found by id. A
 * three-bit dirty mask records what must be rebound: 0x1 when the title binding reports a change,
 * 0x2 when the variable is set, and 0x4 for a full invalidate. Setters and invalidateAll set bits
 * and request a rebind. executeBindings later drains the mask under the lock and pushes the
 * variable into includeTitle.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityStayReimbursementBindingImpl extends ActivityStayReimbursementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the total slot count and must equal the count passed to mapBindings; the highest
        // slot used is 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits directly under slot 0, the root, and its binding goes into slot 1. The
        // string is the include's layout name, and the last array is its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.view_title});
        // Maps view ids to slots. Only views whose ids appear here are captured, so a new view
        // needs an entry and a matching constructor cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.et_number, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_search_layout, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LL_time_start, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_tab_name_start, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LL_time_end, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_tab_name_end, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_status_view, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_audit_status, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.refreshLayout, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 11);
    }
    /**
     * Slot 0, the root; kept so its tag can be cleared at construction.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStayReimbursementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStayReimbursementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the one observed field, includeTitle, with local id 0. Arguments follow
        // the superclass parameter order, not slot order: for example, LLTimeEnd comes from slot 6
        // and LLTimeStart from slot 4, so a misplaced index gives a wrong view or a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Links the title binding to this one as its container, so its change reports arrive
        // through onFieldChange under local id 0.
        this.setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag stores this binding on it, so a
        // later bind() on the same root finds this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mask becomes 0x4, so the first executeBindings pushes the variable, still null at
        // this point, into includeTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending 0x1 or 0x2 bits are dropped,
                // because 0x4 alone already passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The child must be invalidated separately, because executeBindingsOn only runs work that
        // the child itself has pending.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this level has any dirty bit. Otherwise the answer comes from the child,
            // so it also reports true when only the title has work.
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
        boolean variableSet = true;
        // 2 is the baseFeatureView variable id, the same id passed to notifyPropertyChanged. Any
        // other id returns false, telling the caller the variable does not belong to this layout.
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
            // After a fresh invalidate the mask is 0x4, and this makes it 0x6. Either bit passes
            // the 0x6 test, so the value is forwarded on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that any lifecycle-aware bindings in the title layout observe the same
        // owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is includeTitle, the only observed field; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data binding id meaning that all properties changed. It sets 0x1
            // and returns true so the base class schedules a rebind; other field ids return false.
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
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // 0x6 is 0x2 | 0x4. A mask of only 0x1 gives 0x1 & 0x6 = 0, so the variable is not
        // re-sent, but the child still binds below.
        if ((dirtyFlags & 0x6L) != 0) {
                this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Runs regardless of flags, so the title's own pending work is done inside this pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
