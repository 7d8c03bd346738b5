/*
 * Declares the typed binding for activity_add_bill_lading_details: one public final field for each
 * view with an id, plus the feature-view variable. The constructor only stores views that a
 * subclass has already located, and setFeatureView is left for that subclass to implement. Callers
 * get an instance through the static inflate methods, which inflate the layout, or through the
 * bind methods, which attach to a view that is already inflated. Every one of these passes
 * R.layout.activity_add_bill_lading_details, and that layout id selects the concrete binding that
 * is built.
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

/**
 * The fields are final and set once in the constructor, so each one refers to the same view for
 * the whole life of the binding.
 */
public abstract class ActivityAddBillLadingDetailsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout LLyout;
    @NonNull
    public final android.widget.EditText edFreight;
    /**
     * edFreight and edRemark are EditTexts, but edNo is a TextView.
     */
    @NonNull
    public final android.widget.TextView edNo;
    @NonNull
    public final android.widget.EditText edRemark;
    @NonNull
    public final android.widget.ImageView iftvBack;
    @NonNull
    public final android.widget.ImageView iftvFeature;
    /**
     * This layout holds its header views (lyHeader, iftvBack, tvCenterTitle, iftvFeature) directly
     * rather than through an included binding.
     */
    @NonNull
    public final android.widget.LinearLayout lyHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rlConsignee;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rlUnit;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvCenterTitle;
    @NonNull
    public final android.widget.TextView tvConsignee;
    @NonNull
    public final android.widget.TextView tvConsigneeValue;
    @NonNull
    public final android.widget.TextView tvData;
    @NonNull
    public final android.widget.TextView tvFreight;
    @NonNull
    public final android.widget.TextView tvInfotitle;
    @NonNull
    public final android.widget.TextView tvNo;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final android.widget.TextView tvRemark;
    @NonNull
    public final android.widget.TextView tvSave;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvUnitName;
    @NonNull
    public final android.widget.TextView tvUnitValue;
    @Bindable
    protected IBaseFeatureView mFeatureView;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views arrive in
     * the same order as the fields assigned below.
     */
    protected ActivityAddBillLadingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout LLyout
        , android.widget.EditText edFreight
        , android.widget.TextView edNo
        , android.widget.EditText edRemark
        , android.widget.ImageView iftvBack
        , android.widget.ImageView iftvFeature
        , android.widget.LinearLayout lyHeader
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.LinearLayoutCompat rlConsignee
        , androidx.appcompat.widget.LinearLayoutCompat rlUnit
        , android.widget.TextView tvCancel
        , android.widget.TextView tvCenterTitle
        , android.widget.TextView tvConsignee
        , android.widget.TextView tvConsigneeValue
        , android.widget.TextView tvData
        , android.widget.TextView tvFreight
        , android.widget.TextView tvInfotitle
        , android.widget.TextView tvNo
        , android.widget.TextView tvNumber
        , android.widget.TextView tvRemark
        , android.widget.TextView tvSave
        , android.widget.TextView tvTime
        , android.widget.TextView tvUnitName
        , android.widget.TextView tvUnitValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLyout = LLyout;
        this.edFreight = edFreight;
        this.edNo = edNo;
        this.edRemark = edRemark;
        this.iftvBack = iftvBack;
        this.iftvFeature = iftvFeature;
        this.lyHeader = lyHeader;
        this.recyclerView = recyclerView;
        this.rlConsignee = rlConsignee;
        this.rlUnit = rlUnit;
        this.tvCancel = tvCancel;
        this.tvCenterTitle = tvCenterTitle;
        this.tvConsignee = tvConsignee;
        this.tvConsigneeValue = tvConsigneeValue;
        this.tvData = tvData;
        this.tvFreight = tvFreight;
        this.tvInfotitle = tvInfotitle;
        this.tvNo = tvNo;
        this.tvNumber = tvNumber;
        this.tvRemark = tvRemark;
        this.tvSave = tvSave;
        this.tvTime = tvTime;
        this.tvUnitName = tvUnitName;
        this.tvUnitValue = tvUnitValue;
    }
    /**
     * Implemented by the subclass; getFeatureView only reads the stored value and returns null
     * until one is set.
     */
    public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);
    @Nullable
    public IBaseFeatureView getFeatureView() {
        return mFeatureView;
    }

    @NonNull
    public static ActivityAddBillLadingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddBillLadingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout against root; when attachToRoot is false, the new hierarchy is not
        // added to root.
        return ViewDataBinding.<ActivityAddBillLadingDetailsBinding>inflateInternal(inflater, R.layout.activity_add_bill_lading_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddBillLadingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached; the caller must add getRoot() to a view
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddBillLadingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddBillLadingDetailsBinding>inflateInternal(inflater, R.layout.activity_add_bill_lading_details, null, false, component);
    }
    /**
     * Binds to a view that is already inflated, using the default component.
     */
    public static ActivityAddBillLadingDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddBillLadingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base method returns a general ViewDataBinding; view must
        // be the root of this layout.
        return (ActivityAddBillLadingDetailsBinding)bind(component, view, R.layout.activity_add_bill_lading_details);
    }
}
