/*
 * Connects the views of a material-requirements edit layout to the fields of its abstract parent
 * binding, and passes one variable, a feature view, on to an included title binding. Two static
 * tables tell mapBindings which slot of a 35-entry array each view goes into. The private
 * constructor then casts those slots into the parent's fields. Pending work is kept as bits in
 * mDirtyFlags: setFeatureView and invalidateAll set bits and request a rebind. executeBindings
 * then takes and clears the mask under a lock, hands the feature view to includeTitle when needed,
 * and runs the title's own bindings.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class ActivityEditMaterialRequirementsDetailsBindingImpl extends ActivityEditMaterialRequirementsDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 is the size of the bindings array: slot 0 is the root FrameLayout, slot 1 its
        // LinearLayout, slot 2 the included title, and slots 3 to 34 the views with ids below. It
        // has to match the 35 passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The view in slot 1 holds one include of layout_back_title_feature, and that include's
        // binding goes into slot 2; the three arrays are parallel, with one entry per include.
        sIncludes.setIncludes(1, 
            new String[] {"layout_back_title_feature"},
            new int[] {2},
            new int[] {R.layout.layout_back_title_feature});
        // Each resource id maps to a fixed slot, and the private constructor reads slots by
        // number, so moving a slot here means changing the matching cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_sales_order_data, 3);
        sViewsWithIds.put(R.id.tv_sales_order_data, 4);
        sViewsWithIds.put(R.id.Iv_next_data, 5);
        sViewsWithIds.put(R.id.tv_sales_order_number, 6);
        sViewsWithIds.put(R.id.rl_produce_goods, 7);
        sViewsWithIds.put(R.id.tv_produce_goods_red, 8);
        sViewsWithIds.put(R.id.tv_produce_goods, 9);
        sViewsWithIds.put(R.id.tv_produce_goods_value, 10);
        sViewsWithIds.put(R.id.rl_planned_completion_date, 11);
        sViewsWithIds.put(R.id.tv_planned_completion_date_red, 12);
        sViewsWithIds.put(R.id.tv_planned_completion_date, 13);
        sViewsWithIds.put(R.id.tv_planned_completion_date_value, 14);
        sViewsWithIds.put(R.id.rl_quantity_production, 15);
        sViewsWithIds.put(R.id.tv_quantity_production, 16);
        sViewsWithIds.put(R.id.tv_quantity_production_value, 17);
        sViewsWithIds.put(R.id.rl_production_quantity, 18);
        sViewsWithIds.put(R.id.tv_production_quantity_red, 19);
        sViewsWithIds.put(R.id.tv_production_quantity, 20);
        sViewsWithIds.put(R.id.tv_qualified_quantity_value, 21);
        sViewsWithIds.put(R.id.tv_specification_model, 22);
        sViewsWithIds.put(R.id.tv_specification_model_value, 23);
        sViewsWithIds.put(R.id.view_cashier_template_line, 24);
        sViewsWithIds.put(R.id.rl_remarks, 25);
        sViewsWithIds.put(R.id.tv_remarks, 26);
        sViewsWithIds.put(R.id.tv_remarks_value, 27);
        sViewsWithIds.put(R.id.rl_material_title, 28);
        sViewsWithIds.put(R.id.v_material_line, 29);
        sViewsWithIds.put(R.id.v_p_list_line, 30);
        sViewsWithIds.put(R.id.recyclerView, 31);
        sViewsWithIds.put(R.id.LLyout, 32);
        sViewsWithIds.put(R.id.tv_save, 33);
        sViewsWithIds.put(R.id.tv_save_and_examine, 34);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityEditMaterialRequirementsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into the slot array and delegates to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityEditMaterialRequirementsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and field 0 is includeTitle. The view
        // arguments follow the parent constructor's parameter order, not slot order, so the first,
        // an ImageView, is slot 5 (Iv_next_data).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[32]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[24]
            );
        // Registers the title binding as a child so that its changes come back through
        // onFieldChange as local field 0.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag the view carried from the layout; only the root gets a tag again, just
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding in the root view's tag so that later lookups on the same root find
        // it.
        setRootTag(root);
        // Marks everything dirty so the first pass hands the feature view, null until set, to the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR: 0x4 alone is enough for executeBindings to
                // push the feature view, because its test mask 0x6 includes 0x4.
                mDirtyFlags = 0x4L;
        }
        // Also dirties the title's own bindings, so the included views are rebound too.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending here; only when no bit is set does the answer come
            // from the title binding.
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
        // 4 is the variable id of featureView
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            // Any id other than 4 leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        // The field is written before the bit is set, so a pass that sees 0x2 also sees the new
        // value; requestRebind then schedules executeBindings.
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included title observe with the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is includeTitle, the only observed field; every other id reports no
            // change.
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 from the title marks this binding dirty and returns true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the same lock as the setters, so a bit set during a
        // pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // 0x6 is the featureView bit 0x2 plus the invalidate bit 0x4. After setFeatureView the
        // mask is 0x2, and 0x2 & 0x6 = 2, so the value is pushed; if only the title changed, the
        // mask is 0x1, 0x1 & 0x6 = 0, and it is not pushed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs on every pass, after the hand-over above, so the title's own pass sees the current
        // feature view.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
