/*
 * Declares the binding type for the activity_processing_order_details layout. It holds final
 * references to two lists, four row containers, twenty text views, eight separator views, the
 * included back-title binding, and one bindable IBaseFeatureView variable whose setter is left to
 * a subclass. The inflate overloads build a new tree from
 * R.layout.activity_processing_order_details through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing tree. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). All view fields are assigned once in the constructor and
 * never reassigned.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityProcessingOrderDetailsBinding extends ViewDataBinding {
  /**
   * Child binding for layout_back_title_feature; the subclass forwards mFeatureView into it
   * through that binding's setBaseFeatureView.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A list separate from recyclerView; each needs its own adapter and layout manager before it
   * shows any rows.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout rlFakeDeliveryMaterialsTitle;

  @NonNull
  public final RelativeLayout rlPickingDeliveryMaterials;

  @NonNull
  public final RelativeLayout rlPickingDeliveryMaterialsTitle;

  @NonNull
  public final RelativeLayout rlSh;

  @NonNull
  public final TextView tvCoding;

  @NonNull
  public final TextView tvCodingTxt;

  @NonNull
  public final TextView tvCompletedQuantity;

  @NonNull
  public final TextView tvConstructionPeriod;

  @NonNull
  public final TextView tvIssueType;

  @NonNull
  public final TextView tvIssueTypeValue;

  @NonNull
  public final TextView tvProcessingProcedure;

  @NonNull
  public final TextView tvProcessingProcedureValue;

  @NonNull
  public final TextView tvProductionPlan;

  @NonNull
  public final TextView tvProductionPlanValue;

  @NonNull
  public final TextView tvProductionQuantity;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRemarksName;

  @NonNull
  public final TextView tvSpecificationModel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeName;

  @NonNull
  public final TextView tvUnitMeasurement;

  @NonNull
  public final TextView tvYlTitle;

  /**
   * The separator fields are typed as plain View, so only View members are reachable on them
   * without a cast.
   */
  @NonNull
  public final View vCodeLine;

  @NonNull
  public final View vFakeDeliveryMaterialsLine;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vPListLine;

  @NonNull
  public final View vPdmLine;

  @NonNull
  public final View vPickingDeliveryMaterialsLine;

  @NonNull
  public final View vPickingDeliveryMaterialsListLine;

  @NonNull
  public final View vRemarksLine;

  /**
   * Backing field of the featureView variable, null until setFeatureView stores a value. Its
   * accessors are getFeatureView and setFeatureView, unlike the baseFeatureView pair on
   * ActivityProcessingOrderBinding, although both carry an IBaseFeatureView.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  protected ActivityProcessingOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBackTitleFeatureBinding includeTitle, RecyclerView recyclerView,
      RecyclerView recyclerView2, RelativeLayout rlFakeDeliveryMaterialsTitle,
      RelativeLayout rlPickingDeliveryMaterials, RelativeLayout rlPickingDeliveryMaterialsTitle,
      RelativeLayout rlSh, TextView tvCoding, TextView tvCodingTxt, TextView tvCompletedQuantity,
      TextView tvConstructionPeriod, TextView tvIssueType, TextView tvIssueTypeValue,
      TextView tvProcessingProcedure, TextView tvProcessingProcedureValue,
      TextView tvProductionPlan, TextView tvProductionPlanValue, TextView tvProductionQuantity,
      TextView tvRemarks, TextView tvRemarksName, TextView tvSpecificationModel, TextView tvStatus,
      TextView tvTime, TextView tvTitle, TextView tvTradeName, TextView tvUnitMeasurement,
      TextView tvYlTitle, View vCodeLine, View vFakeDeliveryMaterialsLine, View vLine,
      View vPListLine, View vPdmLine, View vPickingDeliveryMaterialsLine,
      View vPickingDeliveryMaterialsListLine, View vRemarksLine) {
    // The super call comes first; the child binding and the 34 views after it are stored exactly
    // as passed, so callers must supply them in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.rlFakeDeliveryMaterialsTitle = rlFakeDeliveryMaterialsTitle;
    this.rlPickingDeliveryMaterials = rlPickingDeliveryMaterials;
    this.rlPickingDeliveryMaterialsTitle = rlPickingDeliveryMaterialsTitle;
    this.rlSh = rlSh;
    this.tvCoding = tvCoding;
    this.tvCodingTxt = tvCodingTxt;
    this.tvCompletedQuantity = tvCompletedQuantity;
    this.tvConstructionPeriod = tvConstructionPeriod;
    this.tvIssueType = tvIssueType;
    this.tvIssueTypeValue = tvIssueTypeValue;
    this.tvProcessingProcedure = tvProcessingProcedure;
    this.tvProcessingProcedureValue = tvProcessingProcedureValue;
    this.tvProductionPlan = tvProductionPlan;
    this.tvProductionPlanValue = tvProductionPlanValue;
    this.tvProductionQuantity = tvProductionQuantity;
    this.tvRemarks = tvRemarks;
    this.tvRemarksName = tvRemarksName;
    this.tvSpecificationModel = tvSpecificationModel;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTradeName = tvTradeName;
    this.tvUnitMeasurement = tvUnitMeasurement;
    this.tvYlTitle = tvYlTitle;
    this.vCodeLine = vCodeLine;
    this.vFakeDeliveryMaterialsLine = vFakeDeliveryMaterialsLine;
    this.vLine = vLine;
    this.vPListLine = vPListLine;
    this.vPdmLine = vPdmLine;
    this.vPickingDeliveryMaterialsLine = vPickingDeliveryMaterialsLine;
    this.vPickingDeliveryMaterialsListLine = vPickingDeliveryMaterialsListLine;
    this.vRemarksLine = vRemarksLine;
  }

  /**
   * Implementations store the value in mFeatureView and queue a rebind so it reaches the title
   * binding.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityProcessingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false the tree comes back unattached
    // and root only shapes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProcessingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProcessingOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_processing_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProcessingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProcessingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a tree with no parent, which the caller must add
    // to a container.
    return ViewDataBinding.<ActivityProcessingOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_processing_order_details, null, false, component);
  }

  public static ActivityProcessingOrderDetailsBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProcessingOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is by the activity_processing_order_details layout id, so the view must be that
    // layout's root for the cast to hold.
    return (ActivityProcessingOrderDetailsBinding)bind(component, view, R.layout.activity_processing_order_details);
  }
}
