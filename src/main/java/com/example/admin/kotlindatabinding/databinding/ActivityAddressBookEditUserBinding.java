/*
 * Declares the view handles and the bindable feature view for the address-book edit-user screen,
 * plus static helpers that inflate or bind that layout. Every view field is final and set once by
 * the constructor from views that a subclass resolves. The feature-view setter is abstract, so the
 * subclass decides how the value reaches the views. Each inflate and bind helper goes to the data
 * binding library with the activity_address_book_edit_user layout; they differ only in parent,
 * attachment and component.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityAddressBookEditUserBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText editCardNumber;
    @NonNull
    public final android.widget.EditText editDetails;
    @NonNull
    public final android.widget.EditText editFullName;
    @NonNull
    public final android.widget.EditText editPhone;
    @NonNull
    public final android.widget.EditText editUserName;
    /**
     * Holds the binding of the included title layout rather than a plain view. The subclass passes
     * the feature view on to it.
     */
    @NonNull
    public final com.example.admin.kotlindatabinding.databinding.ViewTitleBinding includeTitle;
    @NonNull
    public final android.widget.LinearLayout layoutArea;
    @NonNull
    public final android.widget.LinearLayout layoutDept;
    @NonNull
    public final android.widget.LinearLayout layoutSex;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerRole;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvDept;
    @NonNull
    public final android.widget.TextView tvSex;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @Bindable
    protected IBaseFeatureView mBaseFeatureView;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks. The
     * remaining arguments are stored as given, so a subclass must pass its views in exactly this
     * parameter order.
     */
    protected ActivityAddressBookEditUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editCardNumber, android.widget.EditText editDetails, android.widget.EditText editFullName
        , android.widget.EditText editPhone, android.widget.EditText editUserName, com.example.admin.kotlindatabinding.databinding.ViewTitleBinding includeTitle
        , android.widget.LinearLayout layoutArea, android.widget.LinearLayout layoutDept, android.widget.LinearLayout layoutSex
        , androidx.recyclerview.widget.RecyclerView recyclerRole, android.widget.TextView tvAddress, android.widget.TextView tvDept
        , android.widget.TextView tvSex, android.widget.TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editCardNumber = editCardNumber;
        this.editDetails = editDetails;
        this.editFullName = editFullName;
        this.editPhone = editPhone;
        this.editUserName = editUserName;
        this.includeTitle = includeTitle;
        this.layoutArea = layoutArea;
        this.layoutDept = layoutDept;
        this.layoutSex = layoutSex;
        this.recyclerRole = recyclerRole;
        this.tvAddress = tvAddress;
        this.tvDept = tvDept;
        this.tvSex = tvSex;
        this.tvSubmit = tvSubmit;
    }
    /**
     * The subclass implements this setter. The one shown stores the value, marks it dirty and
     * requests a rebind.
     */
    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView BaseFeatureView);
    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }

    @NonNull
    public static ActivityAddressBookEditUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil. attachToRoot decides whether
        // the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddressBookEditUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This deprecated form takes the component as a plain Object and always inflates the same
        // fixed layout.
        return ViewDataBinding.<ActivityAddressBookEditUserBinding>inflateInternal(inflater, R.layout.activity_address_book_edit_user, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddressBookEditUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the overload it calls passes null as root and false for
        // attachToRoot.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddressBookEditUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because there is no parent, layout parameters from a parent are not applied at inflation
        // time.
        return ViewDataBinding.<ActivityAddressBookEditUserBinding>inflateInternal(inflater, R.layout.activity_address_book_edit_user, null, false, component);
    }
    public static ActivityAddressBookEditUserBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddressBookEditUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library resolves a binding of this type for the given layout id.
        return (ActivityAddressBookEditUserBinding)bind(component, view, R.layout.activity_address_book_edit_user);
    }
}
