/*
 * Binds the advance payment order screen: it maps a sixteen-slot view array from the root, hands
 * the typed views to the base class, and forwards one variable, the feature view, into the
 * included title binding. Setters and the included binding's change callback OR bits into
 * mDirtyFlags under this object's lock and request a rebind. executeBindings later takes the
 * flags, resets them to zero, and pushes the feature view down only when its bit or the
 * full-invalidate bit is set. The included title binding shares this binding's lifecycle owner,
 * its invalidation and its pending-bindings check.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActivityAdvancePaymentOrderBindingImpl extends ActivityAdvancePaymentOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 16 to hold slots 0 to 15: slot 0 is the root that contains the include, slot 3
        // receives the included title binding, and slot 1 has no id entry and becomes mboundView1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {3},
            new int[] {com.example.admin.kotlindatabinding.R.layout.view_title});
        // Each id maps to the slot its view lands in, and the constructor reads slots 2 and 4 to
        // 15 back by these numbers, so an id's slot and the cast applied to that slot must stay in
        // step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.empty_view, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LL_time, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_tab_name, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_payment_num, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_payment_num, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_correspondent_unit, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_correspondent_unit, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LL_filter, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.refreshLayout, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_bottom, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_to_examine, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_de_approval, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityAdvancePaymentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The same count of 16 and both static tables go to mapBindings, so the returned array has
        // one entry for each slot the private constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAdvancePaymentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the included title, handled
        // in onFieldChange as local id 0. Slots are passed in the order of the base constructor's
        // parameters, not by index; for example slot 10 comes first as the filter layout.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        // Ties the included binding to this one, so its change reports arrive in onFieldChange
        // with local id 0.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the view's tag to null once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x4 and a first full bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR: earlier bits are dropped because 0x4 alone already
                // passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock the setters use; if none are set it still asks the
            // included binding, so work waiting there counts as pending here.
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
        // Only id 2, the same id notified by setBaseFeatureView, is accepted; any other id returns
        // false and changes nothing, and a value of the wrong type throws ClassCastException at
        // the cast.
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
        // The field is written before the flag is set under the lock, so a pass that reads bit 0x2
        // also reads the new value; null is stored and later pushed down as null.
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title observes with the same lifecycle as this
        // binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists, matching the count of 1 given to the base constructor; other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to request a rebind; any other field id is
        // ignored.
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
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;

        // 0x6 covers bits 0x2 and 0x4: after setBaseFeatureView the flags are 0x2, and 0x2 & 0x6 =
        // 0x2, so the view is pushed; after only an include change the flags are 0x1, and 0x1 &
        // 0x6 = 0, so the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Runs on every pass, whether or not the push above happened, so the included binding
        // applies its own pending changes.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeTitle
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): null
    flag mapping end*/
}
