/*
 * Declares an abstract binding for the activity_add_document_stay_issued_details layout that holds
 * one final, non-null reference for each view that has an id, plus one bindable feature-view
 * variable. Callers get an instance through the inflate overloads, which inflate that layout, or
 * through bind, which wraps a view already inflated from it. All of these routes end in the
 * ViewDataBinding helpers, which build the concrete subclass. The constructor only stores the
 * views it is handed, so the subclass decides which inflated view lands in which field. The
 * variable is read through getFeatureView and written through the abstract setFeatureView.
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

public abstract class ActivityAddDocumentStayIssuedDetailsBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the subclass's mapped view array. The subclass clears this view's tag
   * and then sets the root tag, so this view acts as the layout's root.
   */
  @NonNull
  public final FrameLayout FlBackF;

  @NonNull
  public final ImageView IvNextData;

  @NonNull
  public final LinearLayout LLyout;

  @NonNull
  public final TextView edCustomerTypeName;

  @NonNull
  public final EditText edLogisticsOrderNo;

  @NonNull
  public final TextView edNo;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edRemark;

  @NonNull
  public final TextView edUnitName;

  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final ImageView iftvFeature;

  @NonNull
  public final ImageView ivWarehouse;

  @NonNull
  public final LinearLayout llCollapseList;

  @NonNull
  public final LinearLayout lyHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlExpandList;

  @NonNull
  public final RelativeLayout rlFoldList;

  @NonNull
  public final RelativeLayout rlLogisticsCompany;

  @NonNull
  public final RelativeLayout rlReceivingAddress;

  @NonNull
  public final LinearLayoutCompat rlWarehouse;

  @NonNull
  public final LinearLayoutCompat rlWarehouseTube;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvCustomerTypeName;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvInfotitle;

  @NonNull
  public final TextView tvLogisticsCompany;

  @NonNull
  public final TextView tvLogisticsCompanyValue;

  @NonNull
  public final TextView tvLogisticsOrderNo;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReceivingAddress;

  @NonNull
  public final TextView tvReceivingAddressValue;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final TextView tvWarehouse;

  @NonNull
  public final TextView tvWarehouseTube;

  @NonNull
  public final TextView tvWarehouseTubeValue;

  @NonNull
  public final TextView tvWhouse;

  /**
   * Holds whatever the last setFeatureView call stored, and may be null. No view of this layout
   * reads it while bindings run.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Hands the binding component, the root and the number of observed fields to ViewDataBinding,
   * then stores each view in the field of the same name. The argument order must match the
   * subclass call exactly. Many parameters share the type TextView, so swapping two would still
   * compile but would wire the wrong view into a field.
   */
  protected ActivityAddDocumentStayIssuedDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout FlBackF, ImageView IvNextData, LinearLayout LLyout,
      TextView edCustomerTypeName, EditText edLogisticsOrderNo, TextView edNo, EditText edPhone,
      EditText edRemark, TextView edUnitName, ImageView iftvBack, ImageView iftvFeature,
      ImageView ivWarehouse, LinearLayout llCollapseList, LinearLayout lyHeader,
      RecyclerView recyclerView, RelativeLayout rlExpandList, RelativeLayout rlFoldList,
      RelativeLayout rlLogisticsCompany, RelativeLayout rlReceivingAddress,
      LinearLayoutCompat rlWarehouse, LinearLayoutCompat rlWarehouseTube, TextView tvCancel,
      TextView tvCenterTitle, TextView tvCustomerTypeName, TextView tvData, TextView tvInfotitle,
      TextView tvLogisticsCompany, TextView tvLogisticsCompanyValue, TextView tvLogisticsOrderNo,
      TextView tvNo, TextView tvNumber, TextView tvPhone, TextView tvReceivingAddress,
      TextView tvReceivingAddressValue, TextView tvRemark, TextView tvSave, TextView tvTime,
      TextView tvUnitName, TextView tvWarehouse, TextView tvWarehouseTube,
      TextView tvWarehouseTubeValue, TextView tvWhouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FlBackF = FlBackF;
    this.IvNextData = IvNextData;
    this.LLyout = LLyout;
    this.edCustomerTypeName = edCustomerTypeName;
    this.edLogisticsOrderNo = edLogisticsOrderNo;
    this.edNo = edNo;
    this.edPhone = edPhone;
    this.edRemark = edRemark;
    this.edUnitName = edUnitName;
    this.iftvBack = iftvBack;
    this.iftvFeature = iftvFeature;
    this.ivWarehouse = ivWarehouse;
    this.llCollapseList = llCollapseList;
    this.lyHeader = lyHeader;
    this.recyclerView = recyclerView;
    this.rlExpandList = rlExpandList;
    this.rlFoldList = rlFoldList;
    this.rlLogisticsCompany = rlLogisticsCompany;
    this.rlReceivingAddress = rlReceivingAddress;
    this.rlWarehouse = rlWarehouse;
    this.rlWarehouseTube = rlWarehouseTube;
    this.tvCancel = tvCancel;
    this.tvCenterTitle = tvCenterTitle;
    this.tvCustomerTypeName = tvCustomerTypeName;
    this.tvData = tvData;
    this.tvInfotitle = tvInfotitle;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.tvLogisticsCompanyValue = tvLogisticsCompanyValue;
    this.tvLogisticsOrderNo = tvLogisticsOrderNo;
    this.tvNo = tvNo;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
    this.tvReceivingAddress = tvReceivingAddress;
    this.tvReceivingAddressValue = tvReceivingAddressValue;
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
   * Implemented by the subclass, which also routes the matching variable id from setVariable to
   * this method.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityAddDocumentStayIssuedDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other versions of this method when you have a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAddDocumentStayIssuedDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDocumentStayIssuedDetailsBinding>inflateInternal(inflater, R.layout.activity_add_document_stay_issued_details, null, false, component);
  }

  @NonNull
  public static ActivityAddDocumentStayIssuedDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other versions of this method when you have a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAddDocumentStayIssuedDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Hands this layout's resource id to inflateInternal, which inflates the views and returns the
    // concrete binding typed as this class.
    return ViewDataBinding.<ActivityAddDocumentStayIssuedDetailsBinding>inflateInternal(inflater, R.layout.activity_add_document_stay_issued_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDocumentStayIssuedDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other versions of this method when you have a DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddDocumentStayIssuedDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from this layout's resource, the same id passed to
    // the lookup.
    return (ActivityAddDocumentStayIssuedDetailsBinding)bind(component, view, R.layout.activity_add_document_stay_issued_details);
  }
}
