/*
 * Abstract binding that exposes five non-null views of the purchase_finance_supplier_fragment
 * layout: a container, a supplier row and three text views. Instances come either from the inflate
 * overloads, which inflate that layout by id, or from bind on an existing view. A subclass passes
 * the views to the protected constructor, which stores each one once.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public abstract class PurchaseFinanceSupplierFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout LLyout;
    @NonNull
    public final LinearLayoutCompat rlSupplier;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvSupplier;
    @NonNull
    public final TextView tvSupplierValue;
  /**
   * The views arrive in field order; tvSubmit, tvSupplier and tvSupplierValue are all TextView, so
   * passing them in the wrong order would compile but assign the wrong views to those fields.
   */
  protected PurchaseFinanceSupplierFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLyout, LinearLayoutCompat rlSupplier,
      TextView tvSubmit, TextView tvSupplier, TextView tvSupplierValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.rlSupplier = rlSupplier;
    this.tvSubmit = tvSubmit;
    this.tvSupplier = tvSupplier;
    this.tvSupplierValue = tvSupplierValue;
  }
  @NonNull
  public static PurchaseFinanceSupplierFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates; with attachToRoot true the inflated view is
    // added to root, otherwise a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PurchaseFinanceSupplierFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PurchaseFinanceSupplierFragmentBinding>inflateInternal(inflater, R.layout.purchase_finance_supplier_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseFinanceSupplierFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component before delegating to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PurchaseFinanceSupplierFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<PurchaseFinanceSupplierFragmentBinding>inflateInternal(inflater, R.layout.purchase_finance_supplier_fragment, null, false, component);
  }

  public static PurchaseFinanceSupplierFragmentBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PurchaseFinanceSupplierFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id on the given view and casts it; the cast expects
    // that view to come from purchase_finance_supplier_fragment.
    return (PurchaseFinanceSupplierFragmentBinding)bind(component, view, R.layout.purchase_finance_supplier_fragment);
  }
}
