/*
 * Declares the abstract binding type for the activity_workshop_data layout. It holds final
 * references to the layout's views, which a subclass constructor passes in once. It also holds two
 * bindable variables, a feature view and a workshop click handler, whose setters a subclass must
 * implement. The static inflate and bind overloads lead into ViewDataBinding.inflateInternal or
 * the inherited bind, always with activity_workshop_data; the overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). Callers get an instance from these
 * factories and then set the two variables, and the subclass uses those variables to handle
 * clicks.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopClick;

public abstract class ActivityWorkshopDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLAuxiliary;

  @NonNull
  public final LinearLayout LLStatistics;

  @NonNull
  public final LinearLayout LLWages;

  @NonNull
  public final LinearLayout LLWarehouse;

  @NonNull
  public final RadioButton RBTaiwan;

  @NonNull
  public final RadioButton RBWorking;

  @NonNull
  public final RelativeLayout RlPopu;

  @NonNull
  public final EditText etAgainProductNumber;

  @NonNull
  public final EditText etCompleteProductDegree;

  @NonNull
  public final EditText etCompleteProductNumber;

  @NonNull
  public final EditText etCompletePutinDegree;

  @NonNull
  public final EditText etCost;

  @NonNull
  public final EditText etDepartment;

  @NonNull
  public final EditText etElectric;

  @NonNull
  public final EditText etExpendNumber;

  @NonNull
  public final EditText etGas;

  @NonNull
  public final EditText etManagement;

  @NonNull
  public final EditText etManufacture;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final EditText etWasteNumber;

  @NonNull
  public final EditText etWater;

  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final ImageView iftvFeature;

  /**
   * recyclerView and refreshView are both RecyclerView, but each comes from its own constructor
   * argument, so they are separate views.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView refreshView;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final TextView tvBatchAll;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDataMsg;

  @NonNull
  public final TextView tvDataStatistics;

  @NonNull
  public final TextView tvProductAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWages;

  @NonNull
  public final TextView tvWorkName;

  @NonNull
  public final TextView tvWorkStatistics;

  /**
   * Stays null until setFeatureView stores a value; getFeatureView only reads it, and writes go
   * through the abstract setter, so the subclass decides what a change triggers.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Stays null until setWorkshopClick stores a value; like mFeatureView, only the abstract setter
   * writes it and getWorkshopClick only reads it.
   */
  @Bindable
  protected WorkShopClick mWorkshopClick;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then takes one
   * view per field in declaration order; because all 37 view fields are final, a subclass must
   * supply every one of them here.
   */
  protected ActivityWorkshopDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLAuxiliary, LinearLayout LLStatistics, LinearLayout LLWages,
      LinearLayout LLWarehouse, RadioButton RBTaiwan, RadioButton RBWorking, RelativeLayout RlPopu,
      EditText etAgainProductNumber, EditText etCompleteProductDegree,
      EditText etCompleteProductNumber, EditText etCompletePutinDegree, EditText etCost,
      EditText etDepartment, EditText etElectric, EditText etExpendNumber, EditText etGas,
      EditText etManagement, EditText etManufacture, EditText etTime, EditText etWasteNumber,
      EditText etWater, ImageView iftvBack, ImageView iftvFeature, RecyclerView recyclerView,
      RecyclerView refreshView, RadioGroup rgStatus, TextView tvBatchAll, TextView tvCategory,
      TextView tvCompany, TextView tvData, TextView tvDataMsg, TextView tvDataStatistics,
      TextView tvProductAll, TextView tvTitle, TextView tvWages, TextView tvWorkName,
      TextView tvWorkStatistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLAuxiliary = LLAuxiliary;
    this.LLStatistics = LLStatistics;
    this.LLWages = LLWages;
    this.LLWarehouse = LLWarehouse;
    this.RBTaiwan = RBTaiwan;
    this.RBWorking = RBWorking;
    this.RlPopu = RlPopu;
    this.etAgainProductNumber = etAgainProductNumber;
    this.etCompleteProductDegree = etCompleteProductDegree;
    this.etCompleteProductNumber = etCompleteProductNumber;
    this.etCompletePutinDegree = etCompletePutinDegree;
    this.etCost = etCost;
    this.etDepartment = etDepartment;
    this.etElectric = etElectric;
    this.etExpendNumber = etExpendNumber;
    this.etGas = etGas;
    this.etManagement = etManagement;
    this.etManufacture = etManufacture;
    this.etTime = etTime;
    this.etWasteNumber = etWasteNumber;
    this.etWater = etWater;
    this.iftvBack = iftvBack;
    this.iftvFeature = iftvFeature;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.rgStatus = rgStatus;
    this.tvBatchAll = tvBatchAll;
    this.tvCategory = tvCategory;
    this.tvCompany = tvCompany;
    this.tvData = tvData;
    this.tvDataMsg = tvDataMsg;
    this.tvDataStatistics = tvDataStatistics;
    this.tvProductAll = tvProductAll;
    this.tvTitle = tvTitle;
    this.tvWages = tvWages;
    this.tvWorkName = tvWorkName;
    this.tvWorkStatistics = tvWorkStatistics;
  }

  /**
   * Abstract, so the concrete subclass stores the value and schedules a rebind itself; null is
   * accepted.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  public abstract void setWorkshopClick(@Nullable WorkShopClick workshopClick);

  @Nullable
  public WorkShopClick getWorkshopClick() {
    return mWorkshopClick;
  }

  /**
   * Inflates with the default binding component; with attachToRoot false, root only supplies
   * layout parameters, and the caller must add the returned binding's root view itself.
   */
  @NonNull
  public static ActivityWorkshopDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWorkshopDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_workshop_data and returns the binding for it; the explicit
    // type argument sets the return type to this class.
    return ViewDataBinding.<ActivityWorkshopDataBinding>inflateInternal(inflater, R.layout.activity_workshop_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkshopDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload without a parent: the component overload it calls inflates with a null root and
    // attachToRoot false, so the new views get no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWorkshopDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkshopDataBinding>inflateInternal(inflater, R.layout.activity_workshop_data, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component instead of inflating anew.
   */
  public static ActivityWorkshopDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWorkshopDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) returns a ViewDataBinding, so the result is
    // cast; view is expected to be the root of an activity_workshop_data layout.
    return (ActivityWorkshopDataBinding)bind(component, view, R.layout.activity_workshop_data);
  }
}
