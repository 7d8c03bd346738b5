/*
 * Binds the scan-up layout to one base feature view. The title text comes from that view's
 * setTitle() result, and two click callbacks, with source ids 1 and 2, send iftvBack clicks to
 * killSelf and iftvFeature clicks to executeFunction. The constructor maps a 13-slot array,
 * creates the callbacks and calls invalidateAll, so the first executeBindings attaches the
 * listeners and sets the title. After that, setBaseFeatureView raises only bit 0x1, which
 * refreshes the title alone. Setters and executeBindings share the dirty-flag word under
 * synchronized(this).
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.generated.callback.OnClickListener;

public class ActivityScanUpBindingImpl extends ActivityScanUpBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 12 are located by id; slots 0 to 3 are found through the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Tl_type, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.Rl_popu, 6);
        sViewsWithIds.put(R.id.tv_data, 7);
        sViewsWithIds.put(R.id.tv_data_msg, 8);
        sViewsWithIds.put(R.id.refreshView, 9);
        sViewsWithIds.put(R.id.Rl_Tips, 10);
        sViewsWithIds.put(R.id.iv_msg, 11);
        sViewsWithIds.put(R.id.tv_up, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These two listeners send clicks back to this binding: mCallback27 with source id 1 and
     * mCallback28 with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ActivityScanUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are requested because the highest index used is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityScanUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing these tags removes the markers used to find the views; setRootTag stores this
        // binding on the root.
        this.iftvBack.setTag(null);
        this.iftvFeature.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        // This runs after the callbacks exist, so the pass it requests attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, leaving only 0x2. That bit passes both
                // the 0x3 and the 0x2 tests, so a full pass sets the title and attaches the
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit waits for executeBindings, which zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 2 changes nothing and returns false.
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
            // Bit 0x1 passes only the 0x3 test, so changing the variable re-reads the title but
            // leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        // Id 2 matches the setVariable branch for this setter.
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
        // The word is read and cleared under the lock, so a bit set during this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // This stays 0 when baseFeatureView is null.
        int baseFeatureViewSetTitle = 0;

        // The mask 0x3 is 0x1 (variable set) or 0x2 (full pass). For example, after
        // setBaseFeatureView alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the title is read.
        if ((dirtyFlags & 0x3L) != 0) {



            if (baseFeatureView != null) {
                // read baseFeatureView.setTitle()
                baseFeatureViewSetTitle = baseFeatureView.setTitle();
            }
        }
        // Only a full pass sets 0x2; after a variable change, 0x1 & 0x2 = 0, so the listeners are
        // not re-attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.iftvBack.setOnClickListener(mCallback27);
            this.iftvFeature.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int overload of setText treats its argument as a string resource id, so
            // setTitle() is used as a resource id, not a number to display.
            this.tvTitle.setText(baseFeatureViewSetTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is iftvBack and source 2 is iftvFeature, as wired in executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // baseFeatureView != null
                boolean baseFeatureViewJavaLangObjectNull = false;
                // baseFeatureView
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;



                // The field is copied to a local first, so the null check and the call see the
                // same object even if a setter runs between them; while the field is null, a click
                // does nothing.
                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {



                    baseFeatureView.killSelf();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // baseFeatureView != null
                boolean baseFeatureViewJavaLangObjectNull = false;
                // baseFeatureView
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;



                // This is the same local copy and null guard as case 1, here calling
                // executeFunction for clicks on iftvFeature.
                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {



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
        flag 1 (0x2L): null
    flag mapping end*/
}
