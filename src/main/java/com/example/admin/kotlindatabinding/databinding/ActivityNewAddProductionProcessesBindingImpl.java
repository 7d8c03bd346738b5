/*
 * Connects the production-process form layout to its views and passes one feature-view object into
 * the included title bar. The public constructor maps the inflated tree into a 16-slot array and
 * hands the typed slots to the parent class. invalidateAll, setBaseFeatureView and title-bar field
 * changes each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits under the lock, sends the feature view to includeTitle when bit 0x2 or 0x4 is
 * set, and always runs the included binding's own pending work.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivityNewAddProductionProcessesBindingImpl extends ActivityNewAddProductionProcessesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 16 matches the count given to mapBindings. Slot 0 is the root and slot 1 holds the
        // included title bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The view_title include sits inside the view at index 0, and its binding is stored at
        // index 1, which the constructor casts to ViewTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.view_title});
        // Views with ids go to slots 2 to 15. The constructor reads back these same indexes, so a
        // slot changed here must be changed there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iftvBackMsg, 2);
        sViewsWithIds.put(R.id.tvTitle_msg, 3);
        sViewsWithIds.put(R.id.tv_save_msg, 4);
        sViewsWithIds.put(R.id.tv_no, 5);
        sViewsWithIds.put(R.id.ed_no, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.ed_name, 8);
        sViewsWithIds.put(R.id.view_stock, 9);
        sViewsWithIds.put(R.id.Rl_stock, 10);
        sViewsWithIds.put(R.id.tv_status, 11);
        sViewsWithIds.put(R.id.id_switch, 12);
        sViewsWithIds.put(R.id.LLyout, 13);
        sViewsWithIds.put(R.id.tv_dismiss, 14);
        sViewsWithIds.put(R.id.tv_btn_save, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewAddProductionProcessesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddProductionProcessesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only includeTitle, which arrives as local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Switch) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // Registers the title bar as a child binding, so its changes reach onFieldChange with
        // local field id 0.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only 0x4 set, so the first executeBindings passes the feature view, still null at
        // this point, to the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces earlier bits rather than ORing them. 0x4 alone is enough because
                // executeBindings tests 0x6, and 0x4 & 0x6 = 0x4.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit of its own means work is pending. The title bar is asked only when none is
            // set.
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
        // Id 2 is the only variable this binding accepts. Any other id returns false and changes
        // nothing.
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
            // ORs in 0x2 so bits from a pending invalidateAll or title change are kept. Because
            // 0x2 & 0x6 is non-zero, the next pass sends the new value on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar the same owner, so its lifecycle-aware observers follow this screen.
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
        // Only field id 0 of the title bar sets bit 0x1 and returns true. Other field ids report
        // no change.
        switch (fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // Mask 0x6 covers the feature-view bit and the invalidate bit but not 0x1. A title-bar
        // change alone gives 0x1 & 0x6 = 0 and does not resend the feature view.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Runs whatever the flags are, so pending work in the title bar is flushed on every pass
        // of this binding.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): BaseFeatureView
        flag 2 (0x4L): null
    flag mapping end*/
}
