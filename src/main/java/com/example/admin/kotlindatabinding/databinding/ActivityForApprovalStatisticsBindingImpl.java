/*
 * Implements the statistics screen binding. It maps the view tree into a 31-slot array, keeps
 * handles to the root and three tagged containers, and passes the base feature view into the
 * included title binding. Setters and change callbacks OR bits into mDirtyFlags under the object
 * lock and request a rebind. executeBindings snapshots and clears the bits, sets the title's
 * feature view when 0x2 or 0x4 is set, and then runs the title's own bindings. No click listeners
 * are attached, so 0x4 only marks a full invalidation.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class ActivityForApprovalStatisticsBindingImpl extends ActivityForApprovalStatisticsBinding  {

    /**
     * Slot 0 includes view_title, whose binding is stored in slot 7 of the 31 slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {7},
            new int[] {R.layout.view_title});
        // Views with an id only go to slots 4 to 6 and 8 to 30, leaving 1 to 3 for the tagged
        // containers and 7 for the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view1, 4);
        sViewsWithIds.put(R.id.empty_view2, 5);
        sViewsWithIds.put(R.id.empty_view3, 6);
        sViewsWithIds.put(R.id.tv_txt, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_zj, 10);
        sViewsWithIds.put(R.id.tv_ysp, 11);
        sViewsWithIds.put(R.id.tv_zj_value, 12);
        sViewsWithIds.put(R.id.tv_ysp_value, 13);
        sViewsWithIds.put(R.id.tv_reimbursement_value, 14);
        sViewsWithIds.put(R.id.tv_approved_value, 15);
        sViewsWithIds.put(R.id.pb_reimbursement, 16);
        sViewsWithIds.put(R.id.tv_loan_bill_value, 17);
        sViewsWithIds.put(R.id.tv_loan_bill_approved_value, 18);
        sViewsWithIds.put(R.id.pb_loan_bill, 19);
        sViewsWithIds.put(R.id.tv_payment_order_value, 20);
        sViewsWithIds.put(R.id.tv_payment_order_approved_value, 21);
        sViewsWithIds.put(R.id.pb_payment_order, 22);
        sViewsWithIds.put(R.id.tv_transfer_order_value, 23);
        sViewsWithIds.put(R.id.tv_transfer_order_approved_value, 24);
        sViewsWithIds.put(R.id.pb_transfer_order, 25);
        sViewsWithIds.put(R.id.tv_gctj_time, 26);
        sViewsWithIds.put(R.id.pc_chart, 27);
        sViewsWithIds.put(R.id.tv_fyzc_time, 28);
        sViewsWithIds.put(R.id.bc_chart, 29);
        sViewsWithIds.put(R.id.pc_chart_progress_statistics, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Tagged containers with no expression bound to them; their tags are cleared in the
     * constructor and nothing else here reads them.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    /**
     * mapBindings fills the 31-slot array from the root view before the private constructor
     * unpacks it.
     */
    public ActivityForApprovalStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityForApprovalStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for includeTitle. The slot-to-argument
        // order must match the abstract constructor's parameters; for example, slot 29 is the bar
        // chart and slot 7 is the title.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.BarChart) bindings[29]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[7]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[25]
            , (com.github.mikephil.charting.charts.PieChart) bindings[27]
            , (com.github.mikephil.charting.charts.PieChart) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Makes this the containing binding of includeTitle, so rebind requests from the title are
        // routed through this binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used frees them for other uses; setRootTag then tags
        // the root so the binding can be found from it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit and leaves the flags at 0x4, so the
        // first pass hands the feature view, possibly still null, to the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 & 0x6 is nonzero, so a full invalidation also
                // rebinds the title.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has unapplied bits or the included title still has pending work.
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
     * Only variable id 2, the base feature view, exists in this layout. Any other id returns
     * false, and a non-IBaseFeatureView object for id 2 throws ClassCastException.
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
     * Marks 0x2 and reports property 2; 0x2 & 0x6 is 0x2, so the next pass rebinds the title.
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
     * Passes the owner on so the title binding observes under the same lifecycle.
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
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets 0x1 and returns true, so the base class requests a rebind. Since 0x1 &
     * 0x6 is 0, that pass skips the setter and only runs executeBindingsOn(includeTitle).
     */
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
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
        // Reading and clearing together under the lock keeps a concurrent setter's bit for the
        // next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Runs after the title's variable is set, so the title binds the new value in this same
        // pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): null
    flag mapping end*/
}
