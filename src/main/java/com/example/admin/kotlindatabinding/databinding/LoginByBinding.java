/*
 * Exposes the login_by layout as a typed binding with seventeen view fields and two bindable
 * variables, a feature view and a click listener. The static inflate and bind overloads pass
 * R.layout.login_by to the library, which returns a concrete subclass that hands the views to the
 * protected constructor. That subclass implements setFeatureView and setOnListener, which write
 * mFeatureView and mOnListener. The getters here only read those fields back, so they return null
 * until a setter has run.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.LoginView;

public abstract class LoginByBinding extends ViewDataBinding {

    @NonNull
    public final TextView appName;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView imageLogo;

    @NonNull
    public final ImageView isShowPwd;

    @NonNull
    public final RelativeLayout rlCode;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvForgetone;

    @NonNull
    public final TextView tvForgettwo;

    @NonNull
    public final TextView tvLogo;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPassword;

    @NonNull
    public final TextView tvXyChecked;

    @NonNull
    public final View viewLien;

    @NonNull
    public final View viewLiengo;

    @Bindable
    protected IBaseFeatureView mFeatureView;

    /**
     * The subclass's click handlers read this field at the moment of each click, so a new listener
     * takes effect on the next tap.
     */
    @Bindable
    protected LoginView mOnListener;

    /**
     * The subclass must keep this exact argument order. Several neighbours share a type, such as
     * the three EditText fields and the TextView runs, so a swap among them would not fail a cast.
     */
    protected LoginByBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView appName, EditText etCode, EditText etPassword, EditText etPhone,
        ImageView imageLogo, ImageView isShowPwd, RelativeLayout rlCode, TextView tvAgreement,
        TextView tvCode, TextView tvForgetone, TextView tvForgettwo, TextView tvLogo,
        TextView tvNumber, TextView tvPassword, TextView tvXyChecked, View viewLien,
        View viewLiengo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appName = appName;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.imageLogo = imageLogo;
        this.isShowPwd = isShowPwd;
        this.rlCode = rlCode;
        this.tvAgreement = tvAgreement;
        this.tvCode = tvCode;
        this.tvForgetone = tvForgetone;
        this.tvForgettwo = tvForgettwo;
        this.tvLogo = tvLogo;
        this.tvNumber = tvNumber;
        this.tvPassword = tvPassword;
        this.tvXyChecked = tvXyChecked;
        this.viewLien = viewLien;
        this.viewLiengo = viewLiengo;
    }

    /**
     * Left abstract so the subclass controls what happens on assignment beyond storing the field.
     */
    public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

    @Nullable
    public IBaseFeatureView getFeatureView() {
        return mFeatureView;
    }

    /**
     * In the subclass this also marks a dirty bit and notifies property observers.
     */
    public abstract void setOnListener(@Nullable LoginView onListener);

    @Nullable
    public LoginView getOnListener() {
        return mOnListener;
    }

    @NonNull
    public static LoginByBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the Object-component overload with the default component, with no parent
        // and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginByBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and attach flag through, adding the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.login_by; the type argument makes the result this binding type.
        return ViewDataBinding.<LoginByBinding>inflateInternal(inflater, R.layout.login_by, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LoginByBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and no attach, so the caller places the root view.
        return ViewDataBinding.<LoginByBinding>inflateInternal(inflater, R.layout.login_by, null, false, component);
    }

    public static LoginByBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginByBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result, which is created for R.layout.login_by.
        return (LoginByBinding)bind(component, view, R.layout.login_by);
    }
}
