/*
 * Implements the activity_voucher_list binding: it sets the title from the feature view and wires
 * the back and feature controls to it. The constructor resolves views, builds two OnClickListener
 * wrappers with ids 1 and 2, and calls invalidateAll. setBaseFeatureView flags 0x1 and requests a
 * rebind. executeBindings takes a snapshot of mDirtyFlags and clears it, rereads the title when
 * 0x1 or the full-refresh bit 0x2 is set, and attaches the listeners only on a full refresh.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class ActivityVoucherListBindingImpl extends ActivityVoucherListBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // et_content, refreshLayout and refreshView_content are found by id at slots 4, 5 and 6;
        // the 7 passed to mapBindings covers slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.refreshView_content, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback173;
    private final android.view.View.OnClickListener mCallback172;

    public ActivityVoucherListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVoucherListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed, so onFieldChange returns false. Slot order differs from
        // parameter order, e.g. iftvBack is slot 1 and tvTitle is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.iftvBack.setTag(null);
        this.iftvFeature.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback173 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        mCallback172 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the full-refresh bit, not a variable bit as in
                // ActivityVoucherBindingImpl; setting it replaces the all-ones start value.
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
        // Only id 2 is declared on this layout; any other id returns false.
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
            // Writes the field before flagging 0x1, so the pass that sees the bit reads the new
            // value.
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
        // Reading and clearing together under the lock means a setter running during this pass
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int baseFeatureViewSetTitle1 = 0;
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;

        // 0x3 covers the feature-view bit and full refresh. E.g. flags of 0x1 after
        // setBaseFeatureView give 0x1 & 0x3 = 1, so setTitle() is read; a null view leaves the
        // value at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (baseFeatureView != null) {
                    // read baseFeatureView.setTitle()
                    baseFeatureViewSetTitle1 = baseFeatureView.setTitle();
                }
        }
        // Listeners are attached only on a full refresh, because the click handler reads
        // mBaseFeatureView at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.iftvBack.setOnClickListener(mCallback172);
            this.iftvFeature.setOnClickListener(mCallback173);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same 0x3 mask as the read, so setText(int) only receives a freshly computed
            // value, which it treats as a resource id.
            this.tvTitle.setText(baseFeatureViewSetTitle1);
        }
    }
    /**
     * Dispatches by wrapper id; a null mBaseFeatureView turns either click into a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseFeatureView != null
        boolean baseFeatureViewJavaLangObjectNull = false;
        // baseFeatureView
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;



        switch(sourceId) {
            case 1: {
                // baseFeatureView != null
                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {


                    baseFeatureView.killSelf();
                }
                break;
            }
            case 2: {
                // baseFeatureView != null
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
