/*
 * Declares typed handles for the activity_add_customer_management_details layout, which are
 * thirty-seven final references to containers, input fields, labels and an included back-title
 * binding, along with one bindable feature view. A subclass passes all of them to the constructor
 * and implements setFeatureView. The static inflate and bind methods create the binding or look it
 * up by that layout id, using the default DataBindingComponent unless one is given. Callers reach
 * each view directly through these fields and do not call findViewById.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityAddCustomerManagementDetailsBinding extends ViewDataBinding {
    /**
     * The first six fields are containers: a FrameLayout, a LinearLayout, three RelativeLayouts
     * and a LinearLayoutCompat named RlTypeName.
     */
    @NonNull
    public final FrameLayout FlBackF;
    @NonNull
    public final LinearLayout LLyout;
    @NonNull
    public final RelativeLayout RlAddress;
    @NonNull
    public final RelativeLayout RlBuyerPeople;
    @NonNull
    public final RelativeLayout RlCountriesRegions;
    @NonNull
    public final LinearLayoutCompat RlTypeName;
    /**
     * edAddress, edCountriesRegions and edNo are typed as TextView, so unlike the other ed fields
     * they expose no EditText methods.
     */
    @NonNull
    public final TextView edAddress;
    @NonNull
    public final EditText edBankAccount;
    @NonNull
    public final TextView edCountriesRegions;
    @NonNull
    public final EditText edDepositBank;
    @NonNull
    public final EditText edDetailedAddress;
    @NonNull
    public final EditText edEmil;
    @NonNull
    public final EditText edName;
    @NonNull
    public final TextView edNo;
    @NonNull
    public final EditText edPeople;
    @NonNull
    public final EditText edPhone;
    @NonNull
    public final EditText edSummary;
    @NonNull
    public final EditText edTel;
    /**
     * The included title layout is held as a LayoutBackTitleFeatureBinding child binding, not as a
     * plain view.
     */
    @NonNull
    public final LayoutBackTitleFeatureBinding includeTitle;
    /**
     * Fields from tvAddress on are TextViews, in the same order as the constructor parameters.
     */
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvBankAccount;
    @NonNull
    public final TextView tvBuyer;
    @NonNull
    public final TextView tvBuyerPeople;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCountriesRegions;
    @NonNull
    public final TextView tvDepositBank;
    @NonNull
    public final TextView tvDetailedAddress;
    @NonNull
    public final TextView tvEmil;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvPeople;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSummary;
    @NonNull
    public final TextView tvTel;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvTypeValue;
    /**
     * Named mFeatureView, with getter getFeatureView and setter setFeatureView; this is not the
     * baseFeatureView name used by other bindings.
     */
    @Bindable
    protected IBaseFeatureView mFeatureView;

    /**
     * A subclass must pass every view in exactly this parameter order; adding a view means
     * changing this signature and the assignments below together.
     */
    protected ActivityAddCustomerManagementDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout FlBackF, LinearLayout LLyout, RelativeLayout RlAddress,
            RelativeLayout RlBuyerPeople, RelativeLayout RlCountriesRegions,
            LinearLayoutCompat RlTypeName, TextView edAddress, EditText edBankAccount,
            TextView edCountriesRegions, EditText edDepositBank, EditText edDetailedAddress,
            EditText edEmil, EditText edName, TextView edNo, EditText edPeople, EditText edPhone,
            EditText edSummary, EditText edTel, LayoutBackTitleFeatureBinding includeTitle,
            TextView tvAddress, TextView tvBankAccount, TextView tvBuyer, TextView tvBuyerPeople,
            TextView tvCancel, TextView tvCountriesRegions, TextView tvDepositBank,
            TextView tvDetailedAddress, TextView tvEmil, TextView tvName, TextView tvNo,
            TextView tvPeople, TextView tvPhone, TextView tvSave, TextView tvSummary,
            TextView tvTel, TextView tvType, TextView tvTypeValue) {
        // _localFieldCount tells ViewDataBinding how many observable fields a subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.FlBackF = FlBackF;
        this.LLyout = LLyout;
        this.RlAddress = RlAddress;
        this.RlBuyerPeople = RlBuyerPeople;
        this.RlCountriesRegions = RlCountriesRegions;
        this.RlTypeName = RlTypeName;
        this.edAddress = edAddress;
        this.edBankAccount = edBankAccount;
        this.edCountriesRegions = edCountriesRegions;
        this.edDepositBank = edDepositBank;
        this.edDetailedAddress = edDetailedAddress;
        this.edEmil = edEmil;
        this.edName = edName;
        this.edNo = edNo;
        this.edPeople = edPeople;
        this.edPhone = edPhone;
        this.edSummary = edSummary;
        this.edTel = edTel;
        this.includeTitle = includeTitle;
        this.tvAddress = tvAddress;
        this.tvBankAccount = tvBankAccount;
        this.tvBuyer = tvBuyer;
        this.tvBuyerPeople = tvBuyerPeople;
        this.tvCancel = tvCancel;
        this.tvCountriesRegions = tvCountriesRegions;
        this.tvDepositBank = tvDepositBank;
        this.tvDetailedAddress = tvDetailedAddress;
        this.tvEmil = tvEmil;
        this.tvName = tvName;
        this.tvNo = tvNo;
        this.tvPeople = tvPeople;
        this.tvPhone = tvPhone;
        this.tvSave = tvSave;
        this.tvSummary = tvSummary;
        this.tvTel = tvTel;
        this.tvType = tvType;
        this.tvTypeValue = tvTypeValue;
    }

    /**
     * A subclass is expected to store the value and schedule a rebind so that views depending on
     * it refresh.
     */
    public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

    @Nullable
    public IBaseFeatureView getFeatureView() {
        return mFeatureView;
    }

    @NonNull
    public static ActivityAddCustomerManagementDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddCustomerManagementDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout through ViewDataBinding and casts the result, which holds because
        // the layout id resolves to this binding type.
        return (ActivityAddCustomerManagementDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_customer_management_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddCustomerManagementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddCustomerManagementDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent and not attached, so parent layout params are not applied.
        return (ActivityAddCustomerManagementDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_customer_management_details, null, false, component);
    }

    public static ActivityAddCustomerManagementDetailsBinding bind(@NonNull View view) {
        // For a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddCustomerManagementDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for the view, keyed by this layout id.
        return (ActivityAddCustomerManagementDetailsBinding)bind(component, view, R.layout.activity_add_customer_management_details);
    }
}
