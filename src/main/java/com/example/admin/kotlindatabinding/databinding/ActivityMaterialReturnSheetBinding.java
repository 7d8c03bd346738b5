/*
 * Holds typed references to the material return sheet layout. It covers the search filters,
 * refresh container, swipe list, empty view and bottom action texts, plus the included title as a
 * nested binding. A single bindable feature-view variable is exposed through an abstract setter
 * and a plain getter. The inflate and bind factories pass this layout's resource to the data
 * binding library, which returns the concrete subclass that fills the fields.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Fields are final and filled only through the constructor, so every reference stays the same for
 * the binding's life.
 */
public abstract class ActivityMaterialReturnSheetBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout LLTimeEnd;
    @NonNull
    public final RelativeLayout LLTimeStart;
    @NonNull
    public final View emptyView;
    /**
     * Typed as the title layout's own binding, so its views and variables are reached through this
     * field.
     */
    @NonNull
    public final ViewTitleBinding includeTitle;
    @NonNull
    public final LinearLayout llSearchLayout;
    @NonNull
    public final RelativeLayout rLProcessingProcedure;
    /**
     * Typed as the layout's swipe list class rather than a plain RecyclerView, so its swipe
     * features need no cast.
     */
    @NonNull
    public final SwipeRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlDocumentType;
    @NonNull
    public final TextView tvDeApproval;
    @NonNull
    public final TextView tvDocumentType;
    @NonNull
    public final TextView tvProcessingProcedure;
    @NonNull
    public final TextView tvTabNameEnd;
    @NonNull
    public final TextView tvTabNameStart;
    @NonNull
    public final TextView tvToExamine;
    /**
     * Last value passed to setBaseFeatureView, null until then.
     */
    @Bindable
    protected IBaseFeatureView mBaseFeatureView;

    /**
     * Views arrive in a fixed parameter order that the subclass must follow; the field names keep
     * their declared spelling, including the upper-case LL prefixes.
     */
    protected ActivityMaterialReturnSheetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout LLTimeEnd, RelativeLayout LLTimeStart, View emptyView,
        ViewTitleBinding includeTitle, LinearLayout llSearchLayout, RelativeLayout rLProcessingProcedure,
        SwipeRecyclerView recyclerView, SmartRefreshLayout refreshLayout,
        RelativeLayout rlDocumentType, TextView tvDeApproval, TextView tvDocumentType,
        TextView tvProcessingProcedure, TextView tvTabNameEnd, TextView tvTabNameStart,
        TextView tvToExamine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLTimeEnd = LLTimeEnd;
        this.LLTimeStart = LLTimeStart;
        this.emptyView = emptyView;
        this.includeTitle = includeTitle;
        this.llSearchLayout = llSearchLayout;
        this.rLProcessingProcedure = rLProcessingProcedure;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlDocumentType = rlDocumentType;
        this.tvDeApproval = tvDeApproval;
        this.tvDocumentType = tvDocumentType;
        this.tvProcessingProcedure = tvProcessingProcedure;
        this.tvTabNameEnd = tvTabNameEnd;
        this.tvTabNameStart = tvTabNameStart;
        this.tvToExamine = tvToExamine;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind that passes it to the
     * included title.
     */
    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        // Reads only the stored field and returns null if nothing was set.
        return mBaseFeatureView;
    }

    @NonNull
    public static ActivityMaterialReturnSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; attachToRoot decides whether the new root
        // joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMaterialReturnSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMaterialReturnSheetBinding>inflateInternal(inflater, R.layout.activity_material_return_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMaterialReturnSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMaterialReturnSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMaterialReturnSheetBinding>inflateInternal(inflater, R.layout.activity_material_return_sheet, null, false, component);
    }

    /**
     * Binds an existing view of this layout rather than inflating a fresh one.
     */
    public static ActivityMaterialReturnSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMaterialReturnSheetBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the base class's result, which assumes view was inflated from this layout.
        return (ActivityMaterialReturnSheetBinding)bind(component, view, R.layout.activity_material_return_sheet);
    }
}
