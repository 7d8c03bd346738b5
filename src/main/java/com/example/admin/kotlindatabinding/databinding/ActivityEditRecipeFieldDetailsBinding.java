/*
 * Gives typed access to the views of the recipe field details layout and holds the one bindable
 * variable, featureView, which the included title section also receives. The static inflate and
 * bind factories produce instances through ViewDataBinding, and the concrete class they return
 * implements setFeatureView. All view fields are final and are assigned once in the constructor
 * from the view tree the subclass has already resolved. mFeatureView is stored here, read by
 * getFeatureView, and written only through the subclass setter, which also schedules a rebind.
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

public abstract class ActivityEditRecipeFieldDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RelativeLayout llAggregate;

  @NonNull
  public final RelativeLayout llCement;

  @NonNull
  public final RelativeLayout llExternalLiquidAgent;

  @NonNull
  public final RelativeLayout llExternalPowder;

  @NonNull
  public final RelativeLayout llStone;

  @NonNull
  public final RelativeLayout llTwoPowder;

  @NonNull
  public final LinearLayout rlView;

  @NonNull
  public final RecyclerView rvFiveList;

  @NonNull
  public final RecyclerView rvForList;

  @NonNull
  public final RecyclerView rvOneList;

  @NonNull
  public final RecyclerView rvSixList;

  @NonNull
  public final RecyclerView rvThreeList;

  @NonNull
  public final RecyclerView rvTwoList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ImageView vAggregateState;

  @NonNull
  public final ImageView vCementState;

  @NonNull
  public final ImageView vExternalLiquidAgentState;

  @NonNull
  public final ImageView vExternalPowderState;

  @NonNull
  public final ImageView vStoneState;

  @NonNull
  public final ImageView vTwoPowderState;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  protected ActivityEditRecipeFieldDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLyout, LayoutBackTitleFeatureBinding includeTitle,
      RelativeLayout llAggregate, RelativeLayout llCement, RelativeLayout llExternalLiquidAgent,
      RelativeLayout llExternalPowder, RelativeLayout llStone, RelativeLayout llTwoPowder,
      LinearLayout rlView, RecyclerView rvFiveList, RecyclerView rvForList, RecyclerView rvOneList,
      RecyclerView rvSixList, RecyclerView rvThreeList, RecyclerView rvTwoList, TextView tvCancel,
      TextView tvSave, ImageView vAggregateState, ImageView vCementState,
      ImageView vExternalLiquidAgentState, ImageView vExternalPowderState, ImageView vStoneState,
      ImageView vTwoPowderState) {
    // _localFieldCount sets how many observed fields the base class tracks; the subclass passes 1,
    // so the included title binding is the only observed field.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.llAggregate = llAggregate;
    this.llCement = llCement;
    this.llExternalLiquidAgent = llExternalLiquidAgent;
    this.llExternalPowder = llExternalPowder;
    this.llStone = llStone;
    this.llTwoPowder = llTwoPowder;
    this.rlView = rlView;
    this.rvFiveList = rvFiveList;
    this.rvForList = rvForList;
    this.rvOneList = rvOneList;
    this.rvSixList = rvSixList;
    this.rvThreeList = rvThreeList;
    this.rvTwoList = rvTwoList;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.vAggregateState = vAggregateState;
    this.vCementState = vCementState;
    this.vExternalLiquidAgentState = vExternalLiquidAgentState;
    this.vExternalPowderState = vExternalPowderState;
    this.vStoneState = vStoneState;
    this.vTwoPowderState = vTwoPowderState;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the included
   * title receives the new view on the next binding pass.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityEditRecipeFieldDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component and passes root and attachToRoot unchanged to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditRecipeFieldDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_edit_recipe_field_details under root, which it attaches to only when
    // attachToRoot is true, and returns the binding for the inflated tree.
    return ViewDataBinding.<ActivityEditRecipeFieldDetailsBinding>inflateInternal(inflater, R.layout.activity_edit_recipe_field_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditRecipeFieldDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, as the two-argument overload below
    // shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditRecipeFieldDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout's root element gets no layout params
    // from a parent; the caller must attach the view itself.
    return ViewDataBinding.<ActivityEditRecipeFieldDetailsBinding>inflateInternal(inflater, R.layout.activity_edit_recipe_field_details, null, false, component);
  }

  public static ActivityEditRecipeFieldDetailsBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; the default component is used as in the
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditRecipeFieldDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_edit_recipe_field_details, because that
    // layout id is passed to bind.
    return (ActivityEditRecipeFieldDetailsBinding)bind(component, view, R.layout.activity_edit_recipe_field_details);
  }
}
