/*
 * Gives typed access to the views of the activity_edit_transfer_application_form layout and one
 * bindable IBaseFeatureView variable, building on ViewDataBinding. The static inflate and bind
 * factories pass that layout's resource id to ViewDataBinding and cast the result to this type.
 * The protected constructor stores each located view once in a final field. A concrete subclass
 * implements the abstract setter that writes the feature view, and getFeatureView returns it
 * unchanged.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityEditTransferApplicationFormBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout LLyout;
    /**
     * A nested binding for the included title layout, not a plain View, so its variables are set
     * through that binding.
     */
    @NonNull
    public final LayoutBackTitleFeatureBinding includeTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayoutCompat rlApplicant;
    @NonNull
    public final LinearLayoutCompat rlCollectionAccount;
    @NonNull
    public final TextView tvAccountNo;
    @NonNull
    public final TextView tvAccountNoValue;
    @NonNull
    public final TextView tvAmount;
    /**
     * Typed as an EditText although its neighbours are TextViews; it, tvReasonsBorrowingValue and
     * tvRemarkValue are the three editable fields.
     */
    @NonNull
    public final EditText tvAmountValue;
    @NonNull
    public final TextView tvApplicant;
    @NonNull
    public final TextView tvApplicantValue;
    @NonNull
    public final TextView tvCollectionAccount;
    @NonNull
    public final TextView tvCollectionAccountValue;
    @NonNull
    public final TextView tvReasonsBorrowing;
    @NonNull
    public final EditText tvReasonsBorrowingValue;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final EditText tvRemarkValue;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSubmit;
    @Bindable
    protected IBaseFeatureView mFeatureView;

    /**
     * The super call records the root and the number of observed local fields. The views are then
     * kept in their final fields in parameter order, with no null checks.
     */
    protected ActivityEditTransferApplicationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout LLyout, LayoutBackTitleFeatureBinding includeTitle, RecyclerView recyclerView,
        LinearLayoutCompat rlApplicant, LinearLayoutCompat rlCollectionAccount, TextView tvAccountNo,
        TextView tvAccountNoValue, TextView tvAmount, EditText tvAmountValue, TextView tvApplicant,
        TextView tvApplicantValue, TextView tvCollectionAccount, TextView tvCollectionAccountValue,
        TextView tvReasonsBorrowing, EditText tvReasonsBorrowingValue, TextView tvRemark, EditText tvRemarkValue,
        TextView tvSave, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLyout = LLyout;
        this.includeTitle = includeTitle;
        this.recyclerView = recyclerView;
        this.rlApplicant = rlApplicant;
        this.rlCollectionAccount = rlCollectionAccount;
        this.tvAccountNo = tvAccountNo;
        this.tvAccountNoValue = tvAccountNoValue;
        this.tvAmount = tvAmount;
        this.tvAmountValue = tvAmountValue;
        this.tvApplicant = tvApplicant;
        this.tvApplicantValue = tvApplicantValue;
        this.tvCollectionAccount = tvCollectionAccount;
        this.tvCollectionAccountValue = tvCollectionAccountValue;
        this.tvReasonsBorrowing = tvReasonsBorrowing;
        this.tvReasonsBorrowingValue = tvReasonsBorrowingValue;
        this.tvRemark = tvRemark;
        this.tvRemarkValue = tvRemarkValue;
        this.tvSave = tvSave;
        this.tvSubmit = tvSubmit;
    }

    public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

    @Nullable
    public IBaseFeatureView getFeatureView() {
        return mFeatureView;
    }

    @NonNull
    public static ActivityEditTransferApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component; when attachToRoot is true the inflated
        // root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditTransferApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding built for it, passing
        // the component along untyped.
        return ViewDataBinding.<ActivityEditTransferApplicationFormBinding>inflateInternal(inflater, R.layout.activity_edit_transfer_application_form, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditTransferApplicationFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given a container's layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditTransferApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityEditTransferApplicationFormBinding>inflateInternal(inflater, R.layout.activity_edit_transfer_application_form, null, false, component);
    }

    public static ActivityEditTransferApplicationFormBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditTransferApplicationFormBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout; a binding of another type fails here
        // with ClassCastException.
        return (ActivityEditTransferApplicationFormBinding)bind(component, view, R.layout.activity_edit_transfer_application_form);
    }
}
