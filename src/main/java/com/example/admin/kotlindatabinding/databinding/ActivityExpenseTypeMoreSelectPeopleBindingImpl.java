/*
 * Concrete binding for activity_expense_type_more_select_people that routes two clicks to the
 * IBaseFeatureView variable and forwards that variable to the included title binding. The
 * constructor maps 14 views into an array, stores them in the parent, creates two OnClickListener
 * stubs with source ids 1 and 2, and then calls invalidateAll to request a full pass.
 * executeBindings consumes a three-bit dirty mask: it pushes the variable to includeTitle,
 * attaches the stubs on a full pass, and runs the child's bindings. When a stub fires,
 * _internalCallbackOnClick reads mBaseFeatureView at that moment and calls killSelf for source 1
 * or executeFunction for source 2.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityExpenseTypeMoreSelectPeopleBindingImpl extends ActivityExpenseTypeMoreSelectPeopleBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 iftvBack, 2 tvSave, 3 a RelativeLayout and 5 the
        // view_title include; 4 and 6 to 13 come from the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include is a child of view 0 and takes slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {5},
            new int[] {R.layout.view_title});
        // Maps each listed view id to its slot in the bindings array; slots 1 to 3 have no entry
        // here, yet the constructor still casts and uses them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.rv_organizational_structure, 7);
        sViewsWithIds.put(R.id.ll_fylx, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.LLyout, 10);
        sViewsWithIds.put(R.id.tv_checked_count, 11);
        sViewsWithIds.put(R.id.tv_checked_txt, 12);
        sViewsWithIds.put(R.id.tv_commit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root and the slot-3 RelativeLayout; in this class they are used only to clear their
     * tags.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    private final View.OnClickListener mCallback120;
    /**
     * Both stubs are built once in the constructor: mCallback120 carries source id 1 and is set on
     * iftvBack, and mCallback121 carries id 2 and is set on tvSave.
     */
    private final View.OnClickListener mCallback121;

    public ActivityExpenseTypeMoreSelectPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 14-slot array once, and the private constructor unpacks it by the
        // slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityExpenseTypeMoreSelectPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches onFieldChange, which handles local field 0 as
        // includeTitle.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.iftvBack.setTag(null);
        // Links includeTitle to this binding so that its rebind requests are routed through here.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        mCallback121 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit; it satisfies both the 0x6 test (variable push) and the
                // 0x4 test (listener setup) in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // includeTitle is invalidated as well, because its bindings run inside this binding's
        // pass.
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
        // Pending work in the included title also counts as pending here.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id for baseFeatureView; any other id returns false and leaves state
        // unchanged.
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
            // Bit 1 (0x2) marks only the variable. It triggers the push to includeTitle (mask 0x6)
            // but not listener setup (mask 0x4), because the stubs read the variable on every
            // click.
            mDirtyFlags |= 0x2L;
        }
        // Announces property 2, then schedules a rebind instead of binding immediately.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeTitle; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        // Only field id 0 sets bit 0 and returns true. With a mask of 0x1, both the 0x6 and 0x4
        // tests in executeBindings fail, so the pass only reruns includeTitle's bindings.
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
            // Snapshot and reset happen under the lock, so bits set during the pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;

        // 0x6 is bit 1 OR bit 2. For example, after setBaseFeatureView alone the mask is 0x2: 0x2
        // & 0x6 = 0x2, so the push happens, but 0x2 & 0x4 = 0, so the listeners are left
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Listeners are attached only on a full pass; they never need replacing, since the stubs
        // look up the variable when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iftvBack.setOnClickListener(mCallback120);
            this.tvSave.setOnClickListener(mCallback121);
        }
        // Runs the child's pending bindings after it has received the variable.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each stub in the constructor, 1 for iftvBack and 2 for
        // tvSave; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
                // baseFeatureView != null
                boolean baseFeatureViewJavaLangObjectNull = false;



                // A click made before any variable is set, or after it has been set to null, does
                // nothing.
                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {




                    // Source 1, the back image, ends in killSelf on the variable current at click
                    // time.
                    baseFeatureView.killSelf();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
                // baseFeatureView != null
                boolean baseFeatureViewJavaLangObjectNull = false;



                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {




                    // Source 2, the save text, calls executeFunction on the variable current at
                    // click time.
                    baseFeatureView.executeFunction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): null
    flag mapping end*/
}
