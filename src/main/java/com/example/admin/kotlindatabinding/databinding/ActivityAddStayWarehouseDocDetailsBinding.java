/*
 * Gives typed access to the views of the activity_add_stay_warehouse_doc_details layout and to one
 * bindable variable, an IBaseFeatureView held in mFeatureView. Instances come from the inflate
 * overloads, which inflate that layout through ViewDataBinding.inflateInternal, or from bind on a
 * view already inflated from it. The view fields are final and set once by the constructor. The
 * subclass's setFeatureView assigns the feature view and getFeatureView reads it back. Unlike the
 * sign-in binding, this layout has no included binding, and every public field is a plain view.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public abstract class ActivityAddStayWarehouseDocDetailsBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The layout's root view; the subclass fills it from slot 0 of the mapped array.
   */
  @NonNull
  public final android.widget.FrameLayout FlBackF;
  @NonNull
  public final android.widget.ImageView IvNextData;
  @NonNull
  public final android.widget.LinearLayout LLyout;
  /**
   * Typed as TextView despite the ed prefix, and edUnitName is too; only edRemark is an EditText.
   */
  @NonNull
  public final android.widget.TextView edNo;
  @NonNull
  public final android.widget.EditText edRemark;
  @NonNull
  public final android.widget.TextView edUnitName;
  @NonNull
  public final android.widget.ImageView iftvBack;
  @NonNull
  public final android.widget.ImageView iftvFeature;
  @NonNull
  public final android.widget.ImageView ivWarehouse;
  @NonNull
  public final android.widget.LinearLayout lyHeader;
  /**
   * The only list view in the layout; this binding sets no adapter on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rlWarehouse;
  @NonNull
  public final android.widget.RelativeLayout rlWarehouseTube;
  @NonNull
  public final android.widget.TextView tvCancel;
  @NonNull
  public final android.widget.TextView tvCenterTitle;
  @NonNull
  public final android.widget.TextView tvData;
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
  public final android.widget.TextView tvWarehouse;
  @NonNull
  public final android.widget.TextView tvWarehouseTube;
  @NonNull
  public final android.widget.TextView tvWarehouseTubeValue;
  @NonNull
  public final android.widget.TextView tvWhouse;
  /**
   * Backing field for the featureView variable; its variable id is 4 in setVariable, whereas
   * baseFeatureView in the sign-in binding uses 2.
   */
  @Bindable
  protected com.example.admin.kotlindatabinding.common.base.IBaseFeatureView mFeatureView;

  /**
   * Stores each view reference in its final field; the subclass passes 0 for _localFieldCount
   * because nothing in this layout is observed.
   */
  protected ActivityAddStayWarehouseDocDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout FlBackF, ImageView IvNextData, LinearLayout LLyout,
      TextView edNo, EditText edRemark, TextView edUnitName, ImageView iftvBack,
      ImageView iftvFeature, ImageView ivWarehouse, LinearLayout lyHeader,
      RecyclerView recyclerView, LinearLayoutCompat rlWarehouse, RelativeLayout rlWarehouseTube,
      TextView tvCancel, TextView tvCenterTitle, TextView tvData, TextView tvInfotitle,
      TextView tvNo, TextView tvNumber, TextView tvRemark, TextView tvSave, TextView tvTime,
      TextView tvUnitName, TextView tvWarehouse, TextView tvWarehouseTube,
      TextView tvWarehouseTubeValue, TextView tvWhouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FlBackF = FlBackF;
    this.IvNextData = IvNextData;
    this.LLyout = LLyout;
    this.edNo = edNo;
    this.edRemark = edRemark;
    this.edUnitName = edUnitName;
    this.iftvBack = iftvBack;
    this.iftvFeature = iftvFeature;
    this.ivWarehouse = ivWarehouse;
    this.lyHeader = lyHeader;
    this.recyclerView = recyclerView;
    this.rlWarehouse = rlWarehouse;
    this.rlWarehouseTube = rlWarehouseTube;
    this.tvCancel = tvCancel;
    this.tvCenterTitle = tvCenterTitle;
    this.tvData = tvData;
    this.tvInfotitle = tvInfotitle;
    this.tvNo = tvNo;
    this.tvNumber = tvNumber;
    this.tvRemark = tvRemark;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvUnitName = tvUnitName;
    this.tvWarehouse = tvWarehouse;
    this.tvWarehouseTube = tvWarehouseTube;
    this.tvWarehouseTubeValue = tvWarehouseTubeValue;
    this.tvWhouse = tvWhouse;
  }

  /**
   * The subclass implements this by only storing the reference.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    // Null until setFeatureView or setVariable with id 4 assigns it.
    return mFeatureView;
  }

  @NonNull
  public static ActivityAddStayWarehouseDocDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component held by DataBindingUtil, which may be null, and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddStayWarehouseDocDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root, attaching only when attachToRoot is true, and returns the
    // binding over the new views.
    return ViewDataBinding.<ActivityAddStayWarehouseDocDetailsBinding>inflateInternal(inflater, R.layout.activity_add_stay_warehouse_doc_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddStayWarehouseDocDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: no parent is passed, so the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddStayWarehouseDocDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddStayWarehouseDocDetailsBinding>inflateInternal(inflater, R.layout.activity_add_stay_warehouse_doc_details, null, false, component);
  }

  public static ActivityAddStayWarehouseDocDetailsBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout rather than creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddStayWarehouseDocDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast from the general ViewDataBinding the base helper returns for this layout's id.
    return (ActivityAddStayWarehouseDocDetailsBinding)bind(component, view, R.layout.activity_add_stay_warehouse_doc_details);
  }
}
