/*
 * Holds typed references to every view with an id in the purchase-order layout, as final public
 * fields that the constructor sets once. The static inflate and bind methods pass layout
 * R.layout.activity_add_purchase_order_edtails to ViewDataBinding and cast the result to this
 * type. The layout has one variable, featureView: getFeatureView reads it here, and the subclass
 * supplies the setter. No included layout or nested binding is declared, so every field is a plain
 * view.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.example.admin.kotlindatabinding.common.view.DragFloatView;

public abstract class ActivityAddPurchaseOrderEdtailsBinding extends ViewDataBinding {
  /**
   * A custom DragFloatView, filled from the last slot, 39, of the subclass's array.
   */
  @NonNull
  public final DragFloatView FlBack;

  /**
   * The layout's root RelativeLayout; the subclass fills it from slot 0, the root, rather than by
   * id.
   */
  @NonNull
  public final RelativeLayout FlBackF;

  @NonNull
  public final ImageView IvNextData;

  @NonNull
  public final ImageView IvSupplice;

  @NonNull
  public final LinearLayout LLyout;

  @NonNull
  public final LinearLayoutCompat RlBuyerPeople;

  @NonNull
  public final RelativeLayout RlDeliveryDate;

  @NonNull
  public final LinearLayoutCompat RlSuppliceName;

  /**
   * Typed as TextView, unlike edSummary, which is an EditText.
   */
  @NonNull
  public final TextView edNo;

  @NonNull
  public final EditText edSummary;

  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final ImageView iftvFeature;

  @NonNull
  public final ImageView ivAddDeliveryDate;

  @NonNull
  public final ImageView ivAddSupplice;

  @NonNull
  public final ImageView ivDeliveryDate;

  @NonNull
  public final LinearLayout lyHeader;

  /**
   * One of two RecyclerViews in this layout, the other being rvFj; each is set up on its own by
   * the code using the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat rlDeliveryMethod;

  @NonNull
  public final LinearLayoutCompat rlLevel;

  @NonNull
  public final LinearLayoutCompat rlLocation;

  @NonNull
  public final RecyclerView rvFj;

  @NonNull
  public final TextView tvBuyer;

  @NonNull
  public final TextView tvBuyerPeople;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvDeliveryMethod;

  @NonNull
  public final TextView tvDeliveryMethodString;

  @NonNull
  public final TextView tvInfotitle;

  @NonNull
  public final TextView tvLevelValue;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveAndExamine;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvSupplice;

  @NonNull
  public final TextView tvSuppliceString;

  @NonNull
  public final TextView tvTime;

  /**
   * Value of the featureView layout variable. getFeatureView returns it, and the subclass's setter
   * only stores it, so setting it changes no view in this layout.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * The subclass passes views in exactly this parameter order, and passes 0 as _localFieldCount
   * because nothing in this layout is observed; reordering the parameters would put views in the
   * wrong fields or fail the casts.
   */
  protected ActivityAddPurchaseOrderEdtailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DragFloatView FlBack, RelativeLayout FlBackF, ImageView IvNextData,
      ImageView IvSupplice, LinearLayout LLyout, LinearLayoutCompat RlBuyerPeople,
      RelativeLayout RlDeliveryDate, LinearLayoutCompat RlSuppliceName, TextView edNo,
      EditText edSummary, ImageView iftvBack, ImageView iftvFeature, ImageView ivAddDeliveryDate,
      ImageView ivAddSupplice, ImageView ivDeliveryDate, LinearLayout lyHeader,
      RecyclerView recyclerView, LinearLayoutCompat rlDeliveryMethod, LinearLayoutCompat rlLevel,
      LinearLayoutCompat rlLocation, RecyclerView rvFj, TextView tvBuyer, TextView tvBuyerPeople,
      TextView tvCenterTitle, TextView tvData, TextView tvDeliveryDate, TextView tvDeliveryMethod,
      TextView tvDeliveryMethodString, TextView tvInfotitle, TextView tvLevelValue,
      TextView tvLocation, TextView tvLocationAddress, TextView tvNo, TextView tvNumber,
      TextView tvSave, TextView tvSaveAndExamine, TextView tvSummary, TextView tvSupplice,
      TextView tvSuppliceString, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FlBack = FlBack;
    this.FlBackF = FlBackF;
    this.IvNextData = IvNextData;
    this.IvSupplice = IvSupplice;
    this.LLyout = LLyout;
    this.RlBuyerPeople = RlBuyerPeople;
    this.RlDeliveryDate = RlDeliveryDate;
    this.RlSuppliceName = RlSuppliceName;
    this.edNo = edNo;
    this.edSummary = edSummary;
    this.iftvBack = iftvBack;
    this.iftvFeature = iftvFeature;
    this.ivAddDeliveryDate = ivAddDeliveryDate;
    this.ivAddSupplice = ivAddSupplice;
    this.ivDeliveryDate = ivDeliveryDate;
    this.lyHeader = lyHeader;
    this.recyclerView = recyclerView;
    this.rlDeliveryMethod = rlDeliveryMethod;
    this.rlLevel = rlLevel;
    this.rlLocation = rlLocation;
    this.rvFj = rvFj;
    this.tvBuyer = tvBuyer;
    this.tvBuyerPeople = tvBuyerPeople;
    this.tvCenterTitle = tvCenterTitle;
    this.tvData = tvData;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvDeliveryMethodString = tvDeliveryMethodString;
    this.tvInfotitle = tvInfotitle;
    this.tvLevelValue = tvLevelValue;
    this.tvLocation = tvLocation;
    this.tvLocationAddress = tvLocationAddress;
    this.tvNo = tvNo;
    this.tvNumber = tvNumber;
    this.tvSave = tvSave;
    this.tvSaveAndExamine = tvSaveAndExamine;
    this.tvSummary = tvSummary;
    this.tvSupplice = tvSupplice;
    this.tvSuppliceString = tvSuppliceString;
    this.tvTime = tvTime;
  }

  /**
   * The concrete class decides whether setting the variable triggers any refresh.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Delegates to the four-argument form with the default component, which is null unless one was
   * set through DataBindingUtil.
   */
  @NonNull
  public static ActivityAddPurchaseOrderEdtailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a component from the caller; the inflated root is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  @Deprecated
  public static ActivityAddPurchaseOrderEdtailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPurchaseOrderEdtailsBinding>inflateInternal(inflater, R.layout.activity_add_purchase_order_edtails, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not turned into layout
   * parameters.
   */
  @NonNull
  public static ActivityAddPurchaseOrderEdtailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPurchaseOrderEdtailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPurchaseOrderEdtailsBinding>inflateInternal(inflater, R.layout.activity_add_purchase_order_edtails, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, and the result is cast to this class.
   */
  @NonNull
  public static ActivityAddPurchaseOrderEdtailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPurchaseOrderEdtailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddPurchaseOrderEdtailsBinding)bind(component, view, R.layout.activity_add_purchase_order_edtails);
  }
}
