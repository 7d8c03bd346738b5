/*
 * Exposes the views of the activity_setofbooks layout as final public fields and declares two
 * bindable variables, an IBaseFeatureView and a SetOfBooksOnClick handler. The concrete subclass
 * implements the abstract setters and wires clicks on the tagged views to these variables, while
 * the getters here read the protected fields directly. The static inflate and bind factories go
 * through ViewDataBinding with the layout id, which resolves the subclass for this layout.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.SetOfBooksOnClick;

public abstract class ActivitySetofbooksBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLOne;

  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final ImageView iftvFeature;

  @NonNull
  public final LinearLayout ivBossData;

  @NonNull
  public final LinearLayout ivCashier;

  @NonNull
  public final LinearLayout ivDetailed;

  @NonNull
  public final LinearLayout ivReportForm;

  @NonNull
  public final LinearLayout ivStock;

  @NonNull
  public final LinearLayout ivVoucher;

  @NonNull
  public final LinearLayout ivWorkshop;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final RecyclerView refreshView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getBaseFeatureView; the click handlers in the subclass check it for null before
   * calling it.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Click handler set through setVoucher; while it is null, clicks on the rows that use it do
   * nothing.
   */
  @Bindable
  protected SetOfBooksOnClick mVoucher;

  /**
   * Receives each view from the subclass's mapped array. Most parameters share the type
   * LinearLayout, so two of them swapped in the caller would still compile and silently bind the
   * wrong views.
   */
  protected ActivitySetofbooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLOne, ImageView iftvBack, ImageView iftvFeature, LinearLayout ivBossData,
      LinearLayout ivCashier, LinearLayout ivDetailed, LinearLayout ivReportForm,
      LinearLayout ivStock, LinearLayout ivVoucher, LinearLayout ivWorkshop, LinearLayout lyTitle,
      RecyclerView refreshView, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLOne = LLOne;
    this.iftvBack = iftvBack;
    this.iftvFeature = iftvFeature;
    this.ivBossData = ivBossData;
    this.ivCashier = ivCashier;
    this.ivDetailed = ivDetailed;
    this.ivReportForm = ivReportForm;
    this.ivStock = ivStock;
    this.ivVoucher = ivVoucher;
    this.ivWorkshop = ivWorkshop;
    this.lyTitle = lyTitle;
    this.refreshView = refreshView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  /**
   * The subclass stores the handler, marks its dirty bit and requests a rebind.
   */
  public abstract void setVoucher(@Nullable SetOfBooksOnClick Voucher);

  @Nullable
  public SetOfBooksOnClick getVoucher() {
    return mVoucher;
  }

  @NonNull
  public static ActivitySetofbooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; delegates to the four-argument form with the setofbooks layout
    // id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetofbooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetofbooksBinding>inflateInternal(inflater, R.layout.activity_setofbooks, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetofbooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetofbooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetofbooksBinding>inflateInternal(inflater, R.layout.activity_setofbooks, null, false, component);
  }

  @NonNull
  public static ActivitySetofbooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetofbooksBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by layout id and casts it to this type.
    return (ActivitySetofbooksBinding)bind(component, view, R.layout.activity_setofbooks);
  }
}
