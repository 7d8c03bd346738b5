/*
 * Describes the mine layout as a typed binding with eleven public view fields and one bindable
 * MineOnClick variable. The fields include five SettingBar rows, a CircleImageView and a TitleBar.
 * The inflate and bind overloads pass R.layout.mine to the library, using DataBindingUtil's
 * default component unless one is given. Because this class is abstract, what comes back is a
 * concrete subclass that hands the views to the protected constructor and implements
 * setMineOnClik. getMineOnClik here simply reads the stored field back.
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
import com.example.admin.kotlindatabinding.common.view.SettingBar;
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.minefragment.MineOnClick;
import com.hjq.bar.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MineBinding extends ViewDataBinding {

    @NonNull
    public final SettingBar itemAboutUs;

    @NonNull
    public final SettingBar itemCheckNotification;

    @NonNull
    public final SettingBar itemCheckUpdate;

    @NonNull
    public final SettingBar itemClearCache;

    @NonNull
    public final SettingBar itemYinsi;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final RelativeLayout ryHead;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvUserData;

    @NonNull
    public final TitleBar viewTitle;

    @Bindable
    protected MineOnClick mMineOnClik;

    /**
     * The subclass must pass views in this exact order. The five SettingBar parameters come first
     * and share a type, so a swap among them would bind the wrong rows without any cast failing.
     */
    protected MineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SettingBar itemAboutUs, SettingBar itemCheckNotification, SettingBar itemCheckUpdate,
        SettingBar itemClearCache, SettingBar itemYinsi, CircleImageView ivHead,
        RelativeLayout ryHead, TextView tvAccount, TextView tvNickName, TextView tvUserData,
        TitleBar viewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAboutUs = itemAboutUs;
        this.itemCheckNotification = itemCheckNotification;
        this.itemCheckUpdate = itemCheckUpdate;
        this.itemClearCache = itemClearCache;
        this.itemYinsi = itemYinsi;
        this.ivHead = ivHead;
        this.ryHead = ryHead;
        this.tvAccount = tvAccount;
        this.tvNickName = tvNickName;
        this.tvUserData = tvUserData;
        this.viewTitle = viewTitle;
    }

    /**
     * Abstract, so each concrete binding decides how an assignment is stored and announced.
     */
    public abstract void setMineOnClik(@Nullable MineOnClick mineOnClik);

    @Nullable
    public MineOnClick getMineOnClik() {
        return mMineOnClik;
    }

    @NonNull
    public static MineBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the Object-component overload with the default component, with no parent
        // and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Forwards the caller's parent and attach choice, adding the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The type argument makes inflateInternal return a MineBinding for R.layout.mine.
        return ViewDataBinding.<MineBinding>inflateInternal(inflater, R.layout.mine, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attach, so the caller must add the root view itself.
        return ViewDataBinding.<MineBinding>inflateInternal(inflater, R.layout.mine, null, false, component);
    }

    public static MineBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result, which is created for R.layout.mine.
        return (MineBinding)bind(component, view, R.layout.mine);
    }
}
