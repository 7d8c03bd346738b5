/*
 * Abstract binding for the activity_input_vouchers layout. It holds final references to thirteen
 * views of that layout and to the included title layout's binding, plus two bindable variables: an
 * InputVoutchersOnClick click handler and an IBaseFeatureView. Callers get an instance from the
 * static inflate or bind factories, which pass the layout id to ViewDataBinding and cast the
 * result. The concrete subclass supplies the two setters and wires the views.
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
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.InputVoutchersOnClick;

public abstract class ActivityInputVouchersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvAdd;

  @NonNull
  public final ImageView IvData;

  @NonNull
  public final ImageView IvFujian;

  @NonNull
  public final LinearLayout LLDell;

  @NonNull
  public final RelativeLayout RlEnclosure;

  @NonNull
  public final LinearLayout RlOperation;

  @NonNull
  public final TextView TvCancel;

  /**
   * This is the included title layout's own binding, not a raw view; the subclass passes
   * baseFeatureView on to it and runs its bindings.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RecyclerView refreshView;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvEnclosure;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewLien;

  /**
   * The subclass reads this handler when a bound view is clicked. It is null until
   * setFeatureViewon is called and protected so the subclass setter can assign it.
   */
  @Bindable
  protected InputVoutchersOnClick mFeatureViewon;

  /**
   * The subclass passes this value to includeTitle when it rebinds; it is null until set.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Only the subclass calls this, with views already looked up from the inflated layout.
   * _localFieldCount tells ViewDataBinding how many observed local fields the subclass tracks; the
   * subclass passes 1, for includeTitle.
   */
  protected ActivityInputVouchersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IvAdd, ImageView IvData, ImageView IvFujian, LinearLayout LLDell,
      RelativeLayout RlEnclosure, LinearLayout RlOperation, TextView TvCancel,
      LayoutBackTitleFeatureBinding includeTitle, RecyclerView refreshView, TextView tvData,
      TextView tvEnclosure, TextView tvNumber, TextView tvType, View viewLien) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvAdd = IvAdd;
    this.IvData = IvData;
    this.IvFujian = IvFujian;
    this.LLDell = LLDell;
    this.RlEnclosure = RlEnclosure;
    this.RlOperation = RlOperation;
    this.TvCancel = TvCancel;
    this.includeTitle = includeTitle;
    this.refreshView = refreshView;
    this.tvData = tvData;
    this.tvEnclosure = tvEnclosure;
    this.tvNumber = tvNumber;
    this.tvType = tvType;
    this.viewLien = viewLien;
  }

  /**
   * The subclass also marks the binding dirty and schedules a rebind here, so writing
   * mFeatureViewon directly would skip that step.
   */
  public abstract void setFeatureViewon(@Nullable InputVoutchersOnClick featureViewon);

  @Nullable
  public InputVoutchersOnClick getFeatureViewon() {
    return mFeatureViewon;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  /**
   * Uses the default binding component and no parent, so the returned root is not attached to any
   * view tree.
   */
  @NonNull
  public static ActivityInputVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInputVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads end here or in the next method; inflateInternal inflates the layout and
   * returns its binding, cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityInputVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputVouchersBinding>inflateInternal(inflater, R.layout.activity_input_vouchers, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInputVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent-supplied layout params apply to the
    // root.
    return ViewDataBinding.<ActivityInputVouchersBinding>inflateInternal(inflater, R.layout.activity_input_vouchers, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_input_vouchers instead of inflating a new
   * one.
   */
  public static ActivityInputVouchersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputVouchersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ActivityInputVouchersBinding)bind(component, view, R.layout.activity_input_vouchers);
  }
}
