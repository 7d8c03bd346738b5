/*
 * Binds the summary table layout, whose only bound behaviour is to hand the feature-view object to
 * the nested title binding and run that binding's work in each pass. Construction maps the 18-slot
 * bindings array once, gives the slots to the superclass fields, links the title binding and marks
 * everything dirty. After that, setBaseFeatureView, invalidateAll and title changes each set bits
 * in mDirtyFlags under this object's lock and request a rebind. executeBindings takes and clears
 * those bits and uses them to decide whether to call setBaseFeatureView on the title.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySummaryTableBindingImpl extends ActivitySummaryTableBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the LinearLayout, 1 is the nested title, and 2 through 17 are the
        // views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The include sits in the layout of slot 0, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.view_title});
        // These views carry no expressions of their own; mapBindings only stores them so the
        // superclass fields can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LL_time, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_tab_name, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_whouse_view, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_whouse, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LL_stock, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LL_stock_name, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LL_filter, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.checkbox, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_beginningOfPeriod, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_warehousing, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_out_of_stock, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_settleAccounts, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.refreshLayout, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_total, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_money, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySummaryTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 must cover every slot used, 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySummaryTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, LLFilter
        // comes first but is slot 8, and tvWhouse comes last but is slot 5.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.CheckBox) bindings[9]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Makes this binding the container of the title binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Its tag was used only to locate it during mapping, so it is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first pass hands the current feature view to the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any earlier bits, and it lies inside the 0x6 mask, so a full
                // invalidate always reaches the setBaseFeatureView call on the title.
                mDirtyFlags = 0x4L;
        }
        // The nested title is invalidated as well, since its views are refreshed through
        // executeBindingsOn.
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
        // A pending title pass keeps this binding pending too.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // False tells the caller that the id is not a variable of this layout, and the value is
        // then ignored.
        boolean variableSet = true;
        // 2 is the id of the baseFeatureView variable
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
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            // Bit 0x2 marks the feature view as changed; it is set even when the same object is
            // passed again.
            mDirtyFlags |= 0x2L;
        }
        // Id 2 is the id that setVariable routes here, so observers of this binding hear of the
        // change.
        notifyPropertyChanged(2);
        // Schedules executeBindings; the actual push into the title happens there, not here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title binding's lifecycle owner equal to this binding's.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; other ids are not observed and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        // 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 sits outside the 0x6 mask, so a title change leads to
                    // executeBindingsOn without the feature view being sent again.
                    mDirtyFlags |= 0x1L;
            }
            // True reports that this binding now has work to do.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means that a setter running during this
            // pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the title receives a single value for this pass even if the setter runs
        // meanwhile.
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;

        // For a title-only change dirtyFlags is 0x1, and 0x1 & 0x6 = 0, so this block is skipped;
        // after invalidateAll dirtyFlags is 0x4, which passes.
        if ((dirtyFlags & 0x6L) != 0) {

                this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Executed on every pass, regardless of the bits.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): null
    flag mapping end*/
}
