/*
 * Concrete binding for the weighing data layout that connects three clickable views to the feature
 * view. Construction maps 22 view slots, passes them to the parent's fields and creates three
 * OnClickListener objects, each of which routes clicks to _internalCallbackOnClick with source id
 * 1, 2 or 3. executeBindings attaches those listeners only on a pass where the invalidate bit 0x2
 * is set. A click handler reads mBaseFeatureView when the click arrives, so replacing the feature
 * view later needs no new listeners. mDirtyFlags is only touched inside synchronized blocks:
 * setters set bits, and executeBindings takes and clears them.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityWeighingDataBindingImpl extends ActivityWeighingDataBinding implements  com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapping uses only the id table below.
        sIncludes = null;
        // Views with an id but no binding expression get slots 5 to 21; slots 0 to 4 are found by
        // mapBindings through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.et_number, 7);
        sViewsWithIds.put(R.id.ll_search_layout, 8);
        sViewsWithIds.put(R.id.LL_time_start, 9);
        sViewsWithIds.put(R.id.tv_tab_name_start, 10);
        sViewsWithIds.put(R.id.LL_time_end, 11);
        sViewsWithIds.put(R.id.tv_tab_name_end, 12);
        sViewsWithIds.put(R.id.rl_forwarding_unit, 13);
        sViewsWithIds.put(R.id.tv_forwarding_unit, 14);
        sViewsWithIds.put(R.id.rL_license_number, 15);
        sViewsWithIds.put(R.id.tv_license_number, 16);
        sViewsWithIds.put(R.id.bar_line, 17);
        sViewsWithIds.put(R.id.refreshLayout, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.tv_total, 20);
        sViewsWithIds.put(R.id.tv_generate_purchase_receipt_doc, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback158;
    private final android.view.View.OnClickListener mCallback159;
    private final android.view.View.OnClickListener mCallback157;

    public ActivityWeighingDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest slot index, 21, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityWeighingDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags that mapping used to locate these expression views.
        this.iftvBack.setTag(null);
        this.ivAddLog.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rlView.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback158 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        mCallback159 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 3);
        mCallback157 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops bit 0x1, which changes nothing because
                // executeBindings tests only 0x2.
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
        // No child bindings, so this mask alone decides the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 2 return false, meaning the variable is not part of this layout.
        boolean variableSet = true;
        // 2 is the variable id of baseFeatureView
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
            // executeBindings does not test 0x1; the new value takes effect because each click
            // handler reads mBaseFeatureView at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so bits set during the pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // Example: after setBaseFeatureView alone the mask is 0x1 and 0x1 & 0x2 = 0, so the
        // listeners already attached stay in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.iftvBack.setOnClickListener(mCallback157);
            this.ivAddLog.setOnClickListener(mCallback159);
            this.tvSave.setOnClickListener(mCallback158);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each listener received at construction: 1 for the back icon, 2 for
        // the save text, 3 for the add icon.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // baseFeatureView != null
                boolean baseFeatureViewJavaLangObjectNull = false;
                // baseFeatureView
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;

                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                // A null feature view turns the click into a no-op instead of throwing.
                if (baseFeatureViewJavaLangObjectNull) {

                    // The back icon ends the feature view through killSelf.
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

                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {

                    // The save text lands here; the add icon in case 3 calls the same method, so
                    // both clicks have the same effect.
                    baseFeatureView.executeFunction();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // baseFeatureView != null
                boolean baseFeatureViewJavaLangObjectNull = false;
                // baseFeatureView
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;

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
