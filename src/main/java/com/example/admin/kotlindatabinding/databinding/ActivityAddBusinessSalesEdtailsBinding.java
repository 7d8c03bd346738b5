/*
 * Holds a typed reference to each view with an id in the activity_add_business_sales_edtails
 * layout, plus one bindable feature view object, so screen code can reach views without looking
 * them up. The class is abstract: a concrete subclass passes in the views, in the fixed order of
 * the protected constructor, and implements setFeatureView. The static inflate overloads build a
 * binding from the layout resource, and the bind overloads attach one to a view tree that is
 * already inflated. Each overload without a component argument forwards to the deprecated overload
 * with DataBindingUtil's default component, and those reach ViewDataBinding.inflateInternal or
 * bind. The view fields are final and set once.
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

public abstract class ActivityAddBusinessSalesEdtailsBinding extends ViewDataBinding {
  /**
   * Declared with the project's own DragFloatView type rather than a platform widget, so code that
   * uses it can call that class's members directly.
   */
  @NonNull
  public final DragFloatView FlBack;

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

  @NonNull
  public final LinearLayout LLRlMore;

  @NonNull
  public final LinearLayout LLyout;

  @NonNull
  public final RelativeLayout RlAddress;

  @NonNull
  public final RelativeLayout RlApplicationType;

  @NonNull
  public final RelativeLayout RlCompany;

  @NonNull
  public final RelativeLayout RlCompanyNumber;

  /**
   * RlCustomerTypeName, RlUnitName and RlWarehouse are LinearLayoutCompat containers, unlike the
   * other Rl fields, which are RelativeLayout.
   */
  @NonNull
  public final LinearLayoutCompat RlCustomerTypeName;

  @NonNull
  public final RelativeLayout RlDepartment;

  @NonNull
  public final RelativeLayout RlDropDown;

  @NonNull
  public final RelativeLayout RlManager;

  @NonNull
  public final RelativeLayout RlPhone;

  @NonNull
  public final RelativeLayout RlSalesman;

  @NonNull
  public final RelativeLayout RlSummary;

  @NonNull
  public final LinearLayoutCompat RlUnitName;

  @NonNull
  public final LinearLayoutCompat RlWarehouse;

  @NonNull
  public final RelativeLayout RlWarehousePeople;

  @NonNull
  public final RelativeLayout RlWorkshop;

  /**
   * EditText, so this field takes user input, unlike the TextView fields around it.
   */
  @NonNull
  public final EditText edNo;

  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final ImageView iftvFeature;

  @NonNull
  public final ImageView ivAddAddress;

  @NonNull
  public final ImageView ivAddCompany;

  @NonNull
  public final ImageView ivAddUnit;

  @NonNull
  public final ImageView ivAddWarehouse;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivCompany;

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
  public final LinearLayout lyHeader;

  /**
   * The layout has two RecyclerViews, this one and rvFj; each needs its own adapter and layout
   * manager before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlFoldList;

  @NonNull
  public final RelativeLayout rlOutAccountNum;

  @NonNull
  public final RelativeLayout rlVoucherTemplateName;

  @NonNull
  public final RecyclerView rvFj;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApplicationType;

  @NonNull
  public final TextView tvApplicationTypeMsg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyNumber;

  @NonNull
  public final TextView tvCustomerType;

  @NonNull
  public final TextView tvCustomerTypeString;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDepartmentProduct;

  @NonNull
  public final TextView tvDropDown;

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
   * Declared as EditText despite its tv prefix, as are tvPhoneMsg and tvSummaryMsg, so these three
   * accept typed input.
   */
  @NonNull
  public final EditText tvOutAccountNumValue;

  @NonNull
  public final TextView tvPersonInChargeMsg;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final EditText tvPhoneMsg;

  @NonNull
  public final TextView tvRedCustomerType;

  @NonNull
  public final TextView tvRedDepartment;

  @NonNull
  public final TextView tvRedSummary;

  @NonNull
  public final TextView tvRedUnit;

  @NonNull
  public final TextView tvSalesmanMsg;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final EditText tvSummaryMsg;

  @NonNull
  public final TextView tvSummaryTv;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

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
  public final TextView tvWhouse;

  @NonNull
  public final TextView tvWorkshop;

  @NonNull
  public final TextView tvlogisticsCompany;

  /**
   * Typed as plain View, as are viewLine and viewLine2, so only View members are available on them
   * without a cast.
   */
  @NonNull
  public final View vDepartment;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * The subclass passes its views in exactly this parameter order, so adding, removing or
   * reordering a parameter breaks every caller.
   */
  protected ActivityAddBusinessSalesEdtailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DragFloatView FlBack, RelativeLayout FlBackF, ImageView IvCustomerType,
      ImageView IvDepartment, ImageView IvNextData, ImageView IvUnit, LinearLayout LLRlMore,
      LinearLayout LLyout, RelativeLayout RlAddress, RelativeLayout RlApplicationType,
      RelativeLayout RlCompany, RelativeLayout RlCompanyNumber,
      LinearLayoutCompat RlCustomerTypeName, RelativeLayout RlDepartment,
      RelativeLayout RlDropDown, RelativeLayout RlManager, RelativeLayout RlPhone,
      RelativeLayout RlSalesman, RelativeLayout RlSummary, LinearLayoutCompat RlUnitName,
      LinearLayoutCompat RlWarehouse, RelativeLayout RlWarehousePeople, RelativeLayout RlWorkshop,
      EditText edNo, ImageView iftvBack, ImageView iftvFeature, ImageView ivAddAddress,
      ImageView ivAddCompany, ImageView ivAddUnit, ImageView ivAddWarehouse, ImageView ivAddress,
      ImageView ivCompany, ImageView ivDeleteVoucherTemplateName, ImageView ivDepartmentDell,
      ImageView ivManager, ImageView ivSummary, ImageView ivWarehouse, ImageView ivWarehousePeople,
      ImageView ivWorkshop, LinearLayout lyHeader, RecyclerView recyclerView,
      RelativeLayout rlDelete, RelativeLayout rlFoldList, RelativeLayout rlOutAccountNum,
      RelativeLayout rlVoucherTemplateName, RecyclerView rvFj, TextView tvAdd, TextView tvAddress,
      TextView tvApplicationType, TextView tvApplicationTypeMsg, TextView tvCancel,
      TextView tvCompany, TextView tvCompanyNumber, TextView tvCustomerType,
      TextView tvCustomerTypeString, TextView tvData, TextView tvDepartment,
      TextView tvDepartmentProduct, TextView tvDropDown, TextView tvInfotitle,
      TextView tvInvOperator, TextView tvManager, TextView tvNo, TextView tvNoMsg,
      TextView tvNumber, TextView tvOutAccountNum, EditText tvOutAccountNumValue,
      TextView tvPersonInChargeMsg, TextView tvPhone, EditText tvPhoneMsg,
      TextView tvRedCustomerType, TextView tvRedDepartment, TextView tvRedSummary,
      TextView tvRedUnit, TextView tvSalesmanMsg, TextView tvSave, TextView tvSummary,
      EditText tvSummaryMsg, TextView tvSummaryTv, TextView tvTime, TextView tvTitle,
      TextView tvUnit, TextView tvUnitString, TextView tvVoucherTemplateName, TextView tvWarehouse,
      TextView tvWarehouseKeeper, TextView tvWarehousePeople, TextView tvWhouse,
      TextView tvWorkshop, TextView tvlogisticsCompany, View vDepartment, View viewLine,
      View viewLine2) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields with it;
    // it must come first because the superclass has to exist before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.FlBack = FlBack;
    this.FlBackF = FlBackF;
    this.IvCustomerType = IvCustomerType;
    this.IvDepartment = IvDepartment;
    this.IvNextData = IvNextData;
    this.IvUnit = IvUnit;
    this.LLRlMore = LLRlMore;
    this.LLyout = LLyout;
    this.RlAddress = RlAddress;
    this.RlApplicationType = RlApplicationType;
    this.RlCompany = RlCompany;
    this.RlCompanyNumber = RlCompanyNumber;
    this.RlCustomerTypeName = RlCustomerTypeName;
    this.RlDepartment = RlDepartment;
    this.RlDropDown = RlDropDown;
    this.RlManager = RlManager;
    this.RlPhone = RlPhone;
    this.RlSalesman = RlSalesman;
    this.RlSummary = RlSummary;
    this.RlUnitName = RlUnitName;
    this.RlWarehouse = RlWarehouse;
    this.RlWarehousePeople = RlWarehousePeople;
    this.RlWorkshop = RlWorkshop;
    this.edNo = edNo;
    this.iftvBack = iftvBack;
    this.iftvFeature = iftvFeature;
    this.ivAddAddress = ivAddAddress;
    this.ivAddCompany = ivAddCompany;
    this.ivAddUnit = ivAddUnit;
    this.ivAddWarehouse = ivAddWarehouse;
    this.ivAddress = ivAddress;
    this.ivCompany = ivCompany;
    this.ivDeleteVoucherTemplateName = ivDeleteVoucherTemplateName;
    this.ivDepartmentDell = ivDepartmentDell;
    this.ivManager = ivManager;
    this.ivSummary = ivSummary;
    this.ivWarehouse = ivWarehouse;
    this.ivWarehousePeople = ivWarehousePeople;
    this.ivWorkshop = ivWorkshop;
    this.lyHeader = lyHeader;
    this.recyclerView = recyclerView;
    this.rlDelete = rlDelete;
    this.rlFoldList = rlFoldList;
    this.rlOutAccountNum = rlOutAccountNum;
    this.rlVoucherTemplateName = rlVoucherTemplateName;
    this.rvFj = rvFj;
    this.tvAdd = tvAdd;
    this.tvAddress = tvAddress;
    this.tvApplicationType = tvApplicationType;
    this.tvApplicationTypeMsg = tvApplicationTypeMsg;
    this.tvCancel = tvCancel;
    this.tvCompany = tvCompany;
    this.tvCompanyNumber = tvCompanyNumber;
    this.tvCustomerType = tvCustomerType;
    this.tvCustomerTypeString = tvCustomerTypeString;
    this.tvData = tvData;
    this.tvDepartment = tvDepartment;
    this.tvDepartmentProduct = tvDepartmentProduct;
    this.tvDropDown = tvDropDown;
    this.tvInfotitle = tvInfotitle;
    this.tvInvOperator = tvInvOperator;
    this.tvManager = tvManager;
    this.tvNo = tvNo;
    this.tvNoMsg = tvNoMsg;
    this.tvNumber = tvNumber;
    this.tvOutAccountNum = tvOutAccountNum;
    this.tvOutAccountNumValue = tvOutAccountNumValue;
    this.tvPersonInChargeMsg = tvPersonInChargeMsg;
    this.tvPhone = tvPhone;
    this.tvPhoneMsg = tvPhoneMsg;
    this.tvRedCustomerType = tvRedCustomerType;
    this.tvRedDepartment = tvRedDepartment;
    this.tvRedSummary = tvRedSummary;
    this.tvRedUnit = tvRedUnit;
    this.tvSalesmanMsg = tvSalesmanMsg;
    this.tvSave = tvSave;
    this.tvSummary = tvSummary;
    this.tvSummaryMsg = tvSummaryMsg;
    this.tvSummaryTv = tvSummaryTv;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUnitString = tvUnitString;
    this.tvVoucherTemplateName = tvVoucherTemplateName;
    this.tvWarehouse = tvWarehouse;
    this.tvWarehouseKeeper = tvWarehouseKeeper;
    this.tvWarehousePeople = tvWarehousePeople;
    this.tvWhouse = tvWhouse;
    this.tvWorkshop = tvWorkshop;
    this.tvlogisticsCompany = tvlogisticsCompany;
    this.vDepartment = vDepartment;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Subclasses decide how the value is stored and rebound; getFeatureView reads only mFeatureView,
   * so an implementation must write that field for the getter to return the new value.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    // Returns null before any feature view has been set.
    return mFeatureView;
  }

  @NonNull
  public static ActivityAddBusinessSalesEdtailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBusinessSalesEdtailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root and attaches the result only when
    // attachToRoot is true, then returns the binding cast to this type.
    return ViewDataBinding.<ActivityAddBusinessSalesEdtailsBinding>inflateInternal(inflater, R.layout.activity_add_business_sales_edtails, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBusinessSalesEdtailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters a parent would supply are not applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBusinessSalesEdtailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with attachToRoot false means the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityAddBusinessSalesEdtailsBinding>inflateInternal(inflater, R.layout.activity_add_business_sales_edtails, null, false, component);
  }

  public static ActivityAddBusinessSalesEdtailsBinding bind(@NonNull View view) {
    // For a view tree inflated earlier; again uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBusinessSalesEdtailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the given view is the root of this layout; the layout id lets the
    // library pick the matching binding class.
    return (ActivityAddBusinessSalesEdtailsBinding)bind(component, view, R.layout.activity_add_business_sales_edtails);
  }
}
