/*
 * Concrete binding for the people-selection layout. It walks the inflated tree once into an array,
 * passes the needed entries to the parent constructor, and then keeps dirty bits that decide what
 * executeBindings must redo. Setting the variable marks 0x2, invalidateAll marks 0x4, and a change
 * reported by the included title marks 0x1. executeBindings takes and clears the bits under the
 * lock before applying them. Two click listeners route back into _internalCallbackOnClick with
 * source ids 1 and 2, and invalidation, lifecycle owner and pending-binding checks are forwarded
 * to the included title.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectPeopleMoreBindingImpl extends ActivitySelectPeopleMoreBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 11 covers root 0, back icon 1, save text 2, the title include 3 and seven id-mapped
        // views 4 to 10; the include sits in root 0 at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {3},
            new int[] {com.example.admin.kotlindatabinding.R.layout.view_title});
        // Maps each layout view id to its slot in the bindings array, so the constructor can pick
        // views by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tvTitle, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_search_layout, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_content, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_voice, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cancel, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_commit, 10);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ActivitySelectPeopleMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPeopleMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: tvSave comes from slot 2
        // and tvTitle from slot 4. The 1 reserves one observed field, which onFieldChange treats
        // as includeTitle.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tag once the view has been mapped into the array.
        this.iftvBack.setTag(null);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        // Stores this binding on root so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback50 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x4 set, so the first executeBindings installs the listeners and passes
        // the variable to the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs because 0x4 alone already triggers both branches of
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The title keeps its own dirty state, so it must be invalidated separately.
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
        // Work pending in the title also counts, so this is true when either binding has something
        // to redo.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id accepted; any other id returns false and changes nothing, and
        // a value of the wrong type fails the cast.
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        // The field is written before the bit is set, so a rebind triggered here reads the new
        // value.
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
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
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
        // Copying and zeroing under the lock means a setter running during binding sets fresh bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // Example: after invalidateAll the flags are 0x4, so listeners are set and, since 0x4 &
        // 0x6 is nonzero, the title gets the variable; after only setBaseFeatureView they are 0x2,
        // listeners are skipped and the title is updated.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iftvBack.setOnClickListener(mCallback50);
            this.tvSave.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Runs the title's own pending bindings after it has received the variable.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Back icon: calls killSelf, or does nothing while no variable is set.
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
            // Save text: calls executeFunction, or does nothing while no variable is set.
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
