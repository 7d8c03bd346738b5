/*
 * Binds the activity_business_storage_product_details layout to typed view references and one
 * bindable IBaseFeatureView variable. It also offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_business_storage_product_details. Because this class is abstract, those calls
 * must return an instance of a concrete subclass, which supplies the views through the protected
 * constructor and implements setFeatureView. The overloads without a component argument only add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, so layout handling
 * changes belong in those two.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityBusinessStorageProductDetailsBinding extends ViewDataBinding {
  /**
   * Every view field here is final and non-null and is assigned once in the constructor. Each one
   * therefore keeps referring to the same view for the life of this binding, and code that swaps
   * views in the hierarchy will not update these references.
   */
  @NonNull
  public final RelativeLayout RlDropDown;

  @NonNull
  public final LinearLayout RlMore;

  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final ImageView iftvFeature;

  @NonNull
  public final RelativeLayout layoutDept;

  @NonNull
  public final LinearLayout lyHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlFoldList;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RecyclerView rvFj;

  @NonNull
  public final TextView tvAccounting;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvCoding;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyMsg;

  @NonNull
  public final TextView tvCustomerTypeName;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvDropDown;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvManagerMsg;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPersonInCharge;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhonePeople;

  @NonNull
  public final TextView tvPrincipal;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvSalesman;

  @NonNull
  public final TextView tvSalesmanMsg;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvSummaryMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final TextView tvWarehouse;

  @NonNull
  public final TextView tvWarehouseMsg;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvWorkshop;

  @NonNull
  public final View vType;

  /**
   * Holds the last value given to setFeatureView and is returned unchanged by getFeatureView. It
   * starts as null and may be set back to null.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Views arrive as positional arguments and are stored without checks, so callers must pass them
   * in exactly this parameter order. The Impl in this package takes each one from its bindings
   * array by index; for example, tvCoding comes from bindings[8]. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the subclass watches, and the Impl passes
   * 0.
   */
  protected ActivityBusinessStorageProductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout RlDropDown, LinearLayout RlMore, ImageView iftvBack,
      ImageView iftvFeature, RelativeLayout layoutDept, LinearLayout lyHeader,
      RecyclerView recyclerView, RelativeLayout rlFoldList, RelativeLayout rlType,
      RecyclerView rvFj, TextView tvAccounting, TextView tvAddressDetails, TextView tvCenterTitle,
      TextView tvCoding, TextView tvCompany, TextView tvCompanyMsg, TextView tvCustomerTypeName,
      TextView tvDept, TextView tvDeptName, TextView tvDropDown, TextView tvManager,
      TextView tvManagerMsg, TextView tvNo, TextView tvNumber, TextView tvPersonInCharge,
      TextView tvPhone, TextView tvPhonePeople, TextView tvPrincipal, TextView tvReceipt,
      TextView tvSalesman, TextView tvSalesmanMsg, TextView tvState, TextView tvSum,
      TextView tvSummary, TextView tvSummaryMessage, TextView tvTime, TextView tvTitle,
      TextView tvType, TextView tvTypeName, TextView tvUnitName, TextView tvWarehouse,
      TextView tvWarehouseMsg, TextView tvWord, TextView tvWorkshop, View vType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RlDropDown = RlDropDown;
    this.RlMore = RlMore;
    this.iftvBack = iftvBack;
    this.iftvFeature = iftvFeature;
    this.layoutDept = layoutDept;
    this.lyHeader = lyHeader;
    this.recyclerView = recyclerView;
    this.rlFoldList = rlFoldList;
    this.rlType = rlType;
    this.rvFj = rvFj;
    this.tvAccounting = tvAccounting;
    this.tvAddressDetails = tvAddressDetails;
    this.tvCenterTitle = tvCenterTitle;
    this.tvCoding = tvCoding;
    this.tvCompany = tvCompany;
    this.tvCompanyMsg = tvCompanyMsg;
    this.tvCustomerTypeName = tvCustomerTypeName;
    this.tvDept = tvDept;
    this.tvDeptName = tvDeptName;
    this.tvDropDown = tvDropDown;
    this.tvManager = tvManager;
    this.tvManagerMsg = tvManagerMsg;
    this.tvNo = tvNo;
    this.tvNumber = tvNumber;
    this.tvPersonInCharge = tvPersonInCharge;
    this.tvPhone = tvPhone;
    this.tvPhonePeople = tvPhonePeople;
    this.tvPrincipal = tvPrincipal;
    this.tvReceipt = tvReceipt;
    this.tvSalesman = tvSalesman;
    this.tvSalesmanMsg = tvSalesmanMsg;
    this.tvState = tvState;
    this.tvSum = tvSum;
    this.tvSummary = tvSummary;
    this.tvSummaryMessage = tvSummaryMessage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeName = tvTypeName;
    this.tvUnitName = tvUnitName;
    this.tvWarehouse = tvWarehouse;
    this.tvWarehouseMsg = tvWarehouseMsg;
    this.tvWord = tvWord;
    this.tvWorkshop = tvWorkshop;
    this.vType = vType;
  }

  /**
   * The Impl in this package only stores the value, so setting it neither requests a rebind nor
   * changes any view.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityBusinessStorageProductDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload using the default binding component, which is null when
    // none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessStorageProductDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters for the layout's top view and may be null.
    return ViewDataBinding.<ActivityBusinessStorageProductDetailsBinding>inflateInternal(inflater, R.layout.activity_business_storage_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessStorageProductDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessStorageProductDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself, for example through setContentView.
    return ViewDataBinding.<ActivityBusinessStorageProductDetailsBinding>inflateInternal(inflater, R.layout.activity_business_storage_product_details, null, false, component);
  }

  public static ActivityBusinessStorageProductDetailsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component; no new
    // views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessStorageProductDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type, so this cast is what exposes
    // the typed fields; the view is expected to come from
    // activity_business_storage_product_details.
    return (ActivityBusinessStorageProductDetailsBinding)bind(component, view, R.layout.activity_business_storage_product_details);
  }
}
