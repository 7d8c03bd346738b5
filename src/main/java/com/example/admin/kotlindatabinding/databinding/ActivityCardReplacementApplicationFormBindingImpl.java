/*
 * Concrete binding for activity_card_replacement_application_form that wires two click areas to
 * AddBillPage methods and pushes the feature view into the included title binding. mapBindings
 * fills ten slots, including the include, and the constructor hands them to the parent. Two
 * OnClickListener callbacks, with source ids 1 and 2, both route back into
 * _internalCallbackOnClick. Setters set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, applies only the parts they mark, then runs the include's pending
 * bindings. The include is also watched as local field 0, so its changes set a bit here.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCardReplacementApplicationFormBindingImpl extends ActivityCardReplacementApplicationFormBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include of view_title whose binding is stored at slot 3; the
        // size 10 matches the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {3},
            new int[] {com.example.admin.kotlindatabinding.R.layout.view_title});
        // Slots 4 to 9 are found by id. Slots 1 and 2, the two click areas, are not listed here,
        // and the constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_tabLayout, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_initiate_submission, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_initiate_submission, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_view_data, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_view_data, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ViewPagerLayout, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built once in the constructor, so the same listener objects are installed on every full
     * pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback178;

    public ActivityCardReplacementApplicationFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCardReplacementApplicationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 lets the parent watch includeTitle as field 0, and onFieldChange
        // handles that index.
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
        this.llInitiateSubmission.setTag(null);
        this.llViewData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the include to this binding so the include's rebind requests are routed through
        // this one.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on: 2 calls
        // viewData and 1 calls initiateSubmission.
        mCallback179 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        mCallback178 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still reaches both branches of executeBindings, since 0x8 & 0xa
                // and 0x8 & 0x8 are both non-zero.
                mDirtyFlags = 0x8L;
        }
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
        // Pending bindings in the include also count as pending here.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 14 are the same ids the matching setters pass to notifyPropertyChanged. Any
        // other id returns false; a value of the wrong type throws ClassCastException in the cast.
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

    @Override
    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            // Bit 0x2 triggers the include update in executeBindings (0x2 & 0xa = 0x2) but not the
            // listener branch (0x2 & 0x8 = 0).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewonclik(@Nullable com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage Viewonclik) {
        this.mViewonclik = Viewonclik;
        synchronized(this) {
            // No branch in executeBindings tests 0x4. The listeners read mViewonclik when clicked,
            // so a new value takes effect on the next click without any view being rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the include as well, so both bindings use the same owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only watched field; any other index returns false.
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches neither mask in executeBindings, but each pass still ends with
                    // executeBindingsOn(includeTitle), which applies the include's own changes.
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
            // Taking and clearing the bits under the lock means a setter called during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local copy, outside the lock, and only that copy is
        // used below.
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage viewonclik = mViewonclik;
        if ((dirtyFlags & 0xaL) != 0) {
                includeTitle.setBaseFeatureView(baseFeatureView);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are set only when 0x8 is present, which happens on the constructor's first
            // pass and after each invalidateAll.
            this.llInitiateSubmission.setOnClickListener(mCallback178);
            this.llViewData.setOnClickListener(mCallback179);
        }
        // Runs after the include receives the feature view above, so the include's pass sees that
        // value.
        executeBindingsOn(includeTitle);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // Read once per click; if it is null the click is ignored without throwing.
                com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage viewonclik = mViewonclik;
                boolean viewonclikJavaLangObjectNull = false;

                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                if (viewonclikJavaLangObjectNull) {
                    viewonclik.viewData();
                }
                break;
            }
            case 1: {
                com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage viewonclik = mViewonclik;
                boolean viewonclikJavaLangObjectNull = false;

                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                if (viewonclikJavaLangObjectNull) {
                    viewonclik.initiateSubmission();
                }
                break;
            }
        }
    }
    /**
     * All-ones start value, replaced with 0x8 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): BaseFeatureView
        flag 2 (0x4L): viewonclik
        flag 3 (0x8L): null
    flag mapping end*/
}
