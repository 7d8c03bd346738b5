/*
 * Abstract binding for the workshop screen. It holds final references to the screen's image views,
 * text views, edit fields, layouts and switch, plus two bindable variables: a WorkShopOnClick
 * click target and an IBaseFeatureView. A concrete subclass passes the views in through the
 * protected constructor and implements the two setters. The static inflate and bind factories all
 * resolve to the activity_workshop layout. The forms without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated forms that take one.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopOnClick;

public abstract class ActivityWorkshopBinding extends ViewDataBinding {
  /**
   * Every view field below is final, non-null and assigned once in the constructor from the slot
   * the subclass looked up. Code can reach the views directly, without calling findViewById.
   */
  @NonNull
  public final ImageView IvNext;

  @NonNull
  public final ImageView IvNextData;

  @NonNull
  public final RelativeLayout RlAbstract;

  @NonNull
  public final LinearLayout RlChoice;

  @NonNull
  public final ImageView RlChoiceid;

  @NonNull
  public final RelativeLayout RlData;

  @NonNull
  public final LinearLayout RlOperation;

  @NonNull
  public final ImageView RlType;

  @NonNull
  public final TextView etAccount;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final Switch idSwitch;

  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final ImageView iftvFeature;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvAbstractid;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDataData;

  @NonNull
  public final TextView tvDataMsg;

  @NonNull
  public final TextView tvEnclosure;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubctName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAbstractid;

  @NonNull
  public final TextView tvTitleAccount;

  @NonNull
  public final TextView tvType;

  /**
   * Object whose methods the subclass calls when the screen's views are clicked. It is null until
   * set, and a null value makes those clicks do nothing.
   */
  @Bindable
  protected WorkShopOnClick mFeatureViewon;

  /**
   * Feature view that supplies the title and handles the back and feature icons. It is written by
   * the subclass's setter and read at binding and click time.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track. The
   * view arguments must arrive in exactly this order, because they are assigned positionally to
   * the fields.
   */
  protected ActivityWorkshopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IvNext, ImageView IvNextData, RelativeLayout RlAbstract, LinearLayout RlChoice,
      ImageView RlChoiceid, RelativeLayout RlData, LinearLayout RlOperation, ImageView RlType,
      TextView etAccount, EditText etMoney, EditText etNumber, EditText etRemarks, Switch idSwitch,
      ImageView iftvBack, ImageView iftvFeature, TextView tvAbstract, TextView tvAbstractid,
      TextView tvBeizhu, TextView tvClassName, TextView tvData, TextView tvDataData,
      TextView tvDataMsg, TextView tvEnclosure, TextView tvSave, TextView tvSubctName,
      TextView tvTitle, TextView tvTitleAbstractid, TextView tvTitleAccount, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvNext = IvNext;
    this.IvNextData = IvNextData;
    this.RlAbstract = RlAbstract;
    this.RlChoice = RlChoice;
    this.RlChoiceid = RlChoiceid;
    this.RlData = RlData;
    this.RlOperation = RlOperation;
    this.RlType = RlType;
    this.etAccount = etAccount;
    this.etMoney = etMoney;
    this.etNumber = etNumber;
    this.etRemarks = etRemarks;
    this.idSwitch = idSwitch;
    this.iftvBack = iftvBack;
    this.iftvFeature = iftvFeature;
    this.tvAbstract = tvAbstract;
    this.tvAbstractid = tvAbstractid;
    this.tvBeizhu = tvBeizhu;
    this.tvClassName = tvClassName;
    this.tvData = tvData;
    this.tvDataData = tvDataData;
    this.tvDataMsg = tvDataMsg;
    this.tvEnclosure = tvEnclosure;
    this.tvSave = tvSave;
    this.tvSubctName = tvSubctName;
    this.tvTitle = tvTitle;
    this.tvTitleAbstractid = tvTitleAbstractid;
    this.tvTitleAccount = tvTitleAccount;
    this.tvType = tvType;
  }

  /**
   * Implemented by the concrete binding, which stores the value, marks it dirty and requests a
   * rebind.
   */
  public abstract void setFeatureViewon(@Nullable WorkShopOnClick FeatureViewon);

  @Nullable
  public WorkShopOnClick getFeatureViewon() {
    return mFeatureViewon;
  }

  /**
   * Implemented by the concrete binding. The new value also drives the title text on the next
   * binding pass.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView BaseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed, so these factories always produce a binding for activity_workshop,
    // whatever parent is given.
    return ViewDataBinding.<ActivityWorkshopBinding>inflateInternal(inflater, R.layout.activity_workshop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkshopBinding>inflateInternal(inflater, R.layout.activity_workshop, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_workshop, using the default binding
   * component.
   */
  public static ActivityWorkshopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkshopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id: binding a view from another layout here would not yield
    // this type.
    return (ActivityWorkshopBinding)bind(component, view, R.layout.activity_workshop);
  }
}
