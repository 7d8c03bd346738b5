/*
 * Implements the shopping-inventory binding: it maps the inflated tree into 14 slots, wires three
 * click listeners to the host and cart handler, and shows the host's title. The constructor fills
 * the parent's view fields, clears binding tags, creates listeners with source ids 1 to 3 and
 * calls invalidateAll. executeBindings attaches the listeners only on an invalidate-all pass and
 * re-reads the title whenever the host changes. Taps are dispatched by _internalCallbackOnClick,
 * which reads the current variables at click time.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityShoppingInventoryBindingImpl extends ActivityShoppingInventoryBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views located by id take slots 5 to 13, so mapBindings is asked for 14 slots. Slots 0 to
        // 4 (LMain, iftvBack, tvTitle, iftvFeature, tvAdd) are the tagged views that get their
        // tags cleared and receive bindings.
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_title, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.et_content, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ftb_filter, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.L_list, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.L_Z, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.refreshView_title, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.refreshLayout, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.refreshView_content, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_shopping, 13);
    }
    /**
     * Source ids are set at construction: mCallback93 is 1 (back), mCallback94 is 2 (feature) and
     * mCallback95 is 3 (add).
     */
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback93;

    public ActivityShoppingInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order. For example, bindings[8] becomes LList
        // and bindings[0] becomes the root LMain.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (com.telvalia.filtertab.FilterTabView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding marker tags on the five tagged views once mapping is done.
        this.LMain.setTag(null);
        this.iftvBack.setTag(null);
        this.iftvFeature.setTag(null);
        this.tvAdd.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        mCallback95 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 3);
        mCallback93 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, because the first bind, flagged 0x4, attaches them and
        // sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x4, which executeBindings uses both to attach listeners and,
                // through mask 0x6, to refresh the title.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setShoppingCart((com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.ShoppingCartClick) variable);
        }
        else if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShoppingCart(@Nullable com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.ShoppingCartClick ShoppingCart) {
        this.mShoppingCart = ShoppingCart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.ShoppingCartClick shoppingCart = mShoppingCart;
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        int baseFeatureViewSetTitle = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // setTitle() yields an int, which is later passed to TextView.setText(int); that
                // overload treats it as a string resource id.
                if (baseFeatureView != null) {
                    // read baseFeatureView.setTitle()
                    baseFeatureViewSetTitle = baseFeatureView.setTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once per invalidate-all pass. The listeners look up the host and cart when
            // tapped, so they need no reattaching when those change.
            this.iftvBack.setOnClickListener(mCallback93);
            this.iftvFeature.setOnClickListener(mCallback94);
            this.tvAdd.setOnClickListener(mCallback95);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvTitle.setText(baseFeatureViewSetTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseFeatureView
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // shoppingCart
        com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.ShoppingCartClick shoppingCart = mShoppingCart;
        // baseFeatureView != null
        boolean baseFeatureViewJavaLangObjectNull = false;
        // shoppingCart != null
        boolean shoppingCartJavaLangObjectNull = false;



        // Host and cart were copied to locals, so a setter on another thread cannot null them
        // between the check and the call. A null variable, or a source id other than 1 to 3, makes
        // the tap do nothing.
        switch(sourceId) {
            case 1: {
                // baseFeatureView != null
                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {




                    // Source 1, from iftvBack, calls killSelf on the host.
                    baseFeatureView.killSelf();
                }
                break;
            }
            case 2: {
                // baseFeatureView != null
                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {




                    // Source 2, from iftvFeature, calls executeFunction on the host.
                    baseFeatureView.executeFunction();
                }
                break;
            }
            case 3: {
                // shoppingCart != null
                shoppingCartJavaLangObjectNull = (shoppingCart) != (null);
                if (shoppingCartJavaLangObjectNull) {




                    // Source 3, from tvAdd, calls doAdd on the cart handler.
                    shoppingCart.doAdd();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shoppingCart
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
