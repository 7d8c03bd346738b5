/*
 * Concrete binding for activity_sign_in that routes four click areas to methods on the two bound
 * variables. The constructor maps the layout's views into a ten-slot array and hands them to the
 * parent. It then creates one OnClickListener for each source id from 1 to 4 and calls
 * invalidateAll, so the first executeBindings pass installs those listeners. Setting a variable
 * only stores it, sets a dirty bit and requests a rebind. Each click reaches
 * _internalCallbackOnClick, which reads the variable at that moment, so replacing a variable later
 * needs no rewiring.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.generated.callback.OnClickListener;

public class ActivitySignInBindingImpl extends ActivitySignInBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists the views found by id rather than by binding tag, each with its slot in the
        // bindings array. Slots 1 to 4 hold the tagged clickable views and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.ViewPagerLayout, 6);
        sViewsWithIds.put(R.id.ll_tabLayout, 7);
        sViewsWithIds.put(R.id.tv_initiate_submission, 8);
        sViewsWithIds.put(R.id.tv_view_data, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final OnClickListener mCallback10;
    private final OnClickListener mCallback9;
    private final OnClickListener mCallback7;
    private final OnClickListener mCallback8;

    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot mapping, and arguments follow the parent's parameter
        // order, not slot order. For example, slot 6 is the CustomViewPager, slot 1 the back image
        // and slot 2 the save text.
        super(bindingComponent, root, 0
            , (com.example.admin.kotlindatabinding.common.view.CustomViewPager) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags on the tagged views once lookup is done, leaving their tags
        // free.
        this.iftvBack.setTag(null);
        this.llInitiateSubmission.setTag(null);
        this.llViewData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 4);
        mCallback9 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 2);
        // This must run after the listeners exist, because the pass it requests is the one that
        // sets them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since only bit 0x4 drives work in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use, so a bit set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id for BaseFeatureView and 14 for Viewonclik. Any other id returns
        // false, which tells the caller this layout has no such variable.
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
        // The field is written before the lock is taken. The rebind that follows updates no view,
        // because clicks read this field directly.
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property with id 2, matching the id accepted in
        // setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewonclik(@Nullable com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage Viewonclik) {
        this.mViewonclik = Viewonclik;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView = mBaseFeatureView;
        com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage Viewonclik = mViewonclik;
        // Only invalidateAll sets 0x4, so listeners are attached on the first pass and after each
        // full invalidation. A pass caused by setters alone (flags 0x1 or 0x2) makes no view
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iftvBack.setOnClickListener(mCallback7);
            this.llInitiateSubmission.setOnClickListener(mCallback9);
            this.llViewData.setOnClickListener(mCallback10);
            this.tvSave.setOnClickListener(mCallback8);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                // BaseFeatureView != null
                boolean BaseFeatureViewJavaLangObjectNull = false;
                // BaseFeatureView
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView = mBaseFeatureView;

        // The null check means a click before setBaseFeatureView is ignored rather than throwing.
        BaseFeatureViewJavaLangObjectNull = (BaseFeatureView) != (null);
        if (BaseFeatureViewJavaLangObjectNull) {

            BaseFeatureView.killSelf();
        }
        break;
            }
            case 2: {
                // BaseFeatureView != null
                boolean BaseFeatureViewJavaLangObjectNull = false;
                // BaseFeatureView
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView = mBaseFeatureView;

        BaseFeatureViewJavaLangObjectNull = (BaseFeatureView) != (null);
        if (BaseFeatureViewJavaLangObjectNull) {

            BaseFeatureView.executeFunction();
        }
        break;
            }
            case 3: {
                // Viewonclik != null
                boolean ViewonclikJavaLangObjectNull = false;
                // Viewonclik
                com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage Viewonclik = mViewonclik;

        // The same guard applies to Viewonclik, for source ids 3 and 4.
        ViewonclikJavaLangObjectNull = (Viewonclik) != (null);
        if (ViewonclikJavaLangObjectNull) {

            Viewonclik.initiateSubmission();
        }
        break;
            }
            case 4: {
                // Viewonclik != null
                boolean ViewonclikJavaLangObjectNull = false;
                // Viewonclik
                com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage Viewonclik = mViewonclik;

        ViewonclikJavaLangObjectNull = (Viewonclik) != (null);
        if (ViewonclikJavaLangObjectNull) {

            Viewonclik.viewData();
        }
        break;
            }
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces this value with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BaseFeatureView
        flag 1 (0x2L): Viewonclik
        flag 2 (0x4L): null
    flag mapping end*/
}
