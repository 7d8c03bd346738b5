/*
 * Binds the acceptance-certificate layout by filling a sixteen-slot array and placing the included
 * view_title binding in slot 4. It forwards the feature-view variable to that include and observes
 * the include itself as local field 0, so a change inside it marks this binding dirty. Bits in
 * mDirtyFlags are 0x1 for an include change, 0x2 for the variable and 0x4 for a full invalidate.
 * executeBindings pushes the variable when 0x2 or 0x4 is set and then always runs the include's
 * pending bindings.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityAcceptanceCertificateBindingImpl extends ActivityAcceptanceCertificateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots to match mapBindings; the include inside slot 1 (the LinearLayout) is
        // stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"view_title"},
            new int[] {4},
            new int[] {R.layout.view_title});
        // These views have ids but no expressions, so they are found by id into slots 3 and 5
        // through 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.et_number, 5);
        sViewsWithIds.put(R.id.ll_search_layout, 6);
        sViewsWithIds.put(R.id.LL_time_start, 7);
        sViewsWithIds.put(R.id.tv_tab_name_start, 8);
        sViewsWithIds.put(R.id.LL_time_end, 9);
        sViewsWithIds.put(R.id.tv_tab_name_end, 10);
        sViewsWithIds.put(R.id.ll_status_view, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.tv_to_examine, 14);
        sViewsWithIds.put(R.id.tv_de_approval, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ActivityAcceptanceCertificateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 rlView (the root), 1 a LinearLayout, 2 a FrameLayout, 4 the include binding;
        // the rest come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAcceptanceCertificateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, used by the include, which is why
        // onFieldChange handles case 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // Registering the include as contained ties it to this binding's lifecycle and rebind
        // scheduling.
        setContainedBinding(this.includeTitle);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rlView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the all-ones start value and lies inside the 0x6 mask, so the first
                // pass always forwards the variable.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty flags, so it needs its own invalidate.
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
        // Pending work can also sit in the include, so both are checked.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is used here; any other id returns false.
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
            // Bit 0x2 falls in the 0x6 mask, so the next pass forwards the new value to the
            // include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner so any LiveData it binds is observed over the
        // same lifetime.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include, as registered through setContainedBinding.
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is outside the 0x6 mask, so the pass it triggers skips the
                        // forward and only reruns the include's bindings; returning true is what
                        // requests that pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;

        // Example: after setBaseFeatureView the flags are 0x2, 0x2 & 0x6 = 2, so the variable is
        // forwarded; after only an include change they are 0x1, and 0x1 & 0x6 = 0, so it is not.
        if ((dirtyFlags & 0x6L) != 0) {
                includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Runs unconditionally, so include-side changes are applied even when this binding's own
        // variable did not change.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
