/*
 * Declares the outsourcing document screen's binding type: public final references to two
 * time-range RelativeLayouts, an empty view, an EditText, the title include binding, a
 * SwipeRecyclerView, a SmartRefreshLayout, a LinearLayout and three TextViews. It also holds the
 * bindable baseFeatureView. Every static inflate and bind method resolves to inflateInternal or
 * bind with the activity_outsourcing_document layout, using the default component when none is
 * given. The subclass supplies the setter and the views in constructor order.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityOutsourcingDocumentBinding extends ViewDataBinding {
  /**
   * LLTimeEnd and LLTimeStart keep their layout ids' capitalisation, so their field names start
   * with capitals.
   */
  @NonNull
  public final RelativeLayout LLTimeEnd;

  @NonNull
  public final RelativeLayout LLTimeStart;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etNumber;

  /**
   * The included title binding. The subclass registers it as observed local field 0 and forwards
   * baseFeatureView to it.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlView;

  @NonNull
  public final TextView tvGenerateVoucher;

  @NonNull
  public final TextView tvTabNameEnd;

  @NonNull
  public final TextView tvTabNameStart;

  /**
   * Read by getBaseFeatureView and written by the subclass setter.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * The subclass passes the include from slot 1 in fifth position, between etNumber and
   * recyclerView, so this parameter order and the subclass's casts must change together.
   */
  protected ActivityOutsourcingDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout LLTimeEnd,
      RelativeLayout LLTimeStart,
      View emptyView,
      EditText etNumber,
      LayoutBackTitleFeatureBinding includeTitle,
      SwipeRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      LinearLayout rlView,
      TextView tvGenerateVoucher,
      TextView tvTabNameEnd,
      TextView tvTabNameStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTimeEnd = LLTimeEnd;
    this.LLTimeStart = LLTimeStart;
    this.emptyView = emptyView;
    this.etNumber = etNumber;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlView = rlView;
    this.tvGenerateVoucher = tvGenerateVoucher;
    this.tvTabNameEnd = tvTabNameEnd;
    this.tvTabNameStart = tvTabNameStart;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityOutsourcingDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityOutsourcingDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding from the layout; when attachToRoot is false the result is not added to
    // root.
    return ViewDataBinding.<ActivityOutsourcingDocumentBinding>inflateInternal(inflater, R.layout.activity_outsourcing_document, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOutsourcingDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityOutsourcingDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<ActivityOutsourcingDocumentBinding>inflateInternal(inflater, R.layout.activity_outsourcing_document, null, false, component);
  }

  @NonNull
  public static ActivityOutsourcingDocumentBinding bind(@NonNull View view) {
    // Wraps an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityOutsourcingDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the activity_outsourcing_document layout id and casts the result to
    // this type.
    return (ActivityOutsourcingDocumentBinding)bind(component, view, R.layout.activity_outsourcing_document);
  }
}
