/*
 * Exposes the views of the fragment_industrialwarehousinglist layout as public final fields and
 * provides the inflate and bind entry points that build a binding for that layout. Callers that
 * give no component are sent on with DataBindingUtil.getDefaultComponent(). Each overload that
 * takes a component ends in either ViewDataBinding.inflateInternal or ViewDataBinding.bind, called
 * with this layout id. The protected constructor is the only place the fields are assigned, using
 * the views a concrete subclass has already located.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.telvalia.filtertab.FilterTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentIndustrialwarehousinglistBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLFilter;

  @NonNull
  public final RelativeLayout LLTime;

  @NonNull
  public final RelativeLayout LLTimeEnd;

  @NonNull
  public final View emptyView;

  @NonNull
  public final FilterTabView ftbFilter;

  /**
   * llWarehousingList is a LinearLayout and holds the spot the businesslist binding gives to
   * LLBottom. This binding has tvConfirm and tvRevoke in place of that one's four payment and
   * receipt TextViews.
   */
  @NonNull
  public final LinearLayout llWarehousingList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView refreshViewContent;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvRevoke;

  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final TextView tvTabNameEnd;

  @NonNull
  public final TextView tvToExamine;

  /**
   * The parameters follow alphabetical field order. The subclass picks each view by slot number,
   * so tvConfirm, tvFilter and tvRevoke, which are adjacent TextViews, would silently trade views
   * if their order here changed.
   */
  protected FragmentIndustrialwarehousinglistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout LLFilter, RelativeLayout LLTime,
      RelativeLayout LLTimeEnd, View emptyView, FilterTabView ftbFilter,
      LinearLayout llWarehousingList, SmartRefreshLayout refreshLayout,
      SwipeRecyclerView refreshViewContent, RelativeLayout rlView, TextView tvConfirm,
      TextView tvFilter, TextView tvRevoke, TextView tvTabName, TextView tvTabNameEnd,
      TextView tvToExamine) {
    // Must come before the assignments. It hands the component, the root view and the
    // observable-field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLFilter = LLFilter;
    this.LLTime = LLTime;
    this.LLTimeEnd = LLTimeEnd;
    this.emptyView = emptyView;
    this.ftbFilter = ftbFilter;
    this.llWarehousingList = llWarehousingList;
    this.refreshLayout = refreshLayout;
    this.refreshViewContent = refreshViewContent;
    this.rlView = rlView;
    this.tvConfirm = tvConfirm;
    this.tvFilter = tvFilter;
    this.tvRevoke = tvRevoke;
    this.tvTabName = tvTabName;
    this.tvTabNameEnd = tvTabNameEnd;
    this.tvToExamine = tvToExamine;
  }

  /**
   * If attachToRoot is true the inflated tree becomes a child of root; otherwise root, which may
   * be null, only provides layout parameters.
   */
  @NonNull
  public static FragmentIndustrialwarehousinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_industrialwarehousinglist, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentIndustrialwarehousinglistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id alone decides what is inflated; the type argument only sets the static return
    // type.
    return ViewDataBinding.<FragmentIndustrialwarehousinglistBinding>inflateInternal(inflater, R.layout.fragment_industrialwarehousinglist, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout parameters yet.
   */
  @NonNull
  public static FragmentIndustrialwarehousinglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_industrialwarehousinglist, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentIndustrialwarehousinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attach is false, so the returned tree always starts detached.
    return ViewDataBinding.<FragmentIndustrialwarehousinglistBinding>inflateInternal(inflater, R.layout.fragment_industrialwarehousinglist, null, false, component);
  }

  public static FragmentIndustrialwarehousinglistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentIndustrialwarehousinglistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from fragment_industrialwarehousinglist, whose
    // binding has this type.
    return (FragmentIndustrialwarehousinglistBinding)bind(component, view, R.layout.fragment_industrialwarehousinglist);
  }
}
