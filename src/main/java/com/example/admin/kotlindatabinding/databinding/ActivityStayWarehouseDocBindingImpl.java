/*
 * Implements the warehouse document binding by collecting the layout's views into a slot array,
 * passing them to the base constructor, and forwarding the feature view to the included title
 * binding. State is kept in a bitmask of dirty flags, guarded by synchronizing on this object.
 * Setters and the include's change callback set bits and request a rebind. executeBindings then
 * snapshots and clears the mask and pushes the value down only when a relevant bit is set. The
 * included title is treated as a child: invalidation, pending checks, lifecycle owner and binding
 * passes all cascade into it.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivityStayWarehouseDocBindingImpl extends ActivityStayWarehouseDocBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares 14 slots. Slot 0 is the root LinearLayout, slot 1 is a FrameLayout without an
        // id, slot 3 is the included title, and slots 2 and 4 to 13 are views found by id.
        sIncludes = new IncludedLayouts(14);
        // Declares that the view in slot 0 contains one include of view_title, whose binding goes
        // into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {3},
            new int[] {R.layout.view_title});
        // Maps each view id to its slot. For example, R.id.LL_filter lands in slot 10, which the
        // constructor then casts to the LLFilter RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.LL_time, 4);
        sViewsWithIds.put(R.id.tv_tab_name, 5);
        sViewsWithIds.put(R.id.ll_code_num, 6);
        sViewsWithIds.put(R.id.tv_code_num, 7);
        sViewsWithIds.put(R.id.ll_unit_view, 8);
        sViewsWithIds.put(R.id.tv_unit, 9);
        sViewsWithIds.put(R.id.LL_filter, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityStayWarehouseDocBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 14-element array using the
        // include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityStayWarehouseDocBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included title is the only observed field, with
        // local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Registers includeTitle as local field 0, so changes inside it arrive through
        // onFieldChange and it is bound as part of this binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the library uses to find bound views, so the tag no longer points at
        // layout markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that a later bind on the same view returns this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial mask with only the 0x4 bit. That bit is tied to no
                // variable, but it falls inside the 0x6 mask in executeBindings, so a full pass
                // still pushes baseFeatureView, even when it is null.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, since its views are refreshed on this binding's
        // passes.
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
        // A pending change inside the include counts as pending here, even when this binding's own
        // mask is clear.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same property id that setBaseFeatureView reports. Any other id leaves the
        // binding untouched and returns false.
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
            // The 0x2 bit marks baseFeatureView as changed so that the next pass forwards it to
            // the title.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that LiveData used inside the title layout is observed with the
        // same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title registered in the constructor. Other ids are
                // ignored and return false.
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        // Only field id 0 marks the include dirty. Any other field id returns false and sets no
        // bit.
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
        // The mask is read and zeroed under the lock. A setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // 0x6 combines the baseFeatureView bit 0x2 with the full-invalidate bit 0x4. After
        // setBaseFeatureView, 0x2 & 0x6 is 0x2, so the value is forwarded. After an include-only
        // change, 0x1 & 0x6 is 0, so the setter is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Runs the title's pending bindings on every pass, whether or not its variable was set
        // this time.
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
