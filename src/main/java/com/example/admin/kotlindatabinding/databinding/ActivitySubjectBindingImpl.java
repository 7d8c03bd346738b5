/*
 * Concrete binding for activity_subject that wires two clickable views to the ClickSetBack
 * handler. The constructor fills a 7-slot array, stores slots 1 to 6 in the parent's fields and
 * creates two OnClickListener objects tagged 1 and 2. The first executeBindings after
 * invalidateAll attaches these listeners. A click comes back through _internalCallbackOnClick,
 * which reads mClickSetBack at that moment, so a later setClickSetBack takes effect without
 * re-attaching anything. baseFeatureView is stored and flagged, but no view reads it.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.generated.callback.OnClickListener;

public class ActivitySubjectBindingImpl extends ActivitySubjectBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only four ids are listed. Slots 2 and 3, which become iftvBack and iftvFeature, are
        // filled from the layout's binding tags rather than from ids, and the constructor clears
        // those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.et_content, 1);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.refreshView_content, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.refreshView_title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both callbacks are final and created once, so setOnClickListener always installs the same
     * objects. Their source ids, 1 and 2, decide which case runs in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six views at indices 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to place these two views in their slots.
        this.iftvBack.setTag(null);
        this.iftvFeature.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        // Must come after both callbacks are created, because the rebind it requests attaches
        // mCallback1 and mCallback2.
        invalidateAll();
    }

    /**
     * 0x4 is the full-refresh bit and the only bit executeBindings acts on. Assigning it outright
     * drops 0x1 and 0x2, which executeBindings ignores anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 1 and 2 map to ClickSetBack and baseFeatureView, and any other id returns false. A value
     * of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickSetBack((com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Activity_abstrack_Click) variable);
        }
        else if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind, but executeBindings checks only 0x4, so no listener is
     * re-attached. The existing listeners pick up the new handler at click time, and null makes
     * both clicks do nothing.
     */
    public void setClickSetBack(@Nullable com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Activity_abstrack_Click ClickSetBack) {
        this.mClickSetBack = ClickSetBack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Stored and flagged with 0x2, but no binding step reads mBaseFeatureView; only
     * getBaseFeatureView returns it.
     */
    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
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
    }

    /**
     * Always returns false because no observable object is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Example: after only setClickSetBack, dirtyFlags is 0x1, and 0x1 & 0x4 is 0, so no listener
     * is touched. After invalidateAll, dirtyFlags is 0x4 and both listeners are attached.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.iftvBack.setOnClickListener(mCallback1);
            this.iftvFeature.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. 1, on iftvBack,
        // calls onClickBack; 2, on iftvFeature, calls onClickYes. The clicked view argument is not
        // used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ClickSetBack
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Activity_abstrack_Click ClickSetBack = mClickSetBack;
                // ClickSetBack != null
                boolean ClickSetBackJavaLangObjectNull = false;


                ClickSetBackJavaLangObjectNull = (ClickSetBack) != (null);
                if (ClickSetBackJavaLangObjectNull) {


                    ClickSetBack.onClickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ClickSetBack
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Activity_abstrack_Click ClickSetBack = mClickSetBack;
                // ClickSetBack != null
                boolean ClickSetBackJavaLangObjectNull = false;


                ClickSetBackJavaLangObjectNull = (ClickSetBack) != (null);
                if (ClickSetBackJavaLangObjectNull) {


                    ClickSetBack.onClickYes();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickSetBack
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
