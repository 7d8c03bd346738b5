/*
 * Concrete binding for the template layout, whose four slots hold the root LinearLayout, the
 * included title binding and the two lists. In mDirtyFlags, 0x1 marks a new feature view and 0x4 a
 * full invalidation, and executeBindings pushes the feature view into the include when either is
 * set. The click handler is only stored. No fields are observed, so onFieldChange reports nothing.
 * Lifecycle owner, invalidation and pending checks are passed on to the include.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivityTemplateBindingImpl extends ActivityTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all; the include sits under slot 0 and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {R.layout.layout_back_title_feature});
        sViewsWithIds = new SparseIntArray();
        // Title list goes to slot 2 and content list to slot 3; the constructor casts them in the
        // order the base constructor takes them, content first.
        sViewsWithIds.put(R.id.refreshView_title, 2);
        sViewsWithIds.put(R.id.refreshView_content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Despite the 0 in its name, this holds the included title binding from slot 1; the root
     * LinearLayout from slot 0 is mboundView01.
     */
    @NonNull
    private final LayoutBackTitleFeatureBinding mboundView0;

    public ActivityTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing here is observed, which matches onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1];
        // Makes this the containing binding of the include, so its rebind requests are routed
        // here.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes the feature view, even a null one.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x4, which alone makes executeBindings push everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 4 goes to the feature view and id 6 to the click handler; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else if (6 == variableId) {
            setFeatureViewonc((com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.TemplateClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * For example, mask 0 becomes 0x1, and 0x1 & 0x5 is non-zero, so the next pass hands the value
     * to the include.
     */
    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Only stores the handler: no dirty bit is set and no rebind is requested, since
     * executeBindings does not read it.
     */
    public void setFeatureViewonc(@Nullable com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.TemplateClick FeatureViewonc) {
        this.mFeatureViewonc = FeatureViewonc;
    }

    /**
     * Passes the owner to the include too, so both follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the mask in one locked step, so bits set meanwhile wait for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IBaseFeatureView featureView = mFeatureView;

        // Mask 0x5 covers the feature view bit 0x1 and the invalidate-all bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setBaseFeatureView(featureView);
        }
        // Runs the include after its variable is set, so it uses the new value in this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
