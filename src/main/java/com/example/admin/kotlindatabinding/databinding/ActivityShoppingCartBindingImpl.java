/*
 * Concrete binding for activity_shopping_cart that maps the inflated views to the base-class
 * fields and keeps them in step with the two variables. Setters store a variable, set a bit in
 * mDirtyFlags, and request a rebind. executeBindings later takes those bits and updates only what
 * they cover: click listeners for bit 4 and the title text for bit 2. The four listeners all call
 * back into _internalCallbackOnClick with a source id. That method reads the current variable when
 * the click happens, so swapping a variable never requires re-attaching listeners.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.ShoppingCartClick;

public class ActivityShoppingCartBindingImpl extends ActivityShoppingCartBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only through their id get fixed slots 6 to 15 in the bindings array. Slots
        // 0 to 5 hold the root and the five views that have bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.et_content, 7);
        sViewsWithIds.put(R.id.ftb_filter, 8);
        sViewsWithIds.put(R.id.L_list, 9);
        sViewsWithIds.put(R.id.L_Z, 10);
        sViewsWithIds.put(R.id.refreshView_title, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.refreshView_content, 13);
        sViewsWithIds.put(R.id.ll_shopping, 14);
        sViewsWithIds.put(R.id.tv_shopping, 15);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    // dirty flags: 1 = shoppingCart, 2 = baseFeatureView, 4 = listeners
    private long mDirtyFlags = -1L;

    public ActivityShoppingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 16-slot array, one slot per id
        // here plus slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given to that view. For example, tvTitle comes from slot 2 and
        // ivMig from slot 5. These indexes must match the mapping above and the layout's tags.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (com.telvalia.filtertab.FilterTabView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // The six views in slots 0 to 5 are cleared of their tags once they have been mapped,
        // leaving their tag fields unused by the binding.
        this.LMain.setTag(null);
        this.iftvBack.setTag(null);
        this.iftvFeature.setTag(null);
        this.ivMig.setTag(null);
        this.tvAdd.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback166 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 3);
        mCallback167 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 4);
        mCallback164 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        mCallback165 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        // Queues the first pass, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set, so a full invalidation re-attaches listeners. It
                // leaves tvTitle alone unless bit 2 is also pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, whether from a setter or from invalidateAll, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 = shoppingCart, 2 = baseFeatureView
        if (12 == variableId) {
            setShoppingCart((ShoppingCartClick) variable);
        }
        else if (2 == variableId) {
            setBaseFeatureView((IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShoppingCart(@Nullable ShoppingCartClick ShoppingCart) {
        this.mShoppingCart = ShoppingCart;
        synchronized(this) {
            // Bit 1 only feeds the outer check in executeBindings and changes no view, because the
            // click callbacks read mShoppingCart when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // notifyPropertyChanged tells observers of the getter, and requestRebind schedules
        // executeBindings.
        super.requestRebind();
    }
    public void setBaseFeatureView(@Nullable IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            // Bit 2 marks the title for refresh on the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields are registered, which matches the 0
        // passed to the base constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets new bits for the next pass and none are lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.ShoppingCartClick shoppingCart = mShoppingCart;
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // Stays 0 when baseFeatureView is null or bit 2 is clear. In those cases it is only used
        // if bit 2 is set.
        int baseFeatureViewSetTitle = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x6 covers bits 2 and 4. For example, flags 0x1 from setShoppingCart alone skip the
            // title read, while 0x2 or 0x4 reach it.
            if ((dirtyFlags & 0x6L) != 0) {

                if (baseFeatureView != null) {
                    // read baseFeatureView.setTitle
                    baseFeatureViewSetTitle = baseFeatureView.setTitle();
                }
            }
        }
        // Bit 4 is set by invalidateAll. The listener objects are final, so re-attaching them just
        // puts the same instances back.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iftvBack.setOnClickListener(mCallback164);
            this.iftvFeature.setOnClickListener(mCallback165);
            this.ivMig.setOnClickListener(mCallback167);
            this.tvAdd.setOnClickListener(mCallback166);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setTitle returns an int, and TextView.setText(int) treats it as a string resource
            // id.
            this.tvTitle.setText(baseFeatureViewSetTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // shoppingCart != null
                boolean shoppingCartJavaLangObjectNull1 = false;
                // shoppingCart
                com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.ShoppingCartClick shoppingCart1 = mShoppingCart;


                shoppingCartJavaLangObjectNull1 = (shoppingCart1) != (null);
                if (shoppingCartJavaLangObjectNull1) {




                    // Source 3, from a tap on tvAdd.
                    shoppingCart1.doAdd();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // shoppingCart != null
                boolean shoppingCartJavaLangObjectNull1 = false;
                // shoppingCart
                com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.ShoppingCartClick shoppingCart1 = mShoppingCart;


                shoppingCartJavaLangObjectNull1 = (shoppingCart1) != (null);
                if (shoppingCartJavaLangObjectNull1) {




                    // Source 4, from a tap on ivMig.
                    shoppingCart1.doShopping();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // baseFeatureView != null
                boolean baseFeatureViewJavaLangObjectNull = false;
                // baseFeatureView
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView1 = mBaseFeatureView;


                baseFeatureViewJavaLangObjectNull = (baseFeatureView1) != (null);
                if (baseFeatureViewJavaLangObjectNull) {




                    // Source 1, from a tap on iftvBack.
                    baseFeatureView1.killSelf();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // baseFeatureView != null
                boolean baseFeatureViewJavaLangObjectNull1 = false;
                // baseFeatureView
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView1 = mBaseFeatureView;


                baseFeatureViewJavaLangObjectNull1 = (baseFeatureView1) != (null);
                if (baseFeatureViewJavaLangObjectNull1) {




                    // Source 2, from a tap on iftvFeature.
                    baseFeatureView1.executeFunction();
                }
                break;
            }
        }
    }

}
