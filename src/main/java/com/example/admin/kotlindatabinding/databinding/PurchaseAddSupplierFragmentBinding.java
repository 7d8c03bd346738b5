/*
 * Abstract binding that holds typed, non-null references to seven views of the
 * purchase_add_supplier_fragment layout. Callers get an instance in one of two ways: they inflate
 * that layout through an inflate overload, or they attach to an already inflated view through
 * bind. Both routes end in ViewDataBinding helpers keyed by the layout id, and a subclass supplies
 * the views through the protected constructor.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public abstract class PurchaseAddSupplierFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout LLyout;
    @NonNull
    public final AppCompatEditText editName;
    @NonNull
    public final AppCompatEditText editRemark;
    @NonNull
    public final LinearLayoutCompat rlSupplier;
    @NonNull
    public final SwitchCompat switchEnable;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvSupplier;
  /**
   * The views must arrive in this parameter order and are stored in the fields of the same name.
   * Swapping two arguments of the same type, such as editName and editRemark, would still compile
   * but would point the fields at the wrong views.
   */
  protected PurchaseAddSupplierFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLyout, AppCompatEditText editName,
      AppCompatEditText editRemark, LinearLayoutCompat rlSupplier, SwitchCompat switchEnable,
      TextView tvSubmit, TextView tvSupplier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.editName = editName;
    this.editRemark = editRemark;
    this.rlSupplier = rlSupplier;
    this.switchEnable = switchEnable;
    this.tvSubmit = tvSubmit;
    this.tvSupplier = tvSupplier;
  }
  @NonNull
  public static PurchaseAddSupplierFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates; with attachToRoot true the inflated
    // view is added to root, otherwise a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PurchaseAddSupplierFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PurchaseAddSupplierFragmentBinding>inflateInternal(inflater, R.layout.purchase_add_supplier_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseAddSupplierFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and delegates to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PurchaseAddSupplierFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is unattached
    // and gets no layout parameters from a parent.
    return ViewDataBinding.<PurchaseAddSupplierFragmentBinding>inflateInternal(inflater, R.layout.purchase_add_supplier_fragment, null, false, component);
  }

  public static PurchaseAddSupplierFragmentBinding bind(@NonNull View view) {
    // Used for a view tree that is already inflated; the default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PurchaseAddSupplierFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind(component, view, layoutId) resolves the binding for this layout id on the given view;
    // the cast expects that view to come from purchase_add_supplier_fragment.
    return (PurchaseAddSupplierFragmentBinding)bind(component, view, R.layout.purchase_add_supplier_fragment);
  }
}
