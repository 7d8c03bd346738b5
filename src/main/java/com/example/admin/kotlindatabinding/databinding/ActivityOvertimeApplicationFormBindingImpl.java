/*
 * Binds a form layout whose root holds an included title binding and two clickable
 * RelativeLayouts, sending their clicks to an AddBillPage handler and passing an IBaseFeatureView
 * down to the title. The constructor maps the inflated views into a slot array, wires two click
 * callbacks and marks an initial bind. The two setters each store a variable, set its bit in
 * mDirtyFlags and request a rebind. executeBindings later consumes those bits and pushes values to
 * the views and the include. The setters, the field-change handler and executeBindings all share
 * mDirtyFlags, and each touches it only inside synchronized(this).
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityOvertimeApplicationFormBindingImpl extends ActivityOvertimeApplicationFormBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Shared by every instance: the root in slot 0 contains the view_title include, whose
        // binding lands in slot 3 of the 10-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {3},
            new int[] {R.layout.view_title});
        // Maps view ids to slots 4 to 9; slots 1 and 2 have no entry here, so mapBindings finds
        // them through their view tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ViewPagerLayout, 9);
        sViewsWithIds.put(R.id.ll_tabLayout, 4);
        sViewsWithIds.put(R.id.tv_initiate_submission, 5);
        sViewsWithIds.put(R.id.v_initiate_submission, 6);
        sViewsWithIds.put(R.id.tv_view_data, 7);
        sViewsWithIds.put(R.id.v_view_data, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;

    public ActivityOvertimeApplicationFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 10-element array indexed by slot,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOvertimeApplicationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the title include at local id 0; each
        // bindings index must match the superclass parameter order, or a cast fails or a view
        // lands in the wrong field.
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.common.view.CustomViewPager) bindings[9]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Registers the include as a child binding so its changes reach onFieldChange with local
        // id 0.
        setContainedBinding(this.includeTitle);
        // Clears the tags that mapBindings used to find slots 1 and 2.
        this.llInitiateSubmission.setTag(null);
        this.llViewData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback126 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        mCallback125 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the initial-bind bit only.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone is enough because both masks tested in
                // executeBindings, 0xa and 0x8, contain it.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the include so a full rebind refreshes the title too.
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
        // Pending work in the include counts, since executeBindings here drives it through
        // executeBindingsOn.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing; a wrong object type for a known id throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else if (14 == variableId) {
            setViewonclik((com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        // Bit 0x2 makes the next executeBindings hand the new value to the title; the same id 2 is
        // reported to property-change observers.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewonclik(@Nullable com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage Viewonclik) {
        this.mViewonclik = Viewonclik;
        // No listener is re-attached for this change: the callbacks read mViewonclik when clicked,
        // so a new handler takes effect on the next click.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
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
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Returning true tells the base class the change needs a rebind; field ids
                        // other than 0 are ignored.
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
        // Snapshot and reset under the lock, so a setter running during binding sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage viewonclik = mViewonclik;
        // 0xa is 0x2 | 0x8: the title gets the feature view when that variable changed or on the
        // initial bind; flags of 0x4 alone skip this call.
        if ((dirtyFlags & 0xaL) != 0) {

            includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Listeners are attached only on the initial bind; they stay valid because they look the
        // handler up at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llInitiateSubmission.setOnClickListener(mCallback125);
            this.llViewData.setOnClickListener(mCallback126);
        }
        // Runs the include's own pending bindings after its variable has been set above.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage viewonclik = mViewonclik;
                // viewonclik != null
                boolean viewonclikJavaLangObjectNull = false;



                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                if (viewonclikJavaLangObjectNull) {




                    viewonclik.viewData();
                }
                break;
            }
            case 1: {
                com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage viewonclik = mViewonclik;
                // viewonclik != null
                boolean viewonclikJavaLangObjectNull = false;



                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                if (viewonclikJavaLangObjectNull) {




                    viewonclik.initiateSubmission();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): viewonclik
        flag 3 (0x8L): initial bind
    flag mapping end*/
}
