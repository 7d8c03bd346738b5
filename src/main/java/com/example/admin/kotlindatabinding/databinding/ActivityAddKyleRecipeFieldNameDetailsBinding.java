/*
 * Exposes the views of the activity_add_kyle_recipe_field_name_details layout as final fields. It
 * also holds one bindable feature-view reference, which the concrete subclass forwards into the
 * included title bar. The static inflate and bind methods either inflate that layout or attach to
 * an existing view. In both cases ViewDataBinding creates the concrete subclass, which passes the
 * looked-up views into the protected constructor. Callers then set the feature view through the
 * abstract setter, and the subclass decides when to rebind.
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

/**
 * Abstract because the view lookup and rebinding logic belong to a subclass; every field is final
 * and set once in the constructor, so the view references never change for the life of a binding.
 */
public abstract class ActivityAddKyleRecipeFieldNameDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  /**
   * A nested binding for the included title layout rather than a plain view; the subclass links it
   * as a contained binding so its pending bindings run together with this one.
   */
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

  /**
   * Each state ImageView, RelativeLayout and RecyclerView group sits consecutively in the layout:
   * the aggregate state icon, aggregate row and rvOneList take view slots 3, 4 and 5 in the
   * subclass, and the stone group takes 6, 7 and 8, down to the two-powder group and rvSixList at
   * 18 to 20.
   */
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

  /**
   * Holds the last value given to setFeatureView; it stays null until that is called, and
   * getFeatureView returns it as is.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, one (the included
   * title) in the shown subclass; each view argument is stored unchanged in the field of the same
   * name, so the caller must pass the views in this exact order.
   */
  protected ActivityAddKyleRecipeFieldNameDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLyout, LayoutBackTitleFeatureBinding includeTitle,
      RelativeLayout llAggregate, RelativeLayout llCement, RelativeLayout llExternalLiquidAgent,
      RelativeLayout llExternalPowder, RelativeLayout llStone, RelativeLayout llTwoPowder,
      LinearLayout rlView, RecyclerView rvFiveList, RecyclerView rvForList, RecyclerView rvOneList,
      RecyclerView rvSixList, RecyclerView rvThreeList, RecyclerView rvTwoList, TextView tvCancel,
      TextView tvSave, ImageView vAggregateState, ImageView vCementState,
      ImageView vExternalLiquidAgentState, ImageView vExternalPowderState, ImageView vStoneState,
      ImageView vTwoPowderState) {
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
   * Left abstract because storing the value alone would not refresh the screen; the subclass also
   * marks a dirty flag and requests a rebind.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the root only supplies layout
   * parameters, and with true the inflated view is added to it.
   */
  @NonNull
  public static ActivityAddKyleRecipeFieldNameDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout resource through ViewDataBinding.inflateInternal with the given
   * component; the two-argument inflate below reaches the same call with a null root and
   * attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityAddKyleRecipeFieldNameDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddKyleRecipeFieldNameDetailsBinding>inflateInternal(inflater, R.layout.activity_add_kyle_recipe_field_name_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ActivityAddKyleRecipeFieldNameDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddKyleRecipeFieldNameDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddKyleRecipeFieldNameDetailsBinding>inflateInternal(inflater, R.layout.activity_add_kyle_recipe_field_name_details, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityAddKyleRecipeFieldNameDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view coming from this layout id, since bind looks up the binding for
   * that id.
   */
  @NonNull
  @Deprecated
  public static ActivityAddKyleRecipeFieldNameDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddKyleRecipeFieldNameDetailsBinding)bind(component, view, R.layout.activity_add_kyle_recipe_field_name_details);
  }
}
