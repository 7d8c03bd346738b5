/*
 * Declares the typed view references and the feature-view variable of the
 * activity_edit_business_new_edtails2 layout, plus static factories that inflate or bind that
 * layout. The class is abstract: a subclass locates the views, passes them to the protected
 * constructor and implements setFeatureView. Callers get an instance through inflate or bind,
 * which route through ViewDataBinding with DataBindingUtil's default component unless a component
 * is passed in. After that they reach views through the public final fields and set the feature
 * view before the next binding pass.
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

public abstract class ActivityEditBusinessNewEdtails2Binding extends ViewDataBinding {
  /**
   * Typed as the project's DragFloatView, so callers get that class's methods without a cast.
   */
  @NonNull
  public final DragFloatView FlBack;

  /**
   * Every view field is final and assigned once in the constructor, so each reference stays tied
   * to the view found when the layout was bound.
   */
  @NonNull
  public final RelativeLayout FlBackF;

  @NonNull
  public final ImageView IvCustomerType;

  @NonNull
  public final ImageView IvDepartment;

  @NonNull
  public final ImageView IvNextData;

  @NonNull
  public final ImageView IvUnit;

  /**
   * Some row containers are AppCompat LinearLayoutCompat and others plain RelativeLayout, so code
   * that changes their layout params must use the matching LayoutParams class.
   */
  @NonNull
  public final LinearLayoutCompat RlApplicationType;

  @NonNull
  public final LinearLayoutCompat RlCustomerTypeName;

  @NonNull
  public final LinearLayoutCompat RlDepartment;

  @NonNull
  public final RelativeLayout RlManager;

  @NonNull
  public final RelativeLayout RlPersonInCharge;

  @NonNull
  public final RelativeLayout RlSalesman;

  @NonNull
  public final LinearLayoutCompat RlUnitName;

  @NonNull
  public final LinearLayoutCompat RlWarehouse;

  @NonNull
  public final RelativeLayout RlWarehousePeople;

  @NonNull
  public final LinearLayoutCompat RlWorkshop;

  /**
   * An EditText, so callers can read what the user typed through getText.
   */
  @NonNull
  public final EditText etMsg;

  /**
   * Both toolbar icons are plain ImageViews; any click handling has to be attached by the code
   * holding this binding.
   */
  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final ImageView iftvFeature;

  @NonNull
  public final ImageView ivAddUnit;

  @NonNull
  public final ImageView ivDeleteVoucherTemplateName;

  @NonNull
  public final ImageView ivDepartmentDell;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final ImageView ivSummary;

  @NonNull
  public final ImageView ivWarehouse;

  @NonNull
  public final ImageView ivWarehousePeople;

  @NonNull
  public final ImageView ivWorkshop;

  @NonNull
  public final ImageView ivWorkshopDell;

  @NonNull
  public final ImageView ivWorkshopPeople;

  @NonNull
  public final LinearLayout lyHeader;

  /**
   * recyclerView and rvFj are separate lists; each needs its own adapter and layout manager before
   * it shows items, and filling one does not fill the other.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlOutAccountNum;

  @NonNull
  public final RelativeLayout rlVoucherTemplateName;

  @NonNull
  public final RecyclerView rvFj;

  @NonNull
  public final TextView tvApplicationType;

  @NonNull
  public final TextView tvApplicationTypeMsg;

  @NonNull
  public final TextView tvApplicationTypeRed;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCustomerType;

  @NonNull
  public final TextView tvCustomerTypeRed;

  @NonNull
  public final TextView tvCustomerTypeString;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDepartmentProduct;

  @NonNull
  public final TextView tvDepartmentRed;

  @NonNull
  public final TextView tvInfotitle;

  @NonNull
  public final TextView tvInvOperator;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNoMsg;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOutAccountNum;

  /**
   * Declared as EditText even though the name uses the tv prefix, so its content is editable input
   * rather than a fixed label.
   */
  @NonNull
  public final EditText tvOutAccountNumValue;

  @NonNull
  public final TextView tvPersonInChargeMsg;

  @NonNull
  public final TextView tvSalesmanMsg;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvSummaryTv;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitRed;

  @NonNull
  public final TextView tvUnitString;

  @NonNull
  public final TextView tvVoucherTemplateName;

  @NonNull
  public final TextView tvWarehouse;

  @NonNull
  public final TextView tvWarehouseKeeper;

  @NonNull
  public final TextView tvWarehousePeople;

  @NonNull
  public final TextView tvWarehouseRed;

  @NonNull
  public final TextView tvWhouse;

  @NonNull
  public final TextView tvWorkshop;

  @NonNull
  public final TextView tvWorkshopData;

  @NonNull
  public final TextView tvWorkshopPeople;

  @NonNull
  public final TextView tvWorkshopPeopleRed;

  /**
   * Typed only as View, so only generic calls such as setVisibility apply without a cast.
   */
  @NonNull
  public final View vCustomerType;

  @NonNull
  public final View vDepartment;

  @NonNull
  public final View vRlWorkshop;

  @NonNull
  public final View vUnit;

  @NonNull
  public final View viewLine;

  /**
   * Annotated Bindable so data binding generates a property id for it; the subclass writes it in
   * setFeatureView and notifies that id so that dependent expressions rebind.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * The parameter order must match the arguments a subclass passes, because many parameters share
   * a type and a swap would still compile but wire the wrong view to a field.
   */
  protected ActivityEditBusinessNewEdtails2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, DragFloatView FlBack, RelativeLayout FlBackF,
      ImageView IvCustomerType, ImageView IvDepartment, ImageView IvNextData, ImageView IvUnit,
      LinearLayoutCompat RlApplicationType, LinearLayoutCompat RlCustomerTypeName,
      LinearLayoutCompat RlDepartment, RelativeLayout RlManager, RelativeLayout RlPersonInCharge,
      RelativeLayout RlSalesman, LinearLayoutCompat RlUnitName, LinearLayoutCompat RlWarehouse,
      RelativeLayout RlWarehousePeople, LinearLayoutCompat RlWorkshop, EditText etMsg,
      ImageView iftvBack, ImageView iftvFeature, ImageView ivAddUnit,
      ImageView ivDeleteVoucherTemplateName, ImageView ivDepartmentDell, ImageView ivManager,
      ImageView ivSummary, ImageView ivWarehouse, ImageView ivWarehousePeople,
      ImageView ivWorkshop, ImageView ivWorkshopDell, ImageView ivWorkshopPeople,
      LinearLayout lyHeader, RecyclerView recyclerView, RelativeLayout rlDelete,
      RelativeLayout rlOutAccountNum, RelativeLayout rlVoucherTemplateName, RecyclerView rvFj,
      TextView tvApplicationType, TextView tvApplicationTypeMsg, TextView tvApplicationTypeRed,
      TextView tvCancel, TextView tvCustomerType, TextView tvCustomerTypeRed,
      TextView tvCustomerTypeString, TextView tvData, TextView tvDepartment,
      TextView tvDepartmentProduct, TextView tvDepartmentRed, TextView tvInfotitle,
      TextView tvInvOperator, TextView tvManager, TextView tvNo, TextView tvNoMsg,
      TextView tvNumber, TextView tvOutAccountNum, EditText tvOutAccountNumValue,
      TextView tvPersonInChargeMsg, TextView tvSalesmanMsg, TextView tvSave, TextView tvSummary,
      TextView tvSummaryTv, TextView tvTime, TextView tvTitle, TextView tvUnit, TextView tvUnitRed,
      TextView tvUnitString, TextView tvVoucherTemplateName, TextView tvWarehouse,
      TextView tvWarehouseKeeper, TextView tvWarehousePeople, TextView tvWarehouseRed,
      TextView tvWhouse, TextView tvWorkshop, TextView tvWorkshopData, TextView tvWorkshopPeople,
      TextView tvWorkshopPeopleRed, View vCustomerType, View vDepartment, View vRlWorkshop,
      View vUnit, View viewLine) {
    // _localFieldCount sets how many observable local fields the base class tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.FlBack = FlBack;
    this.FlBackF = FlBackF;
    this.IvCustomerType = IvCustomerType;
    this.IvDepartment = IvDepartment;
    this.IvNextData = IvNextData;
    this.IvUnit = IvUnit;
    this.RlApplicationType = RlApplicationType;
    this.RlCustomerTypeName = RlCustomerTypeName;
    this.RlDepartment = RlDepartment;
    this.RlManager = RlManager;
    this.RlPersonInCharge = RlPersonInCharge;
    this.RlSalesman = RlSalesman;
    this.RlUnitName = RlUnitName;
    this.RlWarehouse = RlWarehouse;
    this.RlWarehousePeople = RlWarehousePeople;
    this.RlWorkshop = RlWorkshop;
    this.etMsg = etMsg;
    this.iftvBack = iftvBack;
    this.iftvFeature = iftvFeature;
    this.ivAddUnit = ivAddUnit;
    this.ivDeleteVoucherTemplateName = ivDeleteVoucherTemplateName;
    this.ivDepartmentDell = ivDepartmentDell;
    this.ivManager = ivManager;
    this.ivSummary = ivSummary;
    this.ivWarehouse = ivWarehouse;
    this.ivWarehousePeople = ivWarehousePeople;
    this.ivWorkshop = ivWorkshop;
    this.ivWorkshopDell = ivWorkshopDell;
    this.ivWorkshopPeople = ivWorkshopPeople;
    this.lyHeader = lyHeader;
    this.recyclerView = recyclerView;
    this.rlDelete = rlDelete;
    this.rlOutAccountNum = rlOutAccountNum;
    this.rlVoucherTemplateName = rlVoucherTemplateName;
    this.rvFj = rvFj;
    this.tvApplicationType = tvApplicationType;
    this.tvApplicationTypeMsg = tvApplicationTypeMsg;
    this.tvApplicationTypeRed = tvApplicationTypeRed;
    this.tvCancel = tvCancel;
    this.tvCustomerType = tvCustomerType;
    this.tvCustomerTypeRed = tvCustomerTypeRed;
    this.tvCustomerTypeString = tvCustomerTypeString;
    this.tvData = tvData;
    this.tvDepartment = tvDepartment;
    this.tvDepartmentProduct = tvDepartmentProduct;
    this.tvDepartmentRed = tvDepartmentRed;
    this.tvInfotitle = tvInfotitle;
    this.tvInvOperator = tvInvOperator;
    this.tvManager = tvManager;
    this.tvNo = tvNo;
    this.tvNoMsg = tvNoMsg;
    this.tvNumber = tvNumber;
    this.tvOutAccountNum = tvOutAccountNum;
    this.tvOutAccountNumValue = tvOutAccountNumValue;
    this.tvPersonInChargeMsg = tvPersonInChargeMsg;
    this.tvSalesmanMsg = tvSalesmanMsg;
    this.tvSave = tvSave;
    this.tvSummary = tvSummary;
    this.tvSummaryTv = tvSummaryTv;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUnitRed = tvUnitRed;
    this.tvUnitString = tvUnitString;
    this.tvVoucherTemplateName = tvVoucherTemplateName;
    this.tvWarehouse = tvWarehouse;
    this.tvWarehouseKeeper = tvWarehouseKeeper;
    this.tvWarehousePeople = tvWarehousePeople;
    this.tvWarehouseRed = tvWarehouseRed;
    this.tvWhouse = tvWhouse;
    this.tvWorkshop = tvWorkshop;
    this.tvWorkshopData = tvWorkshopData;
    this.tvWorkshopPeople = tvWorkshopPeople;
    this.tvWorkshopPeopleRed = tvWorkshopPeopleRed;
    this.vCustomerType = vCustomerType;
    this.vDepartment = vDepartment;
    this.vRlWorkshop = vRlWorkshop;
    this.vUnit = vUnit;
    this.viewLine = viewLine;
  }

  /**
   * Implemented by the subclass, which stores the value in mFeatureView and schedules a rebind.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView FeatureView);

  /**
   * Returns the last value passed to setFeatureView, or null before any call.
   */
  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityEditBusinessNewEdtails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component installed in DataBindingUtil; when attachToRoot is true, the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBusinessNewEdtails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding for its root; root may be null,
    // in which case no parent layout params are generated for the new view.
    return ViewDataBinding.<ActivityEditBusinessNewEdtails2Binding>inflateInternal(inflater, R.layout.activity_edit_business_new_edtails2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditBusinessNewEdtails2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so the caller must
    // attach it itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBusinessNewEdtails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new root view is returned detached.
    return ViewDataBinding.<ActivityEditBusinessNewEdtails2Binding>inflateInternal(inflater, R.layout.activity_edit_business_new_edtails2, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example through setContentView; the default
   * component is used.
   */
  public static ActivityEditBusinessNewEdtails2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBusinessNewEdtails2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view; the cast
    // holds only when the view's layout is activity_edit_business_new_edtails2.
    return (ActivityEditBusinessNewEdtails2Binding)bind(component, view, R.layout.activity_edit_business_new_edtails2);
  }
}
