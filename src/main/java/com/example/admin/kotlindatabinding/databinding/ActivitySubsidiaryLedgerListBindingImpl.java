/*
 * Binds the subsidiary ledger list layout for click handling only: four views forward clicks to
 * the Subsidy_Ledger_Click variable, and no view content is set from data. The constructor maps
 * sixteen view slots, clears their binding tags, builds four callbacks and calls invalidateAll, so
 * the first pass attaches the listeners. setOnClick records a dirty bit and requests a rebind.
 * _internalCallbackOnClick reads the current handler when a click arrives, so a handler swapped
 * later is used with no further view work.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivitySubsidiaryLedgerListBindingImpl extends ActivitySubsidiaryLedgerListBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 15 are found by resource id; slots 0 to 4 come from the layout's binding
        // tags, with slot 0 being the root LinearLayout.
        sViewsWithIds.put(R.id.iftvBack, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.iftvFeature, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tv_subject, 9);
        sViewsWithIds.put(R.id.tv_bite1, 10);
        sViewsWithIds.put(R.id.tv_money_start, 11);
        sViewsWithIds.put(R.id.tv_bite2, 12);
        sViewsWithIds.put(R.id.tv_money_end, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.recyclerview, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    /**
     * Source ids: mCallback52 is 1, mCallback53 is 2, mCallback54 is 3 and mCallback55 is 4.
     * _internalCallbackOnClick switches on these.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySubsidiaryLedgerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, indices 0 to 15, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySubsidiaryLedgerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's index pairs a slot with its field: tvTimeLeft is slot 1, tvTimeRight 2,
        // IvL 3 and ivR 4. The views found by id take slots 5 to 15.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout's binding tags on the four clickable views and the root once they have
        // been located.
        this.IvL.setTag(null);
        this.ivR.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTimeLeft.setTag(null);
        this.tvTimeRight.setTag(null);
        // Stores this binding on the root view so bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback54 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 3);
        mCallback55 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 4);
        mCallback52 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Bit 0x1 marks the click handler and bit 0x2 a full refresh. mDirtyFlags starts at -1, with
     * all bits set, until this call replaces it with 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id routed to setOnClick. Other ids return false and change nothing.
        if (9 == variableId) {
            setOnClick((com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Subsidy_Ledger_Click) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Subsidy_Ledger_Click OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers receive id 9; the rebind is scheduled here, not run immediately.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a change made during the
            // pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onClick
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Subsidy_Ledger_Click onClick = mOnClick;
        // Only the full-refresh bit attaches listeners. Example: setOnClick alone leaves the flags
        // at 0x1, and 0x1 & 0x2 is 0, so the pass touches no view. The new handler is still used,
        // because clicks read mOnClick directly.
        if ((dirtyFlags & 0x2L) != 0) {

            this.IvL.setOnClickListener(mCallback54);
            this.ivR.setOnClickListener(mCallback55);
            this.tvTimeLeft.setOnClickListener(mCallback52);
            this.tvTimeRight.setOnClickListener(mCallback53);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClick
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Subsidy_Ledger_Click onClick = mOnClick;


        // Id 1 comes from tvTimeLeft, 2 from tvTimeRight, 3 from IvL and 4 from ivR. With no
        // handler set, a click is ignored.
        switch(sourceId) {
            case 1: {
                if (onClick != null) {
                    // onClick.onClickStartTime
                    onClick.onClickStartTime();
                }
                break;
            }
            case 2: {
                if (onClick != null) {
                    // onClick.onClickEndTime
                    onClick.onClickEndTime();
                }
                break;
            }
            case 3: {
                if (onClick != null) {
                    // onClick.onClickUpward
                    onClick.onClickUpward();
                }
                break;
            }
            case 4: {
                if (onClick != null) {
                    // onClick.onClickDown
                    onClick.onClickDown();
                }
                break;
            }
        }
    }
}
