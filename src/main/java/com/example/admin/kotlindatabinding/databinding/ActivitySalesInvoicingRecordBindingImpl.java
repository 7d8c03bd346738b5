/*
 * Implements the sales-invoicing-record binding. It maps the inflated tree into a 15-slot array
 * once, holds one IBaseFeatureView variable, and passes that variable to the included title
 * binding. Changes are recorded as bits in a long. The setter and the title's change callback set
 * bits and request a rebind. executeBindings swaps the bits out under the lock, pushes the
 * variable when its bit or the invalidate bit is set, and then runs the title's pending bindings.
 * Invalidation, pending checks and the lifecycle owner also reach the title.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivitySalesInvoicingRecordBindingImpl extends ActivitySalesInvoicingRecordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, matching mapBindings; view_title under the view at index 0 becomes the
        // nested binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {3},
            new int[] {com.example.admin.kotlindatabinding.R.layout.view_title});
        // Views with ids take slots 2 and 4 to 14; slots 0, 1 and 3 hold the root, the FrameLayout
        // kept in mboundView1 and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.et_number, 4);
        sViewsWithIds.put(R.id.ll_search_layout, 5);
        sViewsWithIds.put(R.id.LL_time_start, 6);
        sViewsWithIds.put(R.id.tv_tab_name_start, 7);
        sViewsWithIds.put(R.id.LL_time_end, 8);
        sViewsWithIds.put(R.id.tv_tab_name_end, 9);
        sViewsWithIds.put(R.id.rl_customer, 10);
        sViewsWithIds.put(R.id.tv_customer, 11);
        sViewsWithIds.put(R.id.LL_filter, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivitySalesInvoicingRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the tree fills bindings[0..14]; the private constructor casts each slot to
        // its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySalesInvoicingRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One tracked local field, the title binding, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Makes this binding the parent of the title, so the title's rebind requests are handled
        // here.
        setContainedBinding(this.includeTitle);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Drops the tags on the views that get no public field, once mapping has read them.
        this.mboundView1.setTag(null);
        this.rlView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any bits set before are folded into the invalidate bit.
                mDirtyFlags = 0x4L;
        }
        // The title is invalidated in the same call, so both rebuild together.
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
        // A title with pending work makes this binding report pending too.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 reaches the setter, where a wrong type throws ClassCastException at the cast;
        // other ids return false.
        if (2 == variableId) {
            setBaseFeatureView((IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseFeatureView(@Nullable IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear it.
            mDirtyFlags |= 0x2L;
        }
        // Observers hear of property 2 before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title; other ids mean no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true; other field ids leave the flags alone.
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
        // Read and reset in one locked step, so bits set later by a setter survive for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // Example: with flags 0x2 after a setter call, 0x2 & 0x6 is 0x2 and the value is pushed;
        // with flags 0x1 from a title change alone, the result is 0 and the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // The title's own bindings run on every pass, after any new value has been set on it.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
