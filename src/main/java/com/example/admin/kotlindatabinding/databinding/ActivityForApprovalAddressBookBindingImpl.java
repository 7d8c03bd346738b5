/*
 * Binds the address-book layout: a LinearLayout root with an included title layout, an EditText,
 * two SwipeRecyclerViews and a RecyclerView, plus one bindable IBaseFeatureView that is passed
 * down to the title binding. Dirty bits gathered by the setter, invalidateAll and title changes
 * are consumed by executeBindings, which forwards the view only when bit 0x2 or 0x4 is present and
 * then flushes the included binding.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityForApprovalAddressBookBindingImpl extends ActivityForApprovalAddressBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 is the included title, and 2 to 5 are the
        // id-mapped views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_content, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recycler_book, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recycler_dept, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recycler_parent, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityForApprovalAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForApprovalAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: the EditText
        // from slot 2 comes before the title from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // This registers includeTitle as a child binding so its rebinding is tied to this one.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full refresh also rewrites the title's
        // views.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then the title binding is asked, so
            // pending work in either one makes this return true.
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
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            // ORing keeps any bits already pending, such as 0x1 from a title change, so one
            // executeBindings pass handles both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to the title binding as well, so its observers follow the same
        // lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Only field id 0 of the title marks bit 0x1, and returning true reports the change as
        // handled; other field ids return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;

        // For example, after setBaseFeatureView alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so
        // the view is forwarded; after a title change alone they are 0x1 and nothing is forwarded.
        if ((dirtyFlags & 0x6L) != 0) {

            // api target 1

            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
