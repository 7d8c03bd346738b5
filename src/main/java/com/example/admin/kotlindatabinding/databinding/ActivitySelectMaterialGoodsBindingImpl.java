/*
 * Binds a layout holding four buttons, a number field, a refreshable list and two text actions,
 * and passes one variable, baseFeatureView, on to the included title binding. The constructor
 * resolves views through mapBindings, clears their tags, marks everything dirty and requests a
 * rebind. setBaseFeatureView only sets a dirty bit and requests a rebind; executeBindings later
 * takes the bits under the lock and pushes the value into includeTitle. mDirtyFlags is the shared
 * state, guarded by synchronizing on this, and every pass ends by running the title binding's own
 * pending work.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivitySelectMaterialGoodsBindingImpl extends ActivitySelectMaterialGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 13 because the bound views fill slots 0 to 12; the root in slot 0 carries one
        // include, view_title, which is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {3},
            new int[] {R.layout.view_title});
        // Maps each view id to its slot so mapBindings can place views found by id; slots 0, 1 and
        // 3 have no entry because they are the tagged views and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.btn_1, 4);
        sViewsWithIds.put(R.id.btn_2, 5);
        sViewsWithIds.put(R.id.btn_3, 6);
        sViewsWithIds.put(R.id.btn_4, 7);
        sViewsWithIds.put(R.id.et_number, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.tv_cancel, 11);
        sViewsWithIds.put(R.id.tv_commit, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivitySelectMaterialGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 13-slot array, which the private constructor casts
        // into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySelectMaterialGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, and field 0 is includeTitle, handled in
        // onFieldChange. Each argument is the slot named in the static tables; for example
        // bindings[9] is the view under R.id.refreshLayout.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[3]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Makes includeTitle a child of this binding, so its values are pushed from this binding's
        // executeBindings.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings find this view once its slot has been filled.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first pass hands the still-null baseFeatureView to the
        // title binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops pending 0x1 and 0x2; that is harmless
                // because 0x4 alone makes executeBindings push everything (0x4 & 0x6 is non-zero).
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding as well, so a full refresh also reaches the title
        // views.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left here means a pass is pending; otherwise the answer comes from the
            // included title binding.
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
        // Only variable id 2 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // variable id of baseFeatureView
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
        // The value is stored before the dirty bit is set, so the pass triggered by requestRebind
        // reads the new value.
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
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists because super was given a count of 1; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        // 0 is the id for "all fields"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches no mask in executeBindings (0x1 & 0x6 is 0), so the title is
                    // refreshed only through executeBindingsOn.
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
            // Flags are copied and cleared in one locked step, so bits set while this pass runs
            // stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;

        // 0x6 covers 0x2 (baseFeatureView set) and 0x4 (full invalidate). For example, flags 0x2
        // give 0x2 & 0x6 = 0x2 and the value is pushed, while flags 0x1 after a title-only change
        // push nothing.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Runs the title binding's pending work in this same pass, whatever the flags were.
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
