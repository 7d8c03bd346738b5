/*
 * Concrete binding for homebossfragment: it finds the root LinearLayout, a TextView and the
 * RecyclerView, and sends clicks on the TextView to the current HomeBossOnClick. Two dirty bits
 * drive it: setType sets 0x1 and invalidateAll sets 0x2, and executeBindings attaches the click
 * listener only on a 0x2 pass. The listener reads mType at click time, so a later setType takes
 * effect on the next click without re-attaching anything. Clicks arrive through OnClickListener,
 * which calls _internalCallbackOnClick with source id 1.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.modules.mvvm.onClinkView.HomeBossOnClick;
import com.example.admin.kotlindatabinding.generated.callback.OnClickListener;

public class HomebossfragmentBindingImpl extends HomebossfragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // refreshView is slot 2; slots 0 and 1, the root and the TextView, are not in this id map.
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.refreshView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public HomebossfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the TextView and refreshView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomebossfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit that makes executeBindings attach the click listener.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.type is accepted; any other id returns false and changes nothing.
        if (com.example.admin.kotlindatabinding.BR.type == variableId) {
            setType((com.example.admin.kotlindatabinding.modules.mvvm.onClinkView.HomeBossOnClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(@Nullable com.example.admin.kotlindatabinding.modules.mvvm.onClinkView.HomeBossOnClick type) {
        this.mType = type;
        synchronized(this) {
            // Sets 0x1, which no branch of executeBindings reads; the next pass only clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.example.admin.kotlindatabinding.BR.type);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listener is attached; a later
        // setType gives 0x1, 0x1 & 0x2 is 0, and the listener is left as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.example.admin.kotlindatabinding.modules.mvvm.onClinkView.HomeBossOnClick type = mType;
                // Because mType was copied to a local, a setType from another thread cannot turn
                // it null between this check and the call; with no type set, the click does
                // nothing.
                if ((type) != (null)) {
                    type.titleOnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
