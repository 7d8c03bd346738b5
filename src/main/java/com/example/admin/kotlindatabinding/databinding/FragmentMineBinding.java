/*
 * Declares the typed binding for the fragment_mine layout. It holds six view references, which the
 * subclass constructor fills from its mapped slots, and one bindable MineOnClick variable, whose
 * setter is left abstract. The static inflate and bind methods all pass R.layout.fragment_mine to
 * ViewDataBinding.inflateInternal or bind, and the data binding library builds the concrete
 * binding for that layout. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the Object-typed variants.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.minefragment.MineOnClick;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout lyHeader;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNowCacheSize;

  @NonNull
  public final TextView tvVersion;

  /**
   * Holds the bindable click handler; it is null until setMineOnClik in the subclass stores a
   * value, and getMineOnClik returns it.
   */
  @Bindable
  protected MineOnClick mMineOnClik;

  /**
   * The six views arrive in the order of the subclass's bindings slots 1 to 6; the subclass passes
   * 0 for _localFieldCount because it observes no fields.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, LinearLayout lyHeader, TextView tvAccount, TextView tvNickName, TextView tvNowCacheSize, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.lyHeader = lyHeader;
    this.tvAccount = tvAccount;
    this.tvNickName = tvNickName;
    this.tvNowCacheSize = tvNowCacheSize;
    this.tvVersion = tvVersion;
  }

  /**
   * Abstract, so the concrete binding can both store the value and mark its dirty bit to schedule
   * a rebind.
   */
  public abstract void setMineOnClik(@Nullable MineOnClick mineOnClik);

  @Nullable
  public MineOnClick getMineOnClik() {
    return mMineOnClik;
  }

  /**
   * The default-component form; it forwards to the Object-typed overload below.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; if false, root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the layout's root is inflated without a parent to resolve
    // its layout params against.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * For a view already inflated from fragment_mine; it uses the default component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library select the binding for fragment_mine; the result is cast to
    // this base type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
