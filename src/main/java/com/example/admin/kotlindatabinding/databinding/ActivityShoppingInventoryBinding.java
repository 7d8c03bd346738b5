/*
 * Declares the typed view handles and two click-handling variables of the shopping-inventory
 * layout, plus static factories that inflate or bind that layout. The overloads without a
 * component delegate to the ones that take DataBindingUtil's default component, and those go
 * through ViewDataBinding with R.layout.activity_shopping_inventory. Variable setters are
 * abstract, so the implementing binding can store the value and schedule a rebind. The getters
 * here just return the stored field.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.ShoppingCartClick;

public abstract class ActivityShoppingInventoryBinding extends ViewDataBinding {

    /**
     * The host is read at tap time for the back and feature clicks, and in the implementation it
     * also supplies the title text.
     */
    @Bindable
    protected IBaseFeatureView mBaseFeatureView;
    @Nullable
    public final android.widget.RelativeLayout LList;
    @NonNull
    public final android.widget.LinearLayout LMain;
    @NonNull
    public final android.widget.LinearLayout LZ;
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final com.telvalia.filtertab.FilterTabView ftbFilter;
    @NonNull
    public final android.widget.ImageView iftvBack;
    @NonNull
    public final android.widget.TextView iftvFeature;
    @Nullable
    public final android.widget.LinearLayout llShopping;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView refreshViewContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView refreshViewTitle;
    @Nullable
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.widget.TextView tvAdd;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * The cart handler's doAdd runs when the add view is tapped.
     */
    @Bindable
    protected ShoppingCartClick mShoppingCart;

    /**
     * Receives views already located by the implementation's constructor. _localFieldCount is the
     * number of observable fields watched, which the implementation passes as 0.
     */
    protected ActivityShoppingInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout LList
        , android.widget.LinearLayout LMain
        , android.widget.LinearLayout LZ
        , android.widget.EditText etContent
        , com.telvalia.filtertab.FilterTabView ftbFilter
        , android.widget.ImageView iftvBack
        , android.widget.TextView iftvFeature
        , android.widget.LinearLayout llShopping
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView refreshViewContent
        , androidx.recyclerview.widget.RecyclerView refreshViewTitle
        , android.widget.RelativeLayout rlTitle
        , android.widget.TextView tvAdd
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LList = LList;
        this.LMain = LMain;
        this.LZ = LZ;
        this.etContent = etContent;
        this.ftbFilter = ftbFilter;
        this.iftvBack = iftvBack;
        this.iftvFeature = iftvFeature;
        this.llShopping = llShopping;
        this.refreshLayout = refreshLayout;
        this.refreshViewContent = refreshViewContent;
        this.refreshViewTitle = refreshViewTitle;
        this.rlTitle = rlTitle;
        this.tvAdd = tvAdd;
        this.tvTitle = tvTitle;
    }
    /**
     * Abstract so the implementation can also set a dirty bit and request a rebind. Assigning the
     * protected field directly would skip both.
     */
    public abstract void setShoppingCart(@Nullable ShoppingCartClick ShoppingCart);
    @Nullable
    public ShoppingCartClick getShoppingCart() {
        return mShoppingCart;
    }
    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView BaseFeatureView);
    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }
    @NonNull
    public static ActivityShoppingInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShoppingInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityShoppingInventoryBinding)ViewDataBinding.<ActivityShoppingInventoryBinding>inflateInternal(inflater, R.layout.activity_shopping_inventory, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityShoppingInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShoppingInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ActivityShoppingInventoryBinding)ViewDataBinding.<ActivityShoppingInventoryBinding>inflateInternal(inflater, R.layout.activity_shopping_inventory, null, false, component));
    }
    /**
     * Wraps a view that is already inflated. The cast assumes the view came from
     * R.layout.activity_shopping_inventory.
     */
    public static ActivityShoppingInventoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShoppingInventoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityShoppingInventoryBinding)bind(component, view, R.layout.activity_shopping_inventory);
    }
}
