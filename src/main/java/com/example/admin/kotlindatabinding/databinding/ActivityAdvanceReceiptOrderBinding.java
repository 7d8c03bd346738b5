/*
 * Holds typed handles for the views of the advance receipt order layout and its included title
 * binding, plus one bindable feature view whose setter a subclass provides. A subclass constructor
 * passes every view already cast, and each is stored once in a final field. The static inflate and
 * bind overloads resolve to inflateInternal or the base bind for the
 * activity_advance_receipt_order resource, using the default component from DataBindingUtil when
 * none is given.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityAdvanceReceiptOrderBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout LLFilter;

    @NonNull
    public final RelativeLayout LLTime;

    @NonNull
    public final View emptyView;

    /**
     * The same ViewTitleBinding type used by the payment order screen's title, so both screens
     * share one title layout.
     */
    @NonNull
    public final ViewTitleBinding includeTitle;

    @NonNull
    public final RelativeLayout llCorrespondentUnit;

    @NonNull
    public final RelativeLayout llReceiptNum;

    /**
     * A SwipeRecyclerView from the swipe list library, not the plain androidx RecyclerView.
     */
    @NonNull
    public final SwipeRecyclerView recyclerView;

    /**
     * The pull-to-refresh container from the SmartRefreshLayout library that wraps the list.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvCorrespondentUnit;

    @NonNull
    public final TextView tvDeApproval;

    @NonNull
    public final TextView tvReceiptNum;

    @NonNull
    public final TextView tvTabName;

    @NonNull
    public final TextView tvToExamine;

    /**
     * Marked Bindable and read through getBaseFeatureView; the subclass setter writes it and
     * notifies its property id.
     */
    @Bindable
    protected IBaseFeatureView mBaseFeatureView;

    /**
     * Arguments must come in exactly this order and are stored unchanged; _localFieldCount goes to
     * the base class as the number of observed fields.
     */
    protected ActivityAdvanceReceiptOrderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout LLFilter, RelativeLayout LLTime, View emptyView,
        ViewTitleBinding includeTitle, RelativeLayout llCorrespondentUnit,
        RelativeLayout llReceiptNum, SwipeRecyclerView recyclerView,
        com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
        TextView tvCorrespondentUnit, TextView tvDeApproval, TextView tvReceiptNum,
        TextView tvTabName, TextView tvToExamine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLFilter = LLFilter;
        this.LLTime = LLTime;
        this.emptyView = emptyView;
        this.includeTitle = includeTitle;
        this.llCorrespondentUnit = llCorrespondentUnit;
        this.llReceiptNum = llReceiptNum;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvCorrespondentUnit = tvCorrespondentUnit;
        this.tvDeApproval = tvDeApproval;
        this.tvReceiptNum = tvReceiptNum;
        this.tvTabName = tvTabName;
        this.tvToExamine = tvToExamine;
    }

    /**
     * Left abstract so the layout-specific subclass decides how a new value, null included,
     * reaches the views.
     */
    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        // Returns the last value set, or null before any set.
        return mBaseFeatureView;
    }

    @NonNull
    public static ActivityAdvanceReceiptOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot as given and supplies the default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAdvanceReceiptOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_advance_receipt_order; the type argument only fixes the returned
        // binding type.
        return ViewDataBinding.<ActivityAdvanceReceiptOrderBinding>inflateInternal(inflater, R.layout.activity_advance_receipt_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAdvanceReceiptOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAdvanceReceiptOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached to any view group.
        return ViewDataBinding.<ActivityAdvanceReceiptOrderBinding>inflateInternal(inflater, R.layout.activity_advance_receipt_order, null, false, component);
    }
    @NonNull
    public static ActivityAdvanceReceiptOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAdvanceReceiptOrderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast succeeds only when the view's layout yields this binding type; otherwise it
        // throws ClassCastException.
        return (ActivityAdvanceReceiptOrderBinding)bind(component, view, R.layout.activity_advance_receipt_order);
    }
}
