/*
 * Holds typed references to every view in the activity_add_task_management_details layout, plus
 * one bindable feature-view property, so callers can reach widgets without looking them up by id.
 * Callers obtain an instance through the static inflate or bind methods. Those methods hand the
 * layout id to ViewDataBinding, which builds a concrete subclass and passes each view into the
 * protected constructor. The constructor stores each view once in a final field. After that,
 * screen code reads the fields directly and sets the IBaseFeatureView through setFeatureView,
 * which the concrete subclass implements. The only state that changes after construction is
 * mFeatureView; the view fields are fixed for the lifetime of the binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.common.ui.Switchbutton;

/**
 * The class is abstract, so it cannot be created with new; getting it through inflate or bind
 * means the concrete subclass that implements setFeatureView is built for you. Its public fields
 * are the only way this class exposes the layout's widgets, and it adds no listeners or text
 * itself.
 */
public abstract class ActivityAddTaskManagementDetailsBinding extends ViewDataBinding {
    /**
     * Each view field is public and final and is assigned exactly once in the constructor. The
     * NonNull mark reflects that the layout supplies every one of these views. Removing a view
     * from the layout therefore means removing both its field and its constructor parameter.
     */
    @NonNull
    public final ImageView IvProject;

    @NonNull
    public final LinearLayout LLyout;

    @NonNull
    public final LinearLayoutCompat RlCustomerName;

    @NonNull
    public final LinearLayoutCompat RlPouringMethod;

    @NonNull
    public final LinearLayoutCompat RlProjectName;

    /**
     * Unlike the other fields, this one is itself a binding object rather than a View. The views
     * of the included title layout are reached through its own fields, for example includeTitle
     * followed by the field name, not through fields on this class.
     */
    @NonNull
    public final LayoutBackTitleFeatureBinding includeTitle;

    /**
     * The ivAdd ImageView fields are kept as plain references, and nothing in this class attaches
     * click handling to them. Any tap behaviour has to be wired by the code that owns the binding.
     */
    @NonNull
    public final ImageView ivAddCementGrade;

    @NonNull
    public final ImageView ivAddCustomerName;

    @NonNull
    public final ImageView ivAddIntensityLevelName;

    @NonNull
    public final ImageView ivAddProject;

    @NonNull
    public final ImageView ivAddPumpSupplier;

    @NonNull
    public final ImageView ivAddStationNumber;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final ImageView ivTimeNext;

    /**
     * The rlAdd containers are stored apart from the ImageViews they sit next to. Calling
     * setVisibility on a container affects everything inside it, while calling it on the ImageView
     * field affects only the image.
     */
    @NonNull
    public final RelativeLayout rlAddCementGrade;

    @NonNull
    public final RelativeLayout rlAddCustomerName;

    @NonNull
    public final RelativeLayout rlAddIntensityLevelName;

    @NonNull
    public final RelativeLayout rlAddProject;

    @NonNull
    public final RelativeLayout rlAddPumpSupplier;

    @NonNull
    public final RelativeLayout rlAddStationNumber;

    /**
     * The row containers are declared with mixed types: most are RelativeLayout, but several, such
     * as rlContactsPhone and rlIntensityLevel, are LinearLayoutCompat. Code that relies on
     * container-specific methods or layout params must use the declared type of each field.
     */
    @NonNull
    public final RelativeLayout rlCementGrade;

    @NonNull
    public final RelativeLayout rlConstructionThickness;

    @NonNull
    public final RelativeLayout rlContacts;

    @NonNull
    public final LinearLayoutCompat rlContactsPhone;

    @NonNull
    public final RelativeLayout rlDeparture;

    @NonNull
    public final RelativeLayout rlIndustry;

    @NonNull
    public final LinearLayoutCompat rlIntensityLevel;

    @NonNull
    public final LinearLayoutCompat rlIssuingTime;

    @NonNull
    public final LinearLayoutCompat rlLicenseNumber;

    @NonNull
    public final RelativeLayout rlMortarOrNot;

    @NonNull
    public final RelativeLayout rlMortarVolume;

    @NonNull
    public final RelativeLayout rlNumberOfDiscs;

    @NonNull
    public final RelativeLayout rlPlannedVolume;

    @NonNull
    public final LinearLayoutCompat rlPouringPosition;

    @NonNull
    public final RelativeLayout rlPumpSupplier;

    @NonNull
    public final RelativeLayout rlQuantitySender;

    @NonNull
    public final RelativeLayout rlRemark;

    @NonNull
    public final RelativeLayout rlSalesOrderNumber;

    @NonNull
    public final RelativeLayout rlSalesman;

    @NonNull
    public final RelativeLayout rlSlump;

    @NonNull
    public final RelativeLayout rlStationNumber;

    @NonNull
    public final RelativeLayout rlVolumePerVehicle;

    /**
     * This field uses the app's own Switchbutton widget from the common ui package rather than a
     * platform switch. Reading or setting its state therefore goes through that class's API, which
     * this binding does not wrap.
     */
    @NonNull
    public final Switchbutton sbMortarStatus;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCementGrade;

    @NonNull
    public final TextView tvCementGradeValue;

    @NonNull
    public final TextView tvCn;

    @NonNull
    public final TextView tvConstructionThickness;

    /**
     * Some value fields are declared as EditText and others as TextView. That declared type
     * decides what callers can do without a cast: EditText exposes getText as an Editable for user
     * input, while the TextView value fields are written from code with setText.
     */
    @NonNull
    public final EditText tvConstructionThicknessValue;

    @NonNull
    public final TextView tvContacts;

    @NonNull
    public final TextView tvContactsPhone;

    @NonNull
    public final EditText tvContactsPhoneValue;

    @NonNull
    public final EditText tvContactsValue;

    @NonNull
    public final TextView tvCustomerName;

    @NonNull
    public final TextView tvCustomerNameValue;

    @NonNull
    public final TextView tvDeparture;

    @NonNull
    public final EditText tvDepartureValue;

    @NonNull
    public final TextView tvIndustry;

    @NonNull
    public final EditText tvIndustryValue;

    @NonNull
    public final TextView tvIntensityLevel;

    @NonNull
    public final TextView tvIntensityLevelValue;

    /**
     * tvIssuingDataValue and tvIssuingTimeValue are two separate views. Updating one leaves the
     * other unchanged, so code that shows an issue date and time may need to write both.
     */
    @NonNull
    public final TextView tvIssuingDataValue;

    @NonNull
    public final TextView tvIssuingTime;

    @NonNull
    public final TextView tvIssuingTimeValue;

    @NonNull
    public final TextView tvLicenseNumber;

    @NonNull
    public final TextView tvLicenseNumberValue;

    @NonNull
    public final TextView tvMortarOrNot;

    @NonNull
    public final TextView tvMortarVolume;

    @NonNull
    public final EditText tvMortarVolumeValue;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvNoMsg;

    @NonNull
    public final TextView tvNoTxt;

    @NonNull
    public final TextView tvNumberOfDiscs;

    @NonNull
    public final EditText tvNumberOfDiscsValue;

    @NonNull
    public final TextView tvPlannedVolume;

    @NonNull
    public final EditText tvPlannedVolumeValue;

    @NonNull
    public final TextView tvPouringMethod;

    @NonNull
    public final TextView tvPouringMethodValue;

    @NonNull
    public final TextView tvPouringPosition;

    @NonNull
    public final EditText tvPouringPositionValue;

    @NonNull
    public final TextView tvProject;

    @NonNull
    public final TextView tvProjectRed;

    @NonNull
    public final TextView tvProjectString;

    @NonNull
    public final TextView tvPumpSupplier;

    @NonNull
    public final TextView tvPumpSupplierValue;

    @NonNull
    public final TextView tvQuantitySender;

    @NonNull
    public final EditText tvQuantitySenderValue;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final EditText tvRemarkValue;

    @NonNull
    public final TextView tvSalesOrderNumber;

    @NonNull
    public final TextView tvSalesOrderNumberValue;

    @NonNull
    public final TextView tvSalesman;

    @NonNull
    public final TextView tvSalesmanValue;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSlump;

    @NonNull
    public final TextView tvSlumpValue;

    @NonNull
    public final TextView tvStationNumber;

    @NonNull
    public final TextView tvStationNumberValue;

    @NonNull
    public final TextView tvVolumePerVehicle;

    @NonNull
    public final EditText tvVolumePerVehicleValue;

    @NonNull
    public final TextView tvYes;

    /**
     * The fields starting with v are declared as plain View, so only View methods such as
     * setVisibility are available on them without a cast. They are kept separate from the row
     * containers, so hiding a row does not hide its matching v view, or the reverse.
     */
    @NonNull
    public final View vBottom;

    @NonNull
    public final View vCementGrade;

    @NonNull
    public final View vConstructionThickness;

    @NonNull
    public final View vContacts;

    @NonNull
    public final View vContactsPhone;

    @NonNull
    public final View vCustomerName;

    @NonNull
    public final View vDeparture;

    @NonNull
    public final View vIndustry;

    @NonNull
    public final View vIntensityLevel;

    @NonNull
    public final View vIssuingTime;

    @NonNull
    public final View vLicenseNumber;

    @NonNull
    public final View vMortarOrNot;

    @NonNull
    public final View vNumberOfDiscs;

    @NonNull
    public final View vPlannedVolume;

    @NonNull
    public final View vPouringMethod;

    @NonNull
    public final View vPouringPosition;

    @NonNull
    public final View vProjectName;

    @NonNull
    public final View vPumpSupplier;

    @NonNull
    public final View vQuantitySender;

    @NonNull
    public final View vRemark;

    @NonNull
    public final View vSalesOrderNumber;

    @NonNull
    public final View vSalesman;

    @NonNull
    public final View vSlump;

    @NonNull
    public final View vStationNumber;

    @NonNull
    public final View vVolumePerVehicle;

    /**
     * This is the one field that changes after construction. It is protected so the concrete
     * subclass can write it in setFeatureView, and it is read back by getFeatureView. The Bindable
     * mark registers a featureView property with the data binding library, so layout expressions
     * can refer to it.
     */
    @Bindable
    protected IBaseFeatureView mFeatureView;

    /**
     * The parameters must arrive in exactly this order, because each one is copied into the field
     * of the same name. Reordering them, or adding a view to the layout, means changing both this
     * signature and the subclass that calls it. _bindingComponent, _root and _localFieldCount are
     * handed straight to ViewDataBinding and are not stored here.
     */
    protected ActivityAddTaskManagementDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView IvProject, LinearLayout LLyout,
            LinearLayoutCompat RlCustomerName, LinearLayoutCompat RlPouringMethod,
            LinearLayoutCompat RlProjectName, LayoutBackTitleFeatureBinding includeTitle,
            ImageView ivAddCementGrade, ImageView ivAddCustomerName,
            ImageView ivAddIntensityLevelName, ImageView ivAddProject, ImageView ivAddPumpSupplier,
            ImageView ivAddStationNumber, ImageView ivDelete, ImageView ivSelect,
            ImageView ivTimeNext, RelativeLayout rlAddCementGrade, RelativeLayout rlAddCustomerName,
            RelativeLayout rlAddIntensityLevelName, RelativeLayout rlAddProject,
            RelativeLayout rlAddPumpSupplier, RelativeLayout rlAddStationNumber,
            RelativeLayout rlCementGrade, RelativeLayout rlConstructionThickness,
            RelativeLayout rlContacts, LinearLayoutCompat rlContactsPhone,
            RelativeLayout rlDeparture, RelativeLayout rlIndustry,
            LinearLayoutCompat rlIntensityLevel, LinearLayoutCompat rlIssuingTime,
            LinearLayoutCompat rlLicenseNumber, RelativeLayout rlMortarOrNot,
            RelativeLayout rlMortarVolume, RelativeLayout rlNumberOfDiscs,
            RelativeLayout rlPlannedVolume, LinearLayoutCompat rlPouringPosition,
            RelativeLayout rlPumpSupplier, RelativeLayout rlQuantitySender, RelativeLayout rlRemark,
            RelativeLayout rlSalesOrderNumber, RelativeLayout rlSalesman, RelativeLayout rlSlump,
            RelativeLayout rlStationNumber, RelativeLayout rlVolumePerVehicle,
            Switchbutton sbMortarStatus, TextView tvCancel, TextView tvCementGrade,
            TextView tvCementGradeValue, TextView tvCn, TextView tvConstructionThickness,
            EditText tvConstructionThicknessValue, TextView tvContacts, TextView tvContactsPhone,
            EditText tvContactsPhoneValue, EditText tvContactsValue, TextView tvCustomerName,
            TextView tvCustomerNameValue, TextView tvDeparture, EditText tvDepartureValue,
            TextView tvIndustry, EditText tvIndustryValue, TextView tvIntensityLevel,
            TextView tvIntensityLevelValue, TextView tvIssuingDataValue, TextView tvIssuingTime,
            TextView tvIssuingTimeValue, TextView tvLicenseNumber, TextView tvLicenseNumberValue,
            TextView tvMortarOrNot, TextView tvMortarVolume, EditText tvMortarVolumeValue,
            TextView tvNo, TextView tvNoMsg, TextView tvNoTxt, TextView tvNumberOfDiscs,
            EditText tvNumberOfDiscsValue, TextView tvPlannedVolume,
            EditText tvPlannedVolumeValue, TextView tvPouringMethod,
            TextView tvPouringMethodValue, TextView tvPouringPosition,
            EditText tvPouringPositionValue, TextView tvProject, TextView tvProjectRed,
            TextView tvProjectString, TextView tvPumpSupplier, TextView tvPumpSupplierValue,
            TextView tvQuantitySender, EditText tvQuantitySenderValue, TextView tvRemark,
            EditText tvRemarkValue, TextView tvSalesOrderNumber, TextView tvSalesOrderNumberValue,
            TextView tvSalesman, TextView tvSalesmanValue, TextView tvSave, TextView tvSlump,
            TextView tvSlumpValue, TextView tvStationNumber, TextView tvStationNumberValue,
            TextView tvVolumePerVehicle, EditText tvVolumePerVehicleValue, TextView tvYes,
            View vBottom, View vCementGrade, View vConstructionThickness, View vContacts,
            View vContactsPhone, View vCustomerName, View vDeparture, View vIndustry,
            View vIntensityLevel, View vIssuingTime, View vLicenseNumber, View vMortarOrNot,
            View vNumberOfDiscs, View vPlannedVolume, View vPouringMethod, View vPouringPosition,
            View vProjectName, View vPumpSupplier, View vQuantitySender, View vRemark,
            View vSalesOrderNumber, View vSalesman, View vSlump, View vStationNumber,
            View vVolumePerVehicle) {
        // Java requires the ViewDataBinding constructor to run before any field assignment.
        // ViewDataBinding keeps the binding component, the root view and the count of locally
        // observed fields for its own rebinding work.
        super(_bindingComponent, _root, _localFieldCount);
        // From here each final field is set from its parameter. A field left unassigned would not
        // compile, which guarantees that every public view reference is filled once the
        // constructor returns.
        this.IvProject = IvProject;
        this.LLyout = LLyout;
        this.RlCustomerName = RlCustomerName;
        this.RlPouringMethod = RlPouringMethod;
        this.RlProjectName = RlProjectName;
        this.includeTitle = includeTitle;
        this.ivAddCementGrade = ivAddCementGrade;
        this.ivAddCustomerName = ivAddCustomerName;
        this.ivAddIntensityLevelName = ivAddIntensityLevelName;
        this.ivAddProject = ivAddProject;
        this.ivAddPumpSupplier = ivAddPumpSupplier;
        this.ivAddStationNumber = ivAddStationNumber;
        this.ivDelete = ivDelete;
        this.ivSelect = ivSelect;
        this.ivTimeNext = ivTimeNext;
        this.rlAddCementGrade = rlAddCementGrade;
        this.rlAddCustomerName = rlAddCustomerName;
        this.rlAddIntensityLevelName = rlAddIntensityLevelName;
        this.rlAddProject = rlAddProject;
        this.rlAddPumpSupplier = rlAddPumpSupplier;
        this.rlAddStationNumber = rlAddStationNumber;
        this.rlCementGrade = rlCementGrade;
        this.rlConstructionThickness = rlConstructionThickness;
        this.rlContacts = rlContacts;
        this.rlContactsPhone = rlContactsPhone;
        this.rlDeparture = rlDeparture;
        this.rlIndustry = rlIndustry;
        this.rlIntensityLevel = rlIntensityLevel;
        this.rlIssuingTime = rlIssuingTime;
        this.rlLicenseNumber = rlLicenseNumber;
        this.rlMortarOrNot = rlMortarOrNot;
        this.rlMortarVolume = rlMortarVolume;
        this.rlNumberOfDiscs = rlNumberOfDiscs;
        this.rlPlannedVolume = rlPlannedVolume;
        this.rlPouringPosition = rlPouringPosition;
        this.rlPumpSupplier = rlPumpSupplier;
        this.rlQuantitySender = rlQuantitySender;
        this.rlRemark = rlRemark;
        this.rlSalesOrderNumber = rlSalesOrderNumber;
        this.rlSalesman = rlSalesman;
        this.rlSlump = rlSlump;
        this.rlStationNumber = rlStationNumber;
        this.rlVolumePerVehicle = rlVolumePerVehicle;
        this.sbMortarStatus = sbMortarStatus;
        this.tvCancel = tvCancel;
        this.tvCementGrade = tvCementGrade;
        this.tvCementGradeValue = tvCementGradeValue;
        this.tvCn = tvCn;
        this.tvConstructionThickness = tvConstructionThickness;
        this.tvConstructionThicknessValue = tvConstructionThicknessValue;
        this.tvContacts = tvContacts;
        this.tvContactsPhone = tvContactsPhone;
        this.tvContactsPhoneValue = tvContactsPhoneValue;
        this.tvContactsValue = tvContactsValue;
        this.tvCustomerName = tvCustomerName;
        this.tvCustomerNameValue = tvCustomerNameValue;
        this.tvDeparture = tvDeparture;
        this.tvDepartureValue = tvDepartureValue;
        this.tvIndustry = tvIndustry;
        this.tvIndustryValue = tvIndustryValue;
        this.tvIntensityLevel = tvIntensityLevel;
        this.tvIntensityLevelValue = tvIntensityLevelValue;
        this.tvIssuingDataValue = tvIssuingDataValue;
        this.tvIssuingTime = tvIssuingTime;
        this.tvIssuingTimeValue = tvIssuingTimeValue;
        this.tvLicenseNumber = tvLicenseNumber;
        this.tvLicenseNumberValue = tvLicenseNumberValue;
        this.tvMortarOrNot = tvMortarOrNot;
        this.tvMortarVolume = tvMortarVolume;
        this.tvMortarVolumeValue = tvMortarVolumeValue;
        this.tvNo = tvNo;
        this.tvNoMsg = tvNoMsg;
        this.tvNoTxt = tvNoTxt;
        this.tvNumberOfDiscs = tvNumberOfDiscs;
        this.tvNumberOfDiscsValue = tvNumberOfDiscsValue;
        this.tvPlannedVolume = tvPlannedVolume;
        this.tvPlannedVolumeValue = tvPlannedVolumeValue;
        this.tvPouringMethod = tvPouringMethod;
        this.tvPouringMethodValue = tvPouringMethodValue;
        this.tvPouringPosition = tvPouringPosition;
        this.tvPouringPositionValue = tvPouringPositionValue;
        this.tvProject = tvProject;
        this.tvProjectRed = tvProjectRed;
        this.tvProjectString = tvProjectString;
        this.tvPumpSupplier = tvPumpSupplier;
        this.tvPumpSupplierValue = tvPumpSupplierValue;
        this.tvQuantitySender = tvQuantitySender;
        this.tvQuantitySenderValue = tvQuantitySenderValue;
        this.tvRemark = tvRemark;
        this.tvRemarkValue = tvRemarkValue;
        this.tvSalesOrderNumber = tvSalesOrderNumber;
        this.tvSalesOrderNumberValue = tvSalesOrderNumberValue;
        this.tvSalesman = tvSalesman;
        this.tvSalesmanValue = tvSalesmanValue;
        this.tvSave = tvSave;
        this.tvSlump = tvSlump;
        this.tvSlumpValue = tvSlumpValue;
        this.tvStationNumber = tvStationNumber;
        this.tvStationNumberValue = tvStationNumberValue;
        this.tvVolumePerVehicle = tvVolumePerVehicle;
        this.tvVolumePerVehicleValue = tvVolumePerVehicleValue;
        this.tvYes = tvYes;
        this.vBottom = vBottom;
        this.vCementGrade = vCementGrade;
        this.vConstructionThickness = vConstructionThickness;
        this.vContacts = vContacts;
        this.vContactsPhone = vContactsPhone;
        this.vCustomerName = vCustomerName;
        this.vDeparture = vDeparture;
        this.vIndustry = vIndustry;
        this.vIntensityLevel = vIntensityLevel;
        this.vIssuingTime = vIssuingTime;
        this.vLicenseNumber = vLicenseNumber;
        this.vMortarOrNot = vMortarOrNot;
        this.vNumberOfDiscs = vNumberOfDiscs;
        this.vPlannedVolume = vPlannedVolume;
        this.vPouringMethod = vPouringMethod;
        this.vPouringPosition = vPouringPosition;
        this.vProjectName = vProjectName;
        this.vPumpSupplier = vPumpSupplier;
        this.vQuantitySender = vQuantitySender;
        this.vRemark = vRemark;
        this.vSalesOrderNumber = vSalesOrderNumber;
        this.vSalesman = vSalesman;
        this.vSlump = vSlump;
        this.vStationNumber = vStationNumber;
        this.vVolumePerVehicle = vVolumePerVehicle;
    }

    /**
     * This method is abstract, so the storing and any rebinding happen in the concrete subclass.
     * getFeatureView only returns what mFeatureView holds, so it reflects a new value only if that
     * implementation writes the field. Null is accepted, as the Nullable mark allows.
     */
    public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

    @Nullable
    public IBaseFeatureView getFeatureView() {
        return mFeatureView;
    }

    /**
     * Use this overload when inflating into a known parent. It is the same as the four-argument
     * form called with DataBindingUtil.getDefaultComponent(), which returns whatever default
     * component has been set, possibly null. If attachToRoot is true, the new root view is added
     * to root.
     */
    public static ActivityAddTaskManagementDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddTaskManagementDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation goes through ViewDataBinding.inflateInternal with this class's fixed
        // layout id. The explicit type argument sets the return type, so the result needs no cast.
        // The component parameter is deprecated in favour of the overloads that take the default
        // component.
        return ViewDataBinding.<ActivityAddTaskManagementDetailsBinding>inflateInternal(inflater, R.layout.activity_add_task_management_details, root, attachToRoot, component);
    }

    /**
     * Use this overload when there is no parent yet, for example when calling setContentView on
     * the returned root. It delegates to the two-argument form with the default component.
     */
    public static ActivityAddTaskManagementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddTaskManagementDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null root and attachToRoot false means the new view is not added to any
        // parent. LayoutInflater also ignores the layout_ attributes on the layout's root element
        // when no parent is given. Callers that need those attributes should use the overload that
        // takes a ViewGroup.
        return ViewDataBinding.<ActivityAddTaskManagementDetailsBinding>inflateInternal(inflater, R.layout.activity_add_task_management_details, null, false, component);
    }

    /**
     * This wraps a view that is already inflated instead of inflating a new one. The view passed
     * in should be the root of the activity_add_task_management_details layout, because the
     * binding is built by matching that layout id.
     */
    public static ActivityAddTaskManagementDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddTaskManagementDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind returns the general ViewDataBinding type, so the result is cast to
        // this class. The layout id passed here must match the one used by inflate, so that both
        // paths produce the same concrete subclass. Note that bind takes the component first and
        // the view second, the reverse of this method's own parameters.
        return (ActivityAddTaskManagementDetailsBinding)bind(component, view, R.layout.activity_add_task_management_details);
    }
}
