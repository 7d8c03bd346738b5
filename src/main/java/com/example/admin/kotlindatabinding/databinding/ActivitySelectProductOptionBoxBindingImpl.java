/*
 * Concrete binding for the product option box layout. A single walk of the inflated tree fills a
 * 15-slot array, and the private constructor casts the parent's fields out of it. Later updates
 * are driven by mDirtyFlags: 0x4 for a full invalidate, 0x2 for a new variable, 0x1 for a change
 * in the included title. executeBindings snapshots and clears them, then wires two click listeners
 * and pushes the variable into the title. The listeners call back with ids 1 and 2, which invoke
 * killSelf or executeFunction on the variable when it is not null.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectProductOptionBoxBindingImpl extends ActivitySelectProductOptionBoxBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots: root 0, back icon 1, save text 2, title include 3, and eleven id-mapped views
        // 4 to 14; root 0 hosts the view_title include at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {3},
            new int[] {com.example.admin.kotlindatabinding.R.layout.view_title});
        // Id-to-slot table read by mapBindings; a view whose id is missing here is not mapped to
        // any field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tvTitle, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.et_number, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_organizational_structure, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_warehousing, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.refreshLayout, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView2, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LLyout, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_checked_count, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_checked_txt, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_commit, 14);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public ActivitySelectProductOptionBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 must match the slot count of sIncludes, or a mapped slot would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySelectProductOptionBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: LLyout comes first but lives in slot 11, and
        // tvSave is slot 2 while tvWarehousing is slot 7. The 1 gives one observed field, which
        // onFieldChange handles as includeTitle.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.iftvBack.setTag(null);
        // Makes includeTitle a child of this binding; executeBindingsOn later runs its bindings.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views this class binds directly have their tags cleared; the id-mapped views
        // keep theirs.
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        mCallback80 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        // Called last so every field, including the listeners, is assigned before the first bind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because executeBindings tests 0x4 for the listeners and 0x6
                // for the title.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either this binding or the nested title still has dirty state.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 2 returns false so a caller can tell the variable was not applied
        // here.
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
            // OR keeps bits already pending, such as 0x4 before the first bind, so they are not
            // lost.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 2, the same id setVariable maps to this variable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested title needs the same lifecycle owner to observe data on its own.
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
        // fieldId 0 stands for a change to the whole title binding; only that sets 0x1 and returns
        // true.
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
        // Reading and resetting together under the lock keeps a concurrent setter's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // Example: the first pass starts with 0x4, so both listeners are set; 0x4 & 0x6 is
        // nonzero, so the title also receives the variable, even if it is still null.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iftvBack.setOnClickListener(mCallback79);
            this.tvSave.setOnClickListener(mCallback80);
        }
        // Either a new variable (0x2) or a full invalidate (0x4) pushes the current value into the
        // title.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Done after setBaseFeatureView so the title binds with the value just given.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Back icon click: calls killSelf only when a variable is set.
            case 1: {
                // localize variables for thread safety
                // baseFeatureView
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
                // baseFeatureView != null
                boolean baseFeatureViewJavaLangObjectNull = false;



                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {




                    baseFeatureView.killSelf();
                }
                break;
            }
            // Save text click: calls executeFunction only when a variable is set.
            case 2: {
                // localize variables for thread safety
                // baseFeatureView
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
                // baseFeatureView != null
                boolean baseFeatureViewJavaLangObjectNull = false;



                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {




                    baseFeatureView.executeFunction();
                }
                break;
            }
        }
    }
}
