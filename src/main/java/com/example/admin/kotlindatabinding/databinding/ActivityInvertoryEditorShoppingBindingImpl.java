/*
 * Binds an inventory-shopping editor layout to an IBaseFeatureView. The constructor maps the view
 * tree into a slot array, passes the typed views to the superclass, and creates two click
 * callbacks with source ids 1 and 2. Shared state is mDirtyFlags, guarded by synchronized(this):
 * the setters and invalidateAll set bits and request a rebind, and executeBindings later takes a
 * copy of the bits and clears them. When bit 0x2 is set, the back view and the save view get the
 * callbacks. A click then goes through _internalCallbackOnClick to whichever feature view is
 * current at click time.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class ActivityInvertoryEditorShoppingBindingImpl extends ActivityInvertoryEditorShoppingBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry ties a view id to its slot in the bindings array. Slots 0, 1 and 2 are not
        // listed here; they are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.img_shoping, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_no, 6);
        sViewsWithIds.put(R.id.tv_bar_code, 7);
        sViewsWithIds.put(R.id.tv_stock, 8);
        sViewsWithIds.put(R.id.tv_number, 9);
        sViewsWithIds.put(R.id.ed_remarks, 10);
        sViewsWithIds.put(R.id.tv_word_count, 11);
        sViewsWithIds.put(R.id.tv_delete, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;

    public ActivityInvertoryEditorShoppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12, the highest index used here and in the
        // constructor. sIncludes is null because no nested binding is declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityInvertoryEditorShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which matches onFieldChange always
        // returning false. Each cast picks a slot index, so reordering these arguments would hand
        // the wrong view to a superclass field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Tags on slots 0, 1 and 2 are cleared once mapBindings has read them.
        this.iftvBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. No work is lost,
                // because executeBindings tests only bit 0x2.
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
        // Only variable id 2 is accepted. Any other id leaves the state untouched and returns
        // false, telling the caller the variable does not belong to this binding.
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
            // Bit 0x1 records the new feature view, but executeBindings does not test it: the
            // click handlers read mBaseFeatureView at click time, not at bind time.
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
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // re-marks its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // Listeners are attached only on a full invalidation (0x2). A feature view change alone
        // (0x1) needs no new listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iftvBack.setOnClickListener(mCallback12);
            this.tvSave.setOnClickListener(mCallback13);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // baseFeatureView
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
                // baseFeatureView != null
                boolean baseFeatureViewJavaLangObjectNull = false;



                // With no feature view set, a click does nothing instead of throwing.
                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {




                    baseFeatureView.killSelf();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // baseFeatureView
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
                // baseFeatureView != null
                boolean baseFeatureViewJavaLangObjectNull = false;



                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {




                    // An unknown source id matches neither case and has no effect.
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
