/*
 * Declares the add-user binding type and holds its fifteen views as public final fields. It also
 * offers static factories that inflate or bind that layout. The protected constructor passes the
 * binding component, root and observed-field count to ViewDataBinding, then stores the views a
 * subclass has already located, in parameter order. Each non-deprecated factory supplies
 * DataBindingUtil's default component and forwards to its Object-typed overload. That overload
 * calls inflateInternal or the base bind with the add-user layout resource.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;

public abstract class FragmentAddressBookAddUserBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCardNumber;

  @NonNull
  public final EditText editDetails;

  @NonNull
  public final EditText editFullName;

  @NonNull
  public final EditText editPhone;

  /**
   * Typed as TextView, so callers get only TextView methods here, even though the other edit
   * fields are EditText. The subclass casts slots 5 and 6 to match.
   */
  @NonNull
  public final TextView editPwd;

  @NonNull
  public final TextView editPwdAgain;

  @NonNull
  public final EditText editUserName;

  @NonNull
  public final LinearLayout layoutArea;

  @NonNull
  public final LinearLayout layoutDept;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final RecyclerView recyclerRole;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSubmit;

  protected FragmentAddressBookAddUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCardNumber,
      EditText editDetails,
      EditText editFullName,
      EditText editPhone,
      TextView editPwd,
      TextView editPwdAgain,
      EditText editUserName,
      LinearLayout layoutArea,
      LinearLayout layoutDept,
      LinearLayout layoutSex,
      RecyclerView recyclerRole,
      TextView tvAddress,
      TextView tvDept,
      TextView tvSex,
      TextView tvSubmit) {
    // The base constructor must run first. _localFieldCount sizes its table of observed fields,
    // and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Every argument is stored unchanged. Which view arrives in which parameter depends entirely
    // on the subclass's slot order.
    this.editCardNumber = editCardNumber;
    this.editDetails = editDetails;
    this.editFullName = editFullName;
    this.editPhone = editPhone;
    this.editPwd = editPwd;
    this.editPwdAgain = editPwdAgain;
    this.editUserName = editUserName;
    this.layoutArea = layoutArea;
    this.layoutDept = layoutDept;
    this.layoutSex = layoutSex;
    this.recyclerRole = recyclerRole;
    this.tvAddress = tvAddress;
    this.tvDept = tvDept;
    this.tvSex = tvSex;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentAddressBookAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is whatever DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static FragmentAddressBookAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. The result comes back
    // typed as this class through the generic parameter.
    return ViewDataBinding.<FragmentAddressBookAddUserBinding>inflateInternal(inflater, R.layout.fragment_address_book_add_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBookAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    // This form takes no parent and passes no root, so the caller has to add the returned root
    // view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static FragmentAddressBookAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached. Layout
    // parameters that a parent would supply are not applied to its root.
    return ViewDataBinding.<FragmentAddressBookAddUserBinding>inflateInternal(inflater, R.layout.fragment_address_book_add_user, null, false, component);
  }

  @NonNull
  public static FragmentAddressBookAddUserBinding bind(@NonNull View view) {
    // Use this for a view tree that was already inflated from the add-user layout rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static FragmentAddressBookAddUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, and the cast narrows it to this type.
    return (FragmentAddressBookAddUserBinding)bind(component, view, R.layout.fragment_address_book_add_user);
  }
}
