/*
 * Holds the views and variable for the activity_personal_center layout. Public final fields
 * reference its views with ids and are filled once by the constructor, while the bindable
 * IBaseFeatureView has an abstract setter left to the implementation. Static inflate and bind
 * methods create or attach an instance through ViewDataBinding, all keyed on
 * R.layout.activity_personal_center. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.common.view.SettingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLCond;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText etCond;

  @NonNull
  public final SettingBar itemAddress;

  @NonNull
  public final EditText itemPhone;

  @NonNull
  public final SettingBar itemRegion;

  @NonNull
  public final SettingBar itemSex;

  @NonNull
  public final SettingBar itemUpdatePass;

  @NonNull
  public final LinearLayout lyHeader;

  @NonNull
  public final SettingBar setBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final SettingBar updateNickName;

  @NonNull
  public final CircleImageView userHead;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected ActivityPersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLCond, Button btnSave, EditText edAddress, EditText etCond,
      SettingBar itemAddress, EditText itemPhone, SettingBar itemRegion, SettingBar itemSex,
      SettingBar itemUpdatePass, LinearLayout lyHeader, SettingBar setBar, TextView tvCode,
      SettingBar updateNickName, CircleImageView userHead) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLCond = LLCond;
    this.btnSave = btnSave;
    this.edAddress = edAddress;
    this.etCond = etCond;
    this.itemAddress = itemAddress;
    this.itemPhone = itemPhone;
    this.itemRegion = itemRegion;
    this.itemSex = itemSex;
    this.itemUpdatePass = itemUpdatePass;
    this.lyHeader = lyHeader;
    this.setBar = setBar;
    this.tvCode = tvCode;
    this.updateNickName = updateNickName;
    this.userHead = userHead;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. Null is accepted.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    // Null until a view has been set.
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding typed as requested, so the
    // layout id must belong to this binding type.
    return ViewDataBinding.<ActivityPersonalCenterBinding>inflateInternal(inflater, R.layout.activity_personal_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityPersonalCenterBinding>inflateInternal(inflater, R.layout.activity_personal_center, null, false, component);
  }

  @NonNull
  public static ActivityPersonalCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated activity_personal_center layout.
    return (ActivityPersonalCenterBinding)bind(component, view, R.layout.activity_personal_center);
  }
}
