/*
 * Binds a layout whose root LinearLayout holds an included view_title binding and two clickable
 * views. It forwards one IBaseFeatureView to the title and routes the two clicks to an
 * AddBillPage. Setters, and whole-object changes of the included binding, OR a bit into
 * mDirtyFlags under synchronized(this) and ask for a rebind. executeBindings later takes and
 * clears all bits in one step and acts only on the bits it tests. The two click listeners are
 * created once in the constructor and attached on the first full pass; each click calls
 * initiateSubmission or viewData on whatever page is set at that moment.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.generated.callback.OnClickListener;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage;

public class ActivityPaymentApplicationFormBindingImpl extends ActivityPaymentApplicationFormBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for 10 bound views, slots 0 to 9. The included view_title layout sits inside the
        // root view (slot 0), and its binding lands in slot 3 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
                , new String[]{"view_title"}
                , new int[]{3}
                , new int[]{R.layout.view_title});
        // Slots 4 to 9 are found by resource id. Slots 1 and 2 have no entry here, and the
        // constructor clears the tags on those two views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tabLayout, 4);
        sViewsWithIds.put(R.id.tv_initiate_submission, 5);
        sViewsWithIds.put(R.id.v_initiate_submission, 6);
        sViewsWithIds.put(R.id.tv_view_data, 7);
        sViewsWithIds.put(R.id.v_view_data, 8);
        sViewsWithIds.put(R.id.ViewPagerLayout, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // state variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Both listeners are built once and reused for the life of the binding. Their ids, 1 and 2,
     * are the sourceId values that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback6;

    public ActivityPaymentApplicationFormBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array using sIncludes and sViewsWithIds. The
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityPaymentApplicationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the included title binding, which onFieldChange
        // handles as localFieldId 0.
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
        setContainedBinding(this.includeTitle);
        // Clears the tags that mapBindings used to find these views; the views stay reachable
        // through the fields.
        this.llInitiateSubmission.setTag(null);
        this.llViewData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        // Sets the full-invalidate bit and schedules the first pass, which attaches the click
        // listeners and pushes the still-null feature view to the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR. It replaces the initial -1L and any pending
            // bits with 0x8 alone. That is enough, because both masks in executeBindings include
            // 0x8.
            mDirtyFlags = 0x8L;
        }
        // The included title is invalidated as well, so a full rebind also redraws it.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if the included title binding
        // still has work; the child check runs outside the lock.
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 2 and 14 are the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false and changes nothing. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setBaseFeatureView((IBaseFeatureView) variable);
        } else if (14 == variableId) {
            setViewonclik((AddBillPage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseFeatureView(@Nullable IBaseFeatureView BaseFeatureView) {
        // Null is accepted and later forwarded to the title as null. Bit 0x2 is set under the
        // lock, so a concurrent read-and-clear in executeBindings cannot lose it.
        this.mBaseFeatureView = BaseFeatureView;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewonclik(@Nullable AddBillPage Viewonclik) {
        this.mViewonclik = Viewonclik;
        synchronized (this) {
            // Neither mask in executeBindings tests bit 0x4. The click callbacks read mViewonclik
            // at click time, so a new page takes effect without a rebind. The bit still keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title observes data against the same lifecycle owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            // Only a whole-object change (fieldId 0) marks bit 0x1. A change to a single property
            // of the included binding returns false and schedules nothing here.
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step. A setter that runs during the pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are copied once, so the whole pass works with one consistent pair of values.
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage viewonclik = mViewonclik;

        // 0xa is 0x2 (feature view set) plus 0x8 (invalidateAll). For example, flags 0x8 give 0x8
        // & 0xa = 0x8, so the view is pushed. Flags 0x4 alone give 0, so it is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Listeners are attached only on a full invalidation, because the callback objects never
        // change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.llInitiateSubmission.setOnClickListener(mCallback5);
            this.llViewData.setOnClickListener(mCallback6);
        }
        // Runs after the variable is pushed, so the title binds with the new feature view in this
        // same pass.
        executeBindingsOn(includeTitle);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewonclik
                com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage viewonclik = mViewonclik;
                // viewonclik != null
                boolean viewonclikJavaLangObjectNull = false;

                // The field is read into a local before the null check. A concurrent setter
                // therefore cannot null it between the check and the call. With no page set, the
                // click is ignored.
                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                if (viewonclikJavaLangObjectNull) {

                    viewonclik.initiateSubmission();
                }
                break;
            }
            // Source id 2 comes from mCallback6 on llViewData. It calls viewData, null-checked the
            // same way as case 1.
            case 2: {
                // viewonclik
                com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage viewonclik = mViewonclik;
                // viewonclik != null
                boolean viewonclikJavaLangObjectNull = false;

                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                if (viewonclikJavaLangObjectNull) {

                    viewonclik.viewData();
                }
                break;
            }
        }
    }
}
