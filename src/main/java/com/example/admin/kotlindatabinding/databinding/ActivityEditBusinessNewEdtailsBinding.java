/*
 * Holds typed references to the views of the layout activity_edit_business_new_edtails, plus one
 * bindable IBaseFeatureView variable, so callers reach each view through a field instead of
 * looking it up by id. The static inflate and bind overloads are the entry points. Each one picks
 * a binding component, which is the DataBindingUtil default unless one is passed in, and hands the
 * layout resource id to ViewDataBinding, which returns the concrete subclass. That subclass calls
 * the protected constructor with every view, and the constructor stores each one in its final
 * field. The feature view is written only through the abstract setter, which the subclass
 * implements, and is read back through getFeatureView.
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

/**
 * The class is abstract, so instances never come from new here; they come from the static inflate
 * and bind methods, which return the concrete subclass typed as this class.
 */
public abstract class ActivityEditBusinessNewEdtailsBinding extends ViewDataBinding {
  /**
   * The type is the project's DragFloatView rather than a framework view, so code that reads this
   * field can use that class's own methods without a cast.
   */
  @NonNull
  public final DragFloatView FlBack;

  @NonNull
  public final RelativeLayout FlBackF;

  @NonNull
  public final ImageView IvAddress;

  @NonNull
  public final ImageView IvCompany;

  @NonNull
  public final ImageView IvCustomerType;

  @NonNull
  public final ImageView IvDepartment;

  @NonNull
  public final ImageView IvNextData;

  @NonNull
  public final ImageView IvUnit;

  /**
   * Fields starting with Rl are not all the same type: some are RelativeLayout and others
   * LinearLayoutCompat, so check the declared type before casting or changing layout params.
   */
  @NonNull
  public final RelativeLayout RlAddress;

  /**
   * The declared type is LinearLayoutCompat despite the Rl prefix; the view passed in for it must
   * be that type, or the call into the constructor will not compile.
   */
  @NonNull
  public final LinearLayoutCompat RlApplicationType;

  @NonNull
  public final RelativeLayout RlCompany;

  @NonNull
  public final LinearLayoutCompat RlCustomerTypeName;

  @NonNull
  public final LinearLayoutCompat RlDepartment;

  @NonNull
  public final RelativeLayout RlManager;

  @NonNull
  public final RelativeLayout RlPersonInCharge;

  @NonNull
  public final RelativeLayout RlProduct;

  @NonNull
  public final RelativeLayout RlProductBatch;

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
   * The two fields typed EditText near here (edNo, etMsg) take user input, unlike the TextView
   * fields that share similar prefixes.
   */
  @NonNull
  public final EditText edNo;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final ImageView iftvFeature;

  @NonNull
  public final ImageView ivAddUnit;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivDeleteVoucherTemplateName;

  @NonNull
  public final ImageView ivDepartmentDell;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivProductBatch;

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

  /**
   * lyHeader is a plain LinearLayout, kept separate from the LinearLayoutCompat fields above; the
   * two types are not interchangeable when assigning.
   */
  @NonNull
  public final LinearLayout lyHeader;

  /**
   * This is one of three RecyclerView fields (recyclerView, rvFj, recycler); each holds its own
   * view, so an adapter set on one has no effect on the others.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlLogisticsDocuments;

  @NonNull
  public final RelativeLayout rlOutAccountNum;

  @NonNull
  public final RelativeLayout rlPhone;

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
  public final TextView tvApplicationTypeRed;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCompany;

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
  public final TextView tvLogisticsDocuments;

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
   * Declared as EditText even though its name starts with tv, so it accepts typed input; EditText
   * extends TextView, so TextView methods still apply.
   */
  @NonNull
  public final EditText tvOutAccountNumValue;

  @NonNull
  public final TextView tvPersonInChargeMsg;

  @NonNull
  public final TextView tvPhone;

  /**
   * Like tvOutAccountNumValue, this tv-prefixed field is an EditText, so its text can be changed
   * by the user as well as by code.
   */
  @NonNull
  public final EditText tvPhoneMsg;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductBatch;

  @NonNull
  public final TextView tvProductBatchMsg;

  @NonNull
  public final TextView tvProductMsg;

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

  @NonNull
  public final TextView tvlogisticsCompany;

  /**
   * Fields starting with v here are typed only as View, so setting text or images on them needs a
   * cast to a narrower type that is not checked at this point.
   */
  @NonNull
  public final View vAddress;

  @NonNull
  public final View vCustomerType;

  @NonNull
  public final View vDepartment;

  @NonNull
  public final View vLogisticsDocuments;

  @NonNull
  public final View vPhone;

  @NonNull
  public final View vRlCompany;

  @NonNull
  public final View vRlProduct;

  @NonNull
  public final View vRlProductBatch;

  @NonNull
  public final View vRlWorkshop;

  @NonNull
  public final View vUnit;

  @NonNull
  public final View viewLine;
  /**
   * From here on the fields use fully qualified type names; android.view.View,
   * android.widget.TextView and the rest are the same types as the imported short names, so the
   * two groups behave identically.
   */
  @NonNull
  public final android.view.View addBtn;

  @NonNull
  public final android.widget.TextView addRecyclerAmount;

  @NonNull
  public final android.widget.TextView btnScrollWrite;

  /**
   * editScrollPiciEd is the third EditText in the binding and is assigned from the constructor's
   * matching parameter, like the rest.
   */
  @NonNull
  public final android.widget.EditText editScrollPiciEd;

  @NonNull
  public final android.widget.ImageView iftvIndustrialMsg;

  @NonNull
  public final android.widget.LinearLayout llIndustrialMsg;

  @NonNull
  public final android.widget.LinearLayout llMain;

  @NonNull
  public final android.widget.LinearLayout llSelcetOrderAdd;

  @NonNull
  public final android.widget.LinearLayout llSelctFillpeople;

  @NonNull
  public final android.widget.LinearLayout llSelctWarehouse;

  @NonNull
  public final android.widget.LinearLayout llSelecDepartment;

  @NonNull
  public final android.widget.LinearLayout lltvIndustrialMsg;

  @NonNull
  public final android.widget.TextView promotionConfigListtargetTv;

  /**
   * recycler is distinct from recyclerView above even though the names are close; mixing them up
   * would attach data to the wrong list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.RelativeLayout rlFillSelectWarehouse;

  @NonNull
  public final android.widget.RelativeLayout rlSelectsupplier;

  /**
   * scaleUnitRl, scrollBatchRl and scrollBtn are typed as plain View, so only View-level
   * operations such as visibility or click listeners work without a cast.
   */
  @NonNull
  public final android.view.View scaleUnitRl;

  @NonNull
  public final android.view.View scrollBatchRl;

  @NonNull
  public final android.view.View scrollBtn;

  @NonNull
  public final android.widget.TextView shadowCompanyBtn;

  @NonNull
  public final android.widget.TextView tvDelSlectWarehouse;

  @NonNull
  public final android.widget.TextView tvFilltime;

  @NonNull
  public final android.widget.TextView tvPeopleMsg;

  @NonNull
  public final android.widget.TextView tvReceiverMsg;

  @NonNull
  public final android.widget.TextView tvScrollPiciMsg;

  @NonNull
  public final android.widget.TextView tvSelctAddress;

  @NonNull
  public final android.widget.TextView tvSelctContacts;

  @NonNull
  public final android.widget.TextView tvSelctsupplier;

  @NonNull
  public final android.widget.TextView tvSelctsupplierExtra;

  @NonNull
  public final android.widget.TextView tvSelctsupplierMsg;

  @NonNull
  public final android.widget.TextView tvSelectDepartment;

  @NonNull
  public final android.widget.TextView tvUnitAmountScalePrice;

  @NonNull
  public final android.widget.TextView tvUnitMsgScale;

  @NonNull
  public final android.widget.TextView tvWarehouseMsg;

  /**
   * viewWarehouseLine is the last view field, and it matches the last constructor parameter;
   * adding a view means extending both the field list and the parameter list in step.
   */
  @NonNull
  public final android.view.View viewWarehouseLine;

  /**
   * Holds the layout variable exposed through getFeatureView; nothing in this class writes it, so
   * it stays null until the subclass's setFeatureView stores a value.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Takes the binding component, the root view and the local field count for the base class, then
   * one parameter for each view field in declaration order. The subclass must pass arguments in
   * exactly this order: two adjacent parameters of the same type, such as two TextViews, could be
   * swapped without a compile error and leave fields pointing at the wrong views.
   */
  protected ActivityEditBusinessNewEdtailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DragFloatView FlBack, RelativeLayout FlBackF, ImageView IvAddress,
      ImageView IvCompany, ImageView IvCustomerType, ImageView IvDepartment, ImageView IvNextData,
      ImageView IvUnit, RelativeLayout RlAddress, LinearLayoutCompat RlApplicationType,
      RelativeLayout RlCompany, LinearLayoutCompat RlCustomerTypeName,
      LinearLayoutCompat RlDepartment, RelativeLayout RlManager,
      RelativeLayout RlPersonInCharge, RelativeLayout RlProduct, RelativeLayout RlProductBatch,
      RelativeLayout RlSalesman, LinearLayoutCompat RlUnitName,
      LinearLayoutCompat RlWarehouse, RelativeLayout RlWarehousePeople,
      LinearLayoutCompat RlWorkshop, EditText edNo, EditText etMsg, ImageView iftvBack,
      ImageView iftvFeature, ImageView ivAddUnit, ImageView ivAddress,
      ImageView ivDeleteVoucherTemplateName, ImageView ivDepartmentDell, ImageView ivManager,
      ImageView ivProduct, ImageView ivProductBatch, ImageView ivSummary, ImageView ivWarehouse,
      ImageView ivWarehousePeople, ImageView ivWorkshop, ImageView ivWorkshopDell,
      ImageView ivWorkshopPeople, LinearLayout lyHeader, RecyclerView recyclerView,
      RelativeLayout rlDelete, RelativeLayout rlLogisticsDocuments, RelativeLayout rlOutAccountNum,
      RelativeLayout rlPhone, RelativeLayout rlVoucherTemplateName, RecyclerView rvFj,
      TextView tvAdd, TextView tvAddress, TextView tvApplicationType,
      TextView tvApplicationTypeMsg, TextView tvApplicationTypeRed, TextView tvCancel,
      TextView tvCompany, TextView tvCustomerType, TextView tvCustomerTypeRed,
      TextView tvCustomerTypeString, TextView tvData, TextView tvDepartment,
      TextView tvDepartmentProduct, TextView tvDepartmentRed, TextView tvInfotitle,
      TextView tvInvOperator, TextView tvLogisticsDocuments, TextView tvManager, TextView tvNo,
      TextView tvNoMsg, TextView tvNumber, TextView tvOutAccountNum,
      EditText tvOutAccountNumValue, TextView tvPersonInChargeMsg, TextView tvPhone,
      EditText tvPhoneMsg, TextView tvProduct, TextView tvProductBatch, TextView tvProductBatchMsg,
      TextView tvProductMsg, TextView tvSalesmanMsg, TextView tvSave, TextView tvSummary,
      TextView tvSummaryTv, TextView tvTime, TextView tvTitle, TextView tvUnit, TextView tvUnitRed,
      TextView tvUnitString, TextView tvVoucherTemplateName, TextView tvWarehouse,
      TextView tvWarehouseKeeper, TextView tvWarehousePeople, TextView tvWarehouseRed,
      TextView tvWhouse, TextView tvWorkshop, TextView tvWorkshopData, TextView tvWorkshopPeople,
      TextView tvWorkshopPeopleRed, TextView tvlogisticsCompany, View vAddress, View vCustomerType,
      View vDepartment, View vLogisticsDocuments, View vPhone, View vRlCompany, View vRlProduct,
      View vRlProductBatch, View vRlWorkshop, View vUnit, View viewLine, android.view.View addBtn, android.widget.TextView addRecyclerAmount, android.widget.TextView btnScrollWrite, android.widget.EditText editScrollPiciEd, android.widget.ImageView iftvIndustrialMsg, android.widget.LinearLayout llIndustrialMsg, android.widget.LinearLayout llMain, android.widget.LinearLayout llSelcetOrderAdd, android.widget.LinearLayout llSelctFillpeople, android.widget.LinearLayout llSelctWarehouse, android.widget.LinearLayout llSelecDepartment, android.widget.LinearLayout lltvIndustrialMsg, android.widget.TextView promotionConfigListtargetTv, androidx.recyclerview.widget.RecyclerView recycler, android.widget.RelativeLayout rlFillSelectWarehouse, android.widget.RelativeLayout rlSelectsupplier, android.view.View scaleUnitRl, android.view.View scrollBatchRl, android.view.View scrollBtn, android.widget.TextView shadowCompanyBtn, android.widget.TextView tvDelSlectWarehouse, android.widget.TextView tvFilltime, android.widget.TextView tvPeopleMsg, android.widget.TextView tvReceiverMsg, android.widget.TextView tvScrollPiciMsg, android.widget.TextView tvSelctAddress, android.widget.TextView tvSelctContacts, android.widget.TextView tvSelctsupplier, android.widget.TextView tvSelctsupplierExtra, android.widget.TextView tvSelctsupplierMsg, android.widget.TextView tvSelectDepartment, android.widget.TextView tvUnitAmountScalePrice, android.widget.TextView tvUnitMsgScale, android.widget.TextView tvWarehouseMsg, android.view.View viewWarehouseLine) {
    // Java requires the super call to come first, so the base class receives the component, root
    // and local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned its same-named parameter with no null check, so the @NonNull promise
    // on the fields depends on the subclass passing a real view for each parameter.
    this.FlBack = FlBack;
    this.FlBackF = FlBackF;
    this.IvAddress = IvAddress;
    this.IvCompany = IvCompany;
    this.IvCustomerType = IvCustomerType;
    this.IvDepartment = IvDepartment;
    this.IvNextData = IvNextData;
    this.IvUnit = IvUnit;
    this.RlAddress = RlAddress;
    this.RlApplicationType = RlApplicationType;
    this.RlCompany = RlCompany;
    this.RlCustomerTypeName = RlCustomerTypeName;
    this.RlDepartment = RlDepartment;
    this.RlManager = RlManager;
    this.RlPersonInCharge = RlPersonInCharge;
    this.RlProduct = RlProduct;
    this.RlProductBatch = RlProductBatch;
    this.RlSalesman = RlSalesman;
    this.RlUnitName = RlUnitName;
    this.RlWarehouse = RlWarehouse;
    this.RlWarehousePeople = RlWarehousePeople;
    this.RlWorkshop = RlWorkshop;
    this.edNo = edNo;
    this.etMsg = etMsg;
    this.iftvBack = iftvBack;
    this.iftvFeature = iftvFeature;
    this.ivAddUnit = ivAddUnit;
    this.ivAddress = ivAddress;
    this.ivDeleteVoucherTemplateName = ivDeleteVoucherTemplateName;
    this.ivDepartmentDell = ivDepartmentDell;
    this.ivManager = ivManager;
    this.ivProduct = ivProduct;
    this.ivProductBatch = ivProductBatch;
    this.ivSummary = ivSummary;
    this.ivWarehouse = ivWarehouse;
    this.ivWarehousePeople = ivWarehousePeople;
    this.ivWorkshop = ivWorkshop;
    this.ivWorkshopDell = ivWorkshopDell;
    this.ivWorkshopPeople = ivWorkshopPeople;
    this.lyHeader = lyHeader;
    this.recyclerView = recyclerView;
    this.rlDelete = rlDelete;
    this.rlLogisticsDocuments = rlLogisticsDocuments;
    this.rlOutAccountNum = rlOutAccountNum;
    this.rlPhone = rlPhone;
    this.rlVoucherTemplateName = rlVoucherTemplateName;
    this.rvFj = rvFj;
    this.tvAdd = tvAdd;
    this.tvAddress = tvAddress;
    this.tvApplicationType = tvApplicationType;
    this.tvApplicationTypeMsg = tvApplicationTypeMsg;
    this.tvApplicationTypeRed = tvApplicationTypeRed;
    this.tvCancel = tvCancel;
    this.tvCompany = tvCompany;
    this.tvCustomerType = tvCustomerType;
    this.tvCustomerTypeRed = tvCustomerTypeRed;
    this.tvCustomerTypeString = tvCustomerTypeString;
    this.tvData = tvData;
    this.tvDepartment = tvDepartment;
    this.tvDepartmentProduct = tvDepartmentProduct;
    this.tvDepartmentRed = tvDepartmentRed;
    this.tvInfotitle = tvInfotitle;
    this.tvInvOperator = tvInvOperator;
    this.tvLogisticsDocuments = tvLogisticsDocuments;
    this.tvManager = tvManager;
    this.tvNo = tvNo;
    this.tvNoMsg = tvNoMsg;
    this.tvNumber = tvNumber;
    this.tvOutAccountNum = tvOutAccountNum;
    this.tvOutAccountNumValue = tvOutAccountNumValue;
    this.tvPersonInChargeMsg = tvPersonInChargeMsg;
    this.tvPhone = tvPhone;
    this.tvPhoneMsg = tvPhoneMsg;
    this.tvProduct = tvProduct;
    this.tvProductBatch = tvProductBatch;
    this.tvProductBatchMsg = tvProductBatchMsg;
    this.tvProductMsg = tvProductMsg;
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
    this.tvlogisticsCompany = tvlogisticsCompany;
    this.vAddress = vAddress;
    this.vCustomerType = vCustomerType;
    this.vDepartment = vDepartment;
    this.vLogisticsDocuments = vLogisticsDocuments;
    this.vPhone = vPhone;
    this.vRlCompany = vRlCompany;
    this.vRlProduct = vRlProduct;
    this.vRlProductBatch = vRlProductBatch;
    this.vRlWorkshop = vRlWorkshop;
    this.vUnit = vUnit;
    this.viewLine = viewLine;
    // The fully qualified fields are assigned exactly like the ones above; the longer type names
    // make no difference to the value stored.
    this.addBtn = addBtn;
    this.addRecyclerAmount = addRecyclerAmount;
    this.btnScrollWrite = btnScrollWrite;
    this.editScrollPiciEd = editScrollPiciEd;
    this.iftvIndustrialMsg = iftvIndustrialMsg;
    this.llIndustrialMsg = llIndustrialMsg;
    this.llMain = llMain;
    this.llSelcetOrderAdd = llSelcetOrderAdd;
    this.llSelctFillpeople = llSelctFillpeople;
    this.llSelctWarehouse = llSelctWarehouse;
    this.llSelecDepartment = llSelecDepartment;
    this.lltvIndustrialMsg = lltvIndustrialMsg;
    this.promotionConfigListtargetTv = promotionConfigListtargetTv;
    this.recycler = recycler;
    this.rlFillSelectWarehouse = rlFillSelectWarehouse;
    this.rlSelectsupplier = rlSelectsupplier;
    this.scaleUnitRl = scaleUnitRl;
    this.scrollBatchRl = scrollBatchRl;
    this.scrollBtn = scrollBtn;
    this.shadowCompanyBtn = shadowCompanyBtn;
    this.tvDelSlectWarehouse = tvDelSlectWarehouse;
    this.tvFilltime = tvFilltime;
    this.tvPeopleMsg = tvPeopleMsg;
    this.tvReceiverMsg = tvReceiverMsg;
    this.tvScrollPiciMsg = tvScrollPiciMsg;
    this.tvSelctAddress = tvSelctAddress;
    this.tvSelctContacts = tvSelctContacts;
    this.tvSelctsupplier = tvSelctsupplier;
    this.tvSelctsupplierExtra = tvSelctsupplierExtra;
    this.tvSelctsupplierMsg = tvSelctsupplierMsg;
    this.tvSelectDepartment = tvSelectDepartment;
    this.tvUnitAmountScalePrice = tvUnitAmountScalePrice;
    this.tvUnitMsgScale = tvUnitMsgScale;
    this.tvWarehouseMsg = tvWarehouseMsg;
    // Final assignment; after this line every final view field is set. Any field left unassigned
    // would be a compile error because the fields are final.
    this.viewWarehouseLine = viewWarehouseLine;
  }

  /**
   * The subclass decides how the value is stored and what updates it triggers; callers should use
   * this setter rather than writing mFeatureView directly so that work is not skipped.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    // Returns the field as it stands, so the result is null before any call to setFeatureView, and
    // also after the setter is given null if the subclass stores that value.
    return mFeatureView;
  }

  @NonNull
  public static ActivityEditBusinessNewEdtailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil, so
    // callers of this overload avoid the deprecated signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBusinessNewEdtailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout id, so this method can only produce this layout's binding. With
    // attachToRoot true the inflated hierarchy is added to root, as with LayoutInflater; with
    // false, root is used only for layout parameters.
    return ViewDataBinding.<ActivityEditBusinessNewEdtailsBinding>inflateInternal(inflater, R.layout.activity_edit_business_new_edtails, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditBusinessNewEdtailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation as the three-argument inflate, supplying the default component so the
    // deprecated overload below does the work.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBusinessNewEdtailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated views are not attached anywhere; the caller
    // must add binding.getRoot() to a hierarchy itself, for example through setContentView.
    return ViewDataBinding.<ActivityEditBusinessNewEdtailsBinding>inflateInternal(inflater, R.layout.activity_edit_business_new_edtails, null, false, component);
  }

  public static ActivityEditBusinessNewEdtailsBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout; the default component is supplied so
    // the deprecated overload below does the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBusinessNewEdtailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout; if the view was
    // inflated from a different layout and the returned binding has another type, the cast throws
    // ClassCastException.
    return (ActivityEditBusinessNewEdtailsBinding)bind(component, view, R.layout.activity_edit_business_new_edtails);
  }
}
