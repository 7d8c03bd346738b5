/*
 * Binds the transfer application form screen: it holds the inflated views, forwards the
 * featureView variable into the included title binding, and schedules rebinds through a dirty-flag
 * word. Setters and the included binding's change callback set bits in mDirtyFlags under the
 * object lock, then call requestRebind. executeBindings later copies and clears those bits. It
 * pushes featureView into includeTitle when the featureView bit or the full-rebind bit is set,
 * then runs includeTitle's own pending bindings. invalidateAll, setLifecycleOwner and
 * hasPendingBindings also reach into includeTitle, which keeps the included title in step with
 * this binding.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivityEditTransferApplicationFormBindingImpl extends ActivityEditTransferApplicationFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: index 0 is the root LinearLayout, 1 the included title binding, and 2 to
        // 19 the views with ids listed below. This count matches the 20 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The include sits inside the root view (index 0) and its binding lands in slot 1, which
        // the constructor casts to LayoutBackTitleFeatureBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {R.layout.layout_back_title_feature});
        // The constructor's casts rely on these exact slot numbers, so changing a number here
        // without changing the matching cast yields the wrong view or a ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_reasons_borrowing, 2);
        sViewsWithIds.put(R.id.tv_reasons_borrowing_value, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.tv_amount_value, 5);
        sViewsWithIds.put(R.id.tv_remark, 6);
        sViewsWithIds.put(R.id.tv_remark_value, 7);
        sViewsWithIds.put(R.id.rl_collection_account, 8);
        sViewsWithIds.put(R.id.tv_collection_account, 9);
        sViewsWithIds.put(R.id.tv_collection_account_value, 10);
        sViewsWithIds.put(R.id.tv_account_no, 11);
        sViewsWithIds.put(R.id.tv_account_no_value, 12);
        sViewsWithIds.put(R.id.rl_applicant, 13);
        sViewsWithIds.put(R.id.tv_applicant, 14);
        sViewsWithIds.put(R.id.tv_applicant_value, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.LLyout, 17);
        sViewsWithIds.put(R.id.tv_save, 18);
        sViewsWithIds.put(R.id.tv_submit, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set so that the first executeBindings treats everything as dirty. Bit 0
     * is includeTitle, bit 1 featureView and bit 2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditTransferApplicationFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityEditTransferApplicationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange handles as
        // includeTitle.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[17]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // The root has no id in sViewsWithIds, so it is taken from slot 0, and its tag is cleared
        // once mapBindings has used it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        // Sets flags to 0x4, so the first pass pushes featureView, still null at this point, into
        // includeTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 2 alone is enough, because executeBindings tests
                // 0x6 and bit 2 already triggers the featureView push.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately or its
        // views would not refresh.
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
        // A child with pending work counts as pending here, because executeBindings runs the
        // child's bindings.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the featureView variable id
        if (4 == variableId) {
            setFeatureView((IBaseFeatureView) variable);
        }
        else {
            // Returns false for any other id, so the caller can tell that the variable is not
            // declared in this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureView(@Nullable IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            // Marks bit 1 (0x2) under the lock; the stored value is only read by executeBindings
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so it can observe lifecycle-aware data too.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // 0 means every property of the included binding changed
        if (fieldId == 0) {
            // Sets bit 0 and returns true so that a rebind is scheduled.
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
        // Copying and clearing under the lock means a setter that runs while bindings execute sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // Example: after the constructor the flags are 0x4, and 0x4 & 0x6 = 4, so the push runs.
        // If only includeTitle changed, the flags are 0x1, and 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs every time so includeTitle's own pending work, including a value just pushed, is
        // applied in the same pass.
        executeBindingsOn(includeTitle);
    }
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): null
    flag mapping end*/
}
