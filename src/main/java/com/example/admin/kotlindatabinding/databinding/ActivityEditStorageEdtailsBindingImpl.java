/*
 * Implements the storage-details binding: it locates the tagged views once, keeps an included
 * title binding in step with this one, and forwards the IBaseFeatureView variable into that title
 * binding. Two static tables say which slot holds the include and which view id maps to which
 * index of the bindings array. Setting the variable raises a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the object lock, pushes the feature view
 * into includeTitle when its bit or the full-refresh bit is set, and then runs the title's own
 * pending work.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.admin.kotlindatabinding.BR;
import com.example.admin.kotlindatabinding.R;

public class ActivityEditStorageEdtailsBindingImpl extends ActivityEditStorageEdtailsBinding  {

    /**
     * Sized 49 to match the bindings array; it declares that the view in slot 1 holds one include
     * of layout_back_title_feature, whose binding goes into slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(1, 
            new String[] {"layout_back_title_feature"},
            new int[] {2},
            new int[] {R.layout.layout_back_title_feature});
        // Maps each view id in the layout to its slot in the bindings array, covering slots 3 to
        // 48; slots 0 to 2 are filled from binding tags and the include instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iftvBack_msg, 3);
        sViewsWithIds.put(R.id.tvTitleMsg, 4);
        sViewsWithIds.put(R.id.tv_data, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.Iv_next_data, 7);
        sViewsWithIds.put(R.id.tv_no, 8);
        sViewsWithIds.put(R.id.ed_no, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.Rl_application_type, 11);
        sViewsWithIds.put(R.id.tv_application_type, 12);
        sViewsWithIds.put(R.id.tv_application_type_msg, 13);
        sViewsWithIds.put(R.id.Rl_Unit_name, 14);
        sViewsWithIds.put(R.id.tv_unit_red, 15);
        sViewsWithIds.put(R.id.tv_unit, 16);
        sViewsWithIds.put(R.id.tv_unit_string, 17);
        sViewsWithIds.put(R.id.iv_add_unit, 18);
        sViewsWithIds.put(R.id.Iv_unit, 19);
        sViewsWithIds.put(R.id.Rl_warehouse, 20);
        sViewsWithIds.put(R.id.tv_warehouse, 21);
        sViewsWithIds.put(R.id.tv_whouse, 22);
        sViewsWithIds.put(R.id.iv_add_warehouse, 23);
        sViewsWithIds.put(R.id.iv_warehouse, 24);
        sViewsWithIds.put(R.id.tv_red_summary, 25);
        sViewsWithIds.put(R.id.tv_summary, 26);
        sViewsWithIds.put(R.id.ed_summary, 27);
        sViewsWithIds.put(R.id.iv_summary, 28);
        sViewsWithIds.put(R.id.Rl_personInCharge, 29);
        sViewsWithIds.put(R.id.tv_personInCharge, 30);
        sViewsWithIds.put(R.id.tv_personInCharge_msg, 31);
        sViewsWithIds.put(R.id.Rl_warehouse_people, 32);
        sViewsWithIds.put(R.id.tv_warehouseman, 33);
        sViewsWithIds.put(R.id.tv_warehouseKeeper, 34);
        sViewsWithIds.put(R.id.Rl_manager, 35);
        sViewsWithIds.put(R.id.tv_manager, 36);
        sViewsWithIds.put(R.id.tv_invOperator, 37);
        sViewsWithIds.put(R.id.Rl_salesman, 38);
        sViewsWithIds.put(R.id.tv_salesman, 39);
        sViewsWithIds.put(R.id.tv_salesman_msg, 40);
        sViewsWithIds.put(R.id.rv_fj, 41);
        sViewsWithIds.put(R.id.tvInfotitle, 42);
        sViewsWithIds.put(R.id.tv_number, 43);
        sViewsWithIds.put(R.id.recyclerView, 44);
        sViewsWithIds.put(R.id.LLyout, 45);
        sViewsWithIds.put(R.id.tv_cancel, 46);
        sViewsWithIds.put(R.id.tv_save, 47);
        sViewsWithIds.put(R.id.FlBack, 48);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root once and fills a 49-slot array from tags, the include table and the
     * id table, then hands that array to the private constructor.
     */
    public ActivityEditStorageEdtailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the parent constructor's parameter in the same position. For example,
     * slot 48 becomes FlBack and slot 0 becomes FlBackF. The 1 reserves local field id 0, which
     * onFieldChange treats as includeTitle.
     */
    private ActivityEditStorageEdtailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.common.view.DragFloatView) bindings[48]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[10]
            );
        // Clears the tags used while mapping views, so these views no longer carry them.
        this.FlBackF.setTag(null);
        // Makes this binding the container of the title binding, so the title's rebind requests
        // are handled through this one.
        setContainedBinding(this.includeTitle);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags root with this binding, so a later bind on the same view can find the existing
        // binding.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings passes the current, possibly
        // null, feature view to the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any bits set earlier are replaced by 0x4, and
                // executeBindings treats 0x4 the same as a feature-view change.
                mDirtyFlags = 0x4L;
        }
        // The title binding keeps its own flags, so it has to be invalidated separately.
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both bindings follow one lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding; any other id returns false, which asks for
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
        // property id returns false.
        if (fieldId == BR._all) {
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
            // Copies and clears the flags inside the lock, so changes made while binding set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // Mask 0x6 covers the feature-view bit 0x2 and the full-refresh bit 0x4. After
        // invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so the setter runs. Flags of 0x1
        // alone give 0, so the setter is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                    this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs on every pass, even when no bit here was set, so the title's own pending changes
        // are applied.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): null
    flag mapping end*/
}
