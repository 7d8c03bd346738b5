/*
 * Declares the abstract binding type for the activity_in_warehousing_select_shopping layout. It
 * keeps final references to the search, filter, list, refresh and menu views, plus an
 * IBaseFeatureView variable. Each static inflate and bind overload resolves to ViewDataBinding
 * with this layout id. DataBindingUtil's default component is used when none is passed. The
 * concrete subclass implements setBaseFeatureView and fills the view references.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.telvalia.filtertab.FilterTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityInWarehousingSelectShoppingBinding extends ViewDataBinding {

    @Bindable
    protected IBaseFeatureView mBaseFeatureView;

    /**
     * Stores the views handed over by the subclass and passes the local field count to
     * ViewDataBinding.
     */
    protected ActivityInWarehousingSelectShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editSearch, FilterTabView ftbFilter, LinearLayout lyMenu, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvNumber, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.ftbFilter = ftbFilter;
        this.lyMenu = lyMenu;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvNumber = tvNumber;
        this.tvSave = tvSave;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind. Null is accepted.
     */
    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView BaseFeatureView);

    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }

    @NonNull
    public static ActivityInWarehousingSelectShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInWarehousingSelectShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view.
        return ViewDataBinding.<ActivityInWarehousingSelectShoppingBinding>inflateInternal(inflater, R.layout.activity_in_warehousing_select_shopping, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInWarehousingSelectShoppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInWarehousingSelectShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is not attached anywhere.
        return ViewDataBinding.<ActivityInWarehousingSelectShoppingBinding>inflateInternal(inflater, R.layout.activity_in_warehousing_select_shopping, null, false, component);
    }
    public static ActivityInWarehousingSelectShoppingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInWarehousingSelectShoppingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout, or the cast fails.
        return (ActivityInWarehousingSelectShoppingBinding)bind(component, view, R.layout.activity_in_warehousing_select_shopping);
    }

    /**
     * Each field is set once in the constructor from a mapped slot.
     */
    public final EditText editSearch;
    public final FilterTabView ftbFilter;
    public final LinearLayout lyMenu;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvNumber;
    public final TextView tvSave;
}
