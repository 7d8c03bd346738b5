/*
 * Exposes the account-entry layout as typed fields: input boxes, labels, switches, row containers
 * and divider views, plus a binding for the included header. Two bindable variables, mViewonclik
 * and mBaseFeatureView, carry a page object and a feature view into the layout. Their setters are
 * abstract and come from the subclass that the static factories return. Every inflate and bind
 * factory ends in ViewDataBinding with R.layout.activity_add_account; the deprecated ones take the
 * component as an untyped Object, and the others pass DataBindingUtil's default component. View
 * fields are final and assigned once in the constructor.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage;

public abstract class ActivityAddAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  @NonNull
  public final ImageView imgAdd1;

  @NonNull
  public final ImageView imgAdd2;

  /**
   * Held as the header's own binding, so its views and variables are reached through it instead of
   * through this class.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final RelativeLayout llInitiateSubmission;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final LinearLayout llView1;

  @NonNull
  public final LinearLayout llView2;

  @NonNull
  public final RelativeLayout llViewData;

  /**
   * Numbered row variants do not share a container type. rlBankName1 is a LinearLayoutCompat while
   * rlBankName2 is a RelativeLayout, and the same split holds for the bank number and wx account
   * rows. Code that casts these rows or sets their layout params must handle each variant's own
   * class.
   */
  @NonNull
  public final LinearLayoutCompat rlBank1;

  @NonNull
  public final LinearLayoutCompat rlBank2;

  @NonNull
  public final LinearLayoutCompat rlBankName1;

  @NonNull
  public final RelativeLayout rlBankName2;

  @NonNull
  public final LinearLayoutCompat rlBankNumber1;

  @NonNull
  public final RelativeLayout rlBankNumber2;

  @NonNull
  public final LinearLayoutCompat rlCollectionType;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlQtAccount1;

  @NonNull
  public final RelativeLayout rlQtAccount2;

  @NonNull
  public final RelativeLayout rlRemark1;

  @NonNull
  public final RelativeLayout rlRemark2;

  @NonNull
  public final LinearLayoutCompat rlWxAccount1;

  @NonNull
  public final RelativeLayout rlWxAccount2;

  @NonNull
  public final RelativeLayout rlZfbAccount1;

  @NonNull
  public final RelativeLayout rlZfbAccount2;

  /**
   * Both switches are SwitchCompat. Their checked state has to be read from the widget, as no
   * bindable variable in this class holds it.
   */
  @NonNull
  public final SwitchCompat sbSetDefaultAccount;

  @NonNull
  public final SwitchCompat sbSetPublicAccount;

  @NonNull
  public final TextView tvBank1;

  @NonNull
  public final TextView tvBank2;

  @NonNull
  public final TextView tvBankName1;

  @NonNull
  public final TextView tvBankName2;

  /**
   * Declared EditText despite the tv prefix, so it takes input and getText returns an Editable.
   * The same holds for every Value, Value1 and Value2 field except tvCollectionTypeValue, which is
   * a plain TextView.
   */
  @NonNull
  public final EditText tvBankNameValue1;

  @NonNull
  public final EditText tvBankNameValue2;

  @NonNull
  public final TextView tvBankNumber1;

  @NonNull
  public final TextView tvBankNumber2;

  @NonNull
  public final EditText tvBankNumberValue1;

  @NonNull
  public final EditText tvBankNumberValue2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCollectionType;

  /**
   * Unlike the other value fields this one is a TextView, so its text is set in code and not typed
   * by the user.
   */
  @NonNull
  public final TextView tvCollectionTypeValue;

  @NonNull
  public final TextView tvInitiateSubmission;

  @NonNull
  public final TextView tvPayee;

  @NonNull
  public final EditText tvPayeeValue;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final EditText tvPhoneValue;

  @NonNull
  public final TextView tvQtAccount1;

  /**
   * Both input boxes for this row carry the Account1 stem, one for each numbered variant;
   * tvQtAccount2 is a label only, with no value box of its own. The wx and zfb rows follow the
   * same pattern.
   */
  @NonNull
  public final EditText tvQtAccount1Value1;

  @NonNull
  public final EditText tvQtAccount1Value2;

  @NonNull
  public final TextView tvQtAccount2;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvRemark2;

  @NonNull
  public final EditText tvRemarkValue1;

  @NonNull
  public final EditText tvRemarkValue2;

  @NonNull
  public final TextView tvSetDefaultAccount;

  @NonNull
  public final TextView tvSetPublicAccount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvViewData;

  @NonNull
  public final TextView tvWxAccount1;

  @NonNull
  public final EditText tvWxAccount1Value1;

  @NonNull
  public final EditText tvWxAccount1Value2;

  @NonNull
  public final TextView tvWxAccount2;

  @NonNull
  public final TextView tvZfbAccount1;

  @NonNull
  public final EditText tvZfbAccount1Value1;

  @NonNull
  public final EditText tvZfbAccount1Value2;

  @NonNull
  public final TextView tvZfbAccount2;

  @NonNull
  public final View vInitiateSubmission;

  /**
   * The vLine fields are plain Views, so only View methods such as setVisibility apply to them
   * without a cast.
   */
  @NonNull
  public final View vLineBankName1;

  @NonNull
  public final View vLineBankName2;

  @NonNull
  public final View vLineBankNumber1;

  @NonNull
  public final View vLineBankNumber2;

  @NonNull
  public final View vLinePhone;

  @NonNull
  public final View vLineQtAccount1;

  @NonNull
  public final View vLineQtAccount2;

  @NonNull
  public final View vLineRemark1;

  @NonNull
  public final View vLineRemark2;

  @NonNull
  public final View vLineSetDefaultAccount;

  @NonNull
  public final View vLineWxAccount1;

  @NonNull
  public final View vLineWxAccount2;

  @NonNull
  public final View vLineZfbAccount1;

  @NonNull
  public final View vLineZfbAccount2;

  @NonNull
  public final View vViewData;

  @Bindable
  protected AddBillPage mViewonclik;

  /**
   * Separate from mViewonclik, so the two variables can be set independently and each marks only
   * its own bindings stale.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Parameters follow field declaration order, with the capitalised LLyout sorted first. A
   * subclass passing views by position must keep this order, because swapping two arguments of the
   * same type, such as tvBank1 and tvBank2, would still compile and wire the wrong views.
   */
  protected ActivityAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLyout, ImageView imgAdd1, ImageView imgAdd2,
      ViewTitleBinding includeTitle, RelativeLayout llInitiateSubmission,
      LinearLayout llTabLayout, LinearLayout llView1, LinearLayout llView2,
      RelativeLayout llViewData, LinearLayoutCompat rlBank1, LinearLayoutCompat rlBank2,
      LinearLayoutCompat rlBankName1, RelativeLayout rlBankName2, LinearLayoutCompat rlBankNumber1,
      RelativeLayout rlBankNumber2, LinearLayoutCompat rlCollectionType, RelativeLayout rlPhone,
      RelativeLayout rlQtAccount1, RelativeLayout rlQtAccount2, RelativeLayout rlRemark1,
      RelativeLayout rlRemark2, LinearLayoutCompat rlWxAccount1, RelativeLayout rlWxAccount2,
      RelativeLayout rlZfbAccount1, RelativeLayout rlZfbAccount2, SwitchCompat sbSetDefaultAccount,
      SwitchCompat sbSetPublicAccount, TextView tvBank1, TextView tvBank2, TextView tvBankName1,
      TextView tvBankName2, EditText tvBankNameValue1, EditText tvBankNameValue2,
      TextView tvBankNumber1, TextView tvBankNumber2, EditText tvBankNumberValue1,
      EditText tvBankNumberValue2, TextView tvCancel, TextView tvCollectionType,
      TextView tvCollectionTypeValue, TextView tvInitiateSubmission, TextView tvPayee,
      EditText tvPayeeValue, TextView tvPhone, EditText tvPhoneValue, TextView tvQtAccount1,
      EditText tvQtAccount1Value1, EditText tvQtAccount1Value2, TextView tvQtAccount2,
      TextView tvRemark1, TextView tvRemark2, EditText tvRemarkValue1, EditText tvRemarkValue2,
      TextView tvSetDefaultAccount, TextView tvSetPublicAccount, TextView tvSubmit,
      TextView tvViewData, TextView tvWxAccount1, EditText tvWxAccount1Value1,
      EditText tvWxAccount1Value2, TextView tvWxAccount2, TextView tvZfbAccount1,
      EditText tvZfbAccount1Value1, EditText tvZfbAccount1Value2, TextView tvZfbAccount2,
      View vInitiateSubmission, View vLineBankName1, View vLineBankName2, View vLineBankNumber1,
      View vLineBankNumber2, View vLinePhone, View vLineQtAccount1, View vLineQtAccount2,
      View vLineRemark1, View vLineRemark2, View vLineSetDefaultAccount, View vLineWxAccount1,
      View vLineWxAccount2, View vLineZfbAccount1, View vLineZfbAccount2, View vViewData) {
    // _localFieldCount sizes the parent's table of observed fields before any view reference is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.imgAdd1 = imgAdd1;
    this.imgAdd2 = imgAdd2;
    this.includeTitle = includeTitle;
    this.llInitiateSubmission = llInitiateSubmission;
    this.llTabLayout = llTabLayout;
    this.llView1 = llView1;
    this.llView2 = llView2;
    this.llViewData = llViewData;
    this.rlBank1 = rlBank1;
    this.rlBank2 = rlBank2;
    this.rlBankName1 = rlBankName1;
    this.rlBankName2 = rlBankName2;
    this.rlBankNumber1 = rlBankNumber1;
    this.rlBankNumber2 = rlBankNumber2;
    this.rlCollectionType = rlCollectionType;
    this.rlPhone = rlPhone;
    this.rlQtAccount1 = rlQtAccount1;
    this.rlQtAccount2 = rlQtAccount2;
    this.rlRemark1 = rlRemark1;
    this.rlRemark2 = rlRemark2;
    this.rlWxAccount1 = rlWxAccount1;
    this.rlWxAccount2 = rlWxAccount2;
    this.rlZfbAccount1 = rlZfbAccount1;
    this.rlZfbAccount2 = rlZfbAccount2;
    this.sbSetDefaultAccount = sbSetDefaultAccount;
    this.sbSetPublicAccount = sbSetPublicAccount;
    this.tvBank1 = tvBank1;
    this.tvBank2 = tvBank2;
    this.tvBankName1 = tvBankName1;
    this.tvBankName2 = tvBankName2;
    this.tvBankNameValue1 = tvBankNameValue1;
    this.tvBankNameValue2 = tvBankNameValue2;
    this.tvBankNumber1 = tvBankNumber1;
    this.tvBankNumber2 = tvBankNumber2;
    this.tvBankNumberValue1 = tvBankNumberValue1;
    this.tvBankNumberValue2 = tvBankNumberValue2;
    this.tvCancel = tvCancel;
    this.tvCollectionType = tvCollectionType;
    this.tvCollectionTypeValue = tvCollectionTypeValue;
    this.tvInitiateSubmission = tvInitiateSubmission;
    this.tvPayee = tvPayee;
    this.tvPayeeValue = tvPayeeValue;
    this.tvPhone = tvPhone;
    this.tvPhoneValue = tvPhoneValue;
    this.tvQtAccount1 = tvQtAccount1;
    this.tvQtAccount1Value1 = tvQtAccount1Value1;
    this.tvQtAccount1Value2 = tvQtAccount1Value2;
    this.tvQtAccount2 = tvQtAccount2;
    this.tvRemark1 = tvRemark1;
    this.tvRemark2 = tvRemark2;
    this.tvRemarkValue1 = tvRemarkValue1;
    this.tvRemarkValue2 = tvRemarkValue2;
    this.tvSetDefaultAccount = tvSetDefaultAccount;
    this.tvSetPublicAccount = tvSetPublicAccount;
    this.tvSubmit = tvSubmit;
    this.tvViewData = tvViewData;
    this.tvWxAccount1 = tvWxAccount1;
    this.tvWxAccount1Value1 = tvWxAccount1Value1;
    this.tvWxAccount1Value2 = tvWxAccount1Value2;
    this.tvWxAccount2 = tvWxAccount2;
    this.tvZfbAccount1 = tvZfbAccount1;
    this.tvZfbAccount1Value1 = tvZfbAccount1Value1;
    this.tvZfbAccount1Value2 = tvZfbAccount1Value2;
    this.tvZfbAccount2 = tvZfbAccount2;
    this.vInitiateSubmission = vInitiateSubmission;
    this.vLineBankName1 = vLineBankName1;
    this.vLineBankName2 = vLineBankName2;
    this.vLineBankNumber1 = vLineBankNumber1;
    this.vLineBankNumber2 = vLineBankNumber2;
    this.vLinePhone = vLinePhone;
    this.vLineQtAccount1 = vLineQtAccount1;
    this.vLineQtAccount2 = vLineQtAccount2;
    this.vLineRemark1 = vLineRemark1;
    this.vLineRemark2 = vLineRemark2;
    this.vLineSetDefaultAccount = vLineSetDefaultAccount;
    this.vLineWxAccount1 = vLineWxAccount1;
    this.vLineWxAccount2 = vLineWxAccount2;
    this.vLineZfbAccount1 = vLineZfbAccount1;
    this.vLineZfbAccount2 = vLineZfbAccount2;
    this.vViewData = vViewData;
  }

  /**
   * Abstract so the implementation can mark the variable's bindings stale and schedule a rebind as
   * well as storing the value.
   */
  public abstract void setViewonclik(@Nullable AddBillPage viewonclik);

  @Nullable
  public AddBillPage getViewonclik() {
    return mViewonclik;
  }

  /**
   * Abstract for the same reason as setViewonclik. A caller that never sets it leaves the getter
   * returning null.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the inflated view is not added to it.
   */
  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_account, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_add_account and creates its binding in one step, with the
    // component passed through untyped.
    return ViewDataBinding.<ActivityAddAccountBinding>inflateInternal(inflater, R.layout.activity_add_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added to one.
   */
  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_account, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag match the one-argument overload, which delegates here.
    return ViewDataBinding.<ActivityAddAccountBinding>inflateInternal(inflater, R.layout.activity_add_account, null, false, component);
  }

  /**
   * Wraps an existing view that is expected to be the root of activity_add_account, using the
   * default component.
   */
  public static ActivityAddAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is created for this layout's id, whose binding class
    // extends this type.
    return (ActivityAddAccountBinding)bind(component, view, R.layout.activity_add_account);
  }
}
