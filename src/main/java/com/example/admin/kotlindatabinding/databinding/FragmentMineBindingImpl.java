/*
 * Binds the fragment_mine layout. mapBindings gathers the root LinearLayout and six views found by
 * id into seven slots, and slots 1 to 6 go to the base constructor. One variable, the MineOnClick,
 * is tracked with two dirty bits: 0x1 for the variable and 0x2 for a full refresh. setVariable
 * routes id 8 to setMineOnClik, which stores the handler, sets 0x1, notifies listeners and
 * requests a rebind. executeBindings takes and clears the flags under the instance lock and
 * updates no view.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers 1 to 6 are slots in the bindings array and must match the order of the casts
        // in the private constructor; changing one without the other hands the wrong view to a
        // field.
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.ly_header, 2);
        sViewsWithIds.put(R.id.tv_account, 3);
        sViewsWithIds.put(R.id.tv_nick_name, 4);
        sViewsWithIds.put(R.id.tv_now_cache_size, 5);
        sViewsWithIds.put(R.id.tv_version, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is slot 0 for the root plus six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root, kept here rather than exposed; a different root type in the layout
        // would throw ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a pending 0x1 bit is replaced by 0x2; either
                // bit keeps hasPendingBindings true.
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
        // 8 is the id this binding maps to setMineOnClik. A non-null value that is not a
        // MineOnClick throws ClassCastException, and any other id returns false.
        if (8 == variableId) {
            setMineOnClik((com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.minefragment.MineOnClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: starting from clean flags (0), one call leaves mDirtyFlags at 0x1 and queues a
     * rebind.
     */
    public void setMineOnClik(@Nullable com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.minefragment.MineOnClick MineOnClik) {
        this.mMineOnClik = MineOnClik;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires a change for id 8 before rebinding, so observers of this binding hear of the new
        // handler.
        notifyPropertyChanged(8);
        super.requestRebind();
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
        // Reading and zeroing the mask in one locked step means a setter call after this point
        // sets its bit again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineOnClik
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
