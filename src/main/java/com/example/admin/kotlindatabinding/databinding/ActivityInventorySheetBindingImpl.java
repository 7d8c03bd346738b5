/*
 * Binds the inventory sheet layout to one IBaseFeatureView variable, supplying the superclass with
 * its view references and routing three clicks to the feature view. The public constructor maps
 * the inflated hierarchy into a 16-slot array, passes the slots to the superclass, creates the
 * click callbacks and schedules a full rebind. Setters and invalidation only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and applies the title and listeners. Clicks reach _internalCallbackOnClick, which reads the
 * feature view at click time, so replacing the view never requires attaching the listeners again.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.generated.callback.OnClickListener;
import com.telvalia.filtertab.FilterTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityInventorySheetBindingImpl extends ActivityInventorySheetBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_time, 5);
        sViewsWithIds.put(R.id.tv_tab_name, 6);
        sViewsWithIds.put(R.id.ftb_filter, 7);
        sViewsWithIds.put(R.id.LL_stock, 8);
        sViewsWithIds.put(R.id.tv_stock, 9);
        sViewsWithIds.put(R.id.ftb_filter2, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.tv_temporary_storage, 14);
        sViewsWithIds.put(R.id.tv_temporary_end, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityInventorySheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must exceed the highest slot used, 15, or the casts below would read past
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityInventorySheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[5]
            , (FilterTabView) bindings[7]
            , (FilterTabView) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[13]
            , (SmartRefreshLayout) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (View) bindings[11]
            );
        this.iftvBack.setTag(null);
        this.ivAddLog.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 1);
        mCallback59 = new OnClickListener(this, 2);
        mCallback60 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the other bits, but both checks in executeBindings still
                // pass because 0x2 & 0x3 is nonzero.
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
        // Only variable id 2 is accepted; any other id returns false, so the caller knows the
        // variable is not part of this layout.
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
            // Sets only the title bit: with flags 0x1, executeBindings updates tvTitle but does
            // not attach the click listeners again, because that step needs 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // The flags are copied and zeroed inside the lock, so a setter that runs during this
            // pass sets fresh bits and schedules another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int baseFeatureViewSetTitle = 0;
        IBaseFeatureView baseFeatureView = mBaseFeatureView;

        // Worked case: after construction and one setBaseFeatureView the flags are 0x3, so the
        // title is read and the listeners are attached; a later setter call gives 0x1, and only
        // the title changes.
        if ((dirtyFlags & 0x3L) != 0) {
                if (baseFeatureView != null) {
                    // read baseFeatureView.setTitle()
                    baseFeatureViewSetTitle = baseFeatureView.setTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.iftvBack.setOnClickListener(mCallback58);
            this.ivAddLog.setOnClickListener(mCallback60);
            this.tvSave.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setTitle() returns an int, so this calls the TextView overload that takes a string
            // resource id.
            this.tvTitle.setText(baseFeatureViewSetTitle);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback58;
    private final View.OnClickListener mCallback60;
    private final View.OnClickListener mCallback59;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                IBaseFeatureView baseFeatureView = mBaseFeatureView;
                if (baseFeatureView != null) {
                    baseFeatureView.killSelf();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                IBaseFeatureView baseFeatureView = mBaseFeatureView;
                if (baseFeatureView != null) {
                    baseFeatureView.executeFunction();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                IBaseFeatureView baseFeatureView = mBaseFeatureView;
                if (baseFeatureView != null) {
                    baseFeatureView.executeFunction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseFeatureView
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
