/*
 * Concrete binding for the activity_add_supplier_management_details layout. Two static tables let
 * mapBindings fill a 38-entry array: one places the layout_back_title_feature include at index 2
 * under slot 1, the other maps view ids to indices 3 to 37. The constructor passes these entries
 * to the abstract parent in its parameter order, then links the title binding. The feature view,
 * plus changes reported by the title binding, are tracked as bits in mDirtyFlags under this
 * object's lock. executeBindings clears those bits, forwards the feature view to the title
 * binding, then runs that binding's pending work.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivityAddSupplierManagementDetailsBindingImpl extends ActivityAddSupplierManagementDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 must equal the size passed to mapBindings in the public constructor; the include sits
        // in slot 1 and its binding object is stored at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1, 
            new String[] {"layout_back_title_feature"},
            new int[] {2},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Indices here are read back by position in the private constructor. For example,
        // R.id.tv_save maps to 37, and bindings[37] becomes the tvSave argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_no, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_no, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_name, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_name, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_type_name, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_type, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_type_value, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_deposit_bank, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_deposit_bank, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_bank_account, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_bank_account, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_people, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_people, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_phone, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_phone, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_buyer_people, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_buyer_people, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_buyer, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_tel, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_tel, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_emil, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_emil, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_countries_regions, 25);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_countries_regions, 26);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_countries_regions, 27);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_address, 28);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_address, 29);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_address, 30);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_detailed_address, 31);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_detailed_address, 32);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_summary, 33);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_summary, 34);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LLyout, 35);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cancel, 36);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_save, 37);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAddSupplierManagementDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once; the array it returns is unpacked by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityAddSupplierManagementDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which is why onFieldChange handles only
        // localFieldId 0. bindings[0] is the root FrameLayout, passed in as FlBackF.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[22]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.FlBackF.setTag(null);
        // Links the title binding to this one as its container; executeBindings then drives it
        // through executeBindingsOn.
        setContainedBinding(this.includeTitle);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the title binding receives the current feature view even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Assigning it replaces any earlier bits, which then
                // fold into that one refresh.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if any bit is set here or the title binding still has pending work.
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
        // Only variable id 4 is accepted; any other id returns false and the value goes unused.
        if (4 == variableId) {
            setFeatureView((IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureView(@Nullable IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            // Bit 0x2 marks the feature view as changed, and notifyPropertyChanged(4) tells this
            // binding's observers that variable id 4 changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the title binding, so both bindings observe with the
        // same owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is handled by onChangeIncludeTitle; a change reported for any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other field id returns false and
        // leaves the flags untouched.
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
        // Snapshot and clear in one synchronized block, so a setter that runs afterwards keeps its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IBaseFeatureView featureView = mFeatureView;
        // The mask 0x6 means the feature view changed or a full refresh is due. Bit 0x1 alone
        // gives 0x1 & 0x6 = 0, so the value is not re-sent, though the title binding still runs
        // below. After invalidateAll then setFeatureView, the flags are 0x6 and the value is sent.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setBaseFeatureView(featureView);
        }
        // The title binding's own pending bindings run on every pass, whichever bits were set.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): null
    flag mapping end*/
}
