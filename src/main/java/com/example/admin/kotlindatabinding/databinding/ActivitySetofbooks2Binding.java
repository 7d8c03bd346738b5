/*
 * Declares typed references to the views of the activity_setofbooks2 layout, two bindable
 * variables, and static factories that inflate that layout or bind to an existing view of it. A
 * concrete subclass looks up every view first and passes them all through the long constructor,
 * which stores each in a public final field so callers reach views without findViewById. The
 * mBaseFeatureView and mVoucher variables are read through getters here. Their setters are
 * abstract, so each subclass decides how setting a value marks data dirty and schedules a rebind.
 * The overloads without a component argument delegate to the deprecated ones, passing
 * DataBindingUtil's default component.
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

public abstract class ActivitySetofbooks2Binding extends ViewDataBinding {

    /**
     * Like every view field below, this is assigned exactly once in the constructor and, being
     * final, can never be pointed at another view; only the view's own state can change.
     */
    @NonNull
    public final ImageView iftvBack;

    @NonNull
    public final ImageView iftvFeature;

    @NonNull
    public final ImageView itemView;

    /**
     * The LinearLayout fields hold whatever container views the subclass passes in; this class
     * only stores them and never changes their visibility or children.
     */
    @NonNull
    public final LinearLayout llApproval;

    @NonNull
    public final LinearLayout llDcx;

    @NonNull
    public final LinearLayout llFinanceView;

    @NonNull
    public final LinearLayout llProductionView;

    @NonNull
    public final LinearLayout llPurchaseView;

    @NonNull
    public final LinearLayout llSalesView;

    @NonNull
    public final LinearLayout llSettlementView;

    /**
     * Nothing in this class gives the RecyclerView fields an adapter or layout manager, so callers
     * must attach both before any rows can show.
     */
    @NonNull
    public final RecyclerView rvApproval;

    @NonNull
    public final RecyclerView rvFinance;

    @NonNull
    public final RecyclerView rvInventory;

    @NonNull
    public final RecyclerView rvProduction;

    @NonNull
    public final RecyclerView rvPurchase;

    @NonNull
    public final RecyclerView rvSalesOrder;

    @NonNull
    public final RecyclerView rvSettlement;

    /**
     * The TextView fields follow the same order as the constructor's TextView parameters, which
     * makes a missing or misplaced view easier to spot when a field is added.
     */
    @NonNull
    public final TextView tvAcceptanceCertificate;

    @NonNull
    public final TextView tvAdvancePaymentForm;

    @NonNull
    public final TextView tvAdvanceReceipt;

    @NonNull
    public final TextView tvApproval;

    @NonNull
    public final TextView tvCashier;

    @NonNull
    public final TextView tvCustomerManagement;

    @NonNull
    public final TextView tvCustomerStatement;

    @NonNull
    public final TextView tvDailyProductionReport;

    @NonNull
    public final TextView tvDispatchingManagement;

    @NonNull
    public final TextView tvDocumentStayIssued;

    @NonNull
    public final TextView tvFinance;

    @NonNull
    public final TextView tvForApproval;

    @NonNull
    public final TextView tvIconStockInOrder;

    /**
     * Being public and final, these fields let any holder of the binding set text or listeners on
     * the view directly without a setter on this class.
     */
    @NonNull
    public final TextView tvIconStockInOrderNumber;

    @NonNull
    public final TextView tvIconSummary;

    @NonNull
    public final TextView tvIconSummaryNumber;

    @NonNull
    public final TextView tvInventory;

    @NonNull
    public final TextView tvInventoryAdjustmentSheet;

    @NonNull
    public final TextView tvInventorySheet;

    @NonNull
    public final TextView tvInventorySheetRecord;

    @NonNull
    public final TextView tvKyleRecipeManagement;

    @NonNull
    public final TextView tvLaboratoryManagement;

    @NonNull
    public final TextView tvMaterialRequirements;

    @NonNull
    public final TextView tvMaterialReturnSheet;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvOutsourcingDocument;

    @NonNull
    public final TextView tvPaymentOrder;

    @NonNull
    public final TextView tvProcessSchedule;

    @NonNull
    public final TextView tvProcessingOrder;

    @NonNull
    public final TextView tvProductionData;

    @NonNull
    public final TextView tvProductionSalesStatistics;

    @NonNull
    public final TextView tvProductionTxt;

    @NonNull
    public final TextView tvPunchClock;

    @NonNull
    public final TextView tvPurchaseInvoice;

    @NonNull
    public final TextView tvPurchaseOrder;

    @NonNull
    public final TextView tvPurchaseTitle;

    @NonNull
    public final TextView tvPurchaseUnitPrice;

    @NonNull
    public final TextView tvReceiptOrder;

    @NonNull
    public final TextView tvRecipeManagement;

    @NonNull
    public final TextView tvReplenishmentList;

    @NonNull
    public final TextView tvSales;

    @NonNull
    public final TextView tvSalesInvoice;

    @NonNull
    public final TextView tvSalesOrder;

    @NonNull
    public final TextView tvSettlement;

    @NonNull
    public final TextView tvStatistics;

    @NonNull
    public final TextView tvStayWarehousedDoc;

    @NonNull
    public final TextView tvSummaryManufacturedGoods;

    @NonNull
    public final TextView tvSupplierManagement;

    @NonNull
    public final TextView tvSupplierStatement;

    @NonNull
    public final TextView tvTaskManagement;

    /**
     * Nothing here sets text on the TextView fields; any text they show comes from the layout
     * itself or from code holding this binding.
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVehicleCostManagement;

    @NonNull
    public final TextView tvWeighingData;

    @NonNull
    public final TextView tvWorkOrder;

    @NonNull
    public final TextView tvWorkshop;

    @Bindable
    protected IBaseFeatureView mBaseFeatureView;

    @Bindable
    protected SetOfBooksOnClick mVoucher;

    /**
     * Most view parameters share the TextView type, so a subclass that passes two in the wrong
     * order still compiles but silently binds each field to the other view; keep the argument
     * order matched to this list.
     */
    protected ActivitySetofbooks2Binding(Object _bindingComponent, View _root,
                                         int _localFieldCount, ImageView iftvBack, ImageView iftvFeature, ImageView itemView,
                                         LinearLayout llApproval,
                                         LinearLayout llDcx,
                                         LinearLayout llFinanceView,
                                         LinearLayout llProductionView,
                                         LinearLayout llPurchaseView,
                                         LinearLayout llSalesView,
                                         LinearLayout llSettlementView,
                                         RecyclerView rvApproval,
                                         RecyclerView rvFinance,
                                         RecyclerView rvInventory,
                                         RecyclerView rvProduction,
                                         RecyclerView rvPurchase,
                                         RecyclerView rvSalesOrder,
                                         RecyclerView rvSettlement,
                                         TextView tvAcceptanceCertificate, TextView tvAdvancePaymentForm,
                                         TextView tvAdvanceReceipt, TextView tvApproval, TextView tvCashier,
                                         TextView tvCustomerManagement, TextView tvCustomerStatement,
                                         TextView tvDailyProductionReport, TextView tvDispatchingManagement,
                                         TextView tvDocumentStayIssued, TextView tvFinance, TextView tvForApproval,
                                         TextView tvIconStockInOrder, TextView tvIconStockInOrderNumber,
                                         TextView tvIconSummary, TextView tvIconSummaryNumber, TextView tvInventory,
                                         TextView tvInventoryAdjustmentSheet, TextView tvInventorySheet,
                                         TextView tvInventorySheetRecord, TextView tvKyleRecipeManagement,
                                         TextView tvLaboratoryManagement, TextView tvMaterialRequirements,
                                         TextView tvMaterialReturnSheet, TextView tvMsg, TextView tvOutsourcingDocument,
                                         TextView tvPaymentOrder, TextView tvProcessSchedule,
                                         TextView tvProcessingOrder,
                                         TextView tvProductionData, TextView tvProductionSalesStatistics,
                                         TextView tvProductionTxt, TextView tvPunchClock, TextView tvPurchaseInvoice,
                                         TextView tvPurchaseOrder, TextView tvPurchaseTitle,
                                         TextView tvPurchaseUnitPrice, TextView tvReceiptOrder,
                                         TextView tvRecipeManagement,
                                         TextView tvReplenishmentList, TextView tvSales, TextView tvSalesInvoice, TextView tvSalesOrder,
                                         TextView tvSettlement, TextView tvStatistics, TextView tvStayWarehousedDoc,
                                         TextView tvSummaryManufacturedGoods, TextView tvSupplierManagement,
                                         TextView tvSupplierStatement, TextView tvTaskManagement, TextView tvTitle,
                                         TextView tvVehicleCostManagement, TextView tvWeighingData, TextView tvWorkOrder,
                                         TextView tvWorkshop) {
        // _localFieldCount sizes the base class's table of observed fields; the view arguments
        // that follow are stored as given, with no null check despite the @NonNull field
        // annotations.
        super(_bindingComponent, _root, _localFieldCount);
        this.iftvBack = iftvBack;
        this.iftvFeature = iftvFeature;
        this.itemView = itemView;
        this.llApproval = llApproval;
        this.llDcx = llDcx;
        this.llFinanceView = llFinanceView;
        this.llProductionView = llProductionView;
        this.llPurchaseView = llPurchaseView;
        this.llSalesView = llSalesView;
        this.llSettlementView = llSettlementView;
        this.rvApproval = rvApproval;
        this.rvFinance = rvFinance;
        this.rvInventory = rvInventory;
        this.rvProduction = rvProduction;
        this.rvPurchase = rvPurchase;
        this.rvSalesOrder = rvSalesOrder;
        this.rvSettlement = rvSettlement;
        this.tvAcceptanceCertificate = tvAcceptanceCertificate;
        this.tvAdvancePaymentForm = tvAdvancePaymentForm;
        this.tvAdvanceReceipt = tvAdvanceReceipt;
        this.tvApproval = tvApproval;
        this.tvCashier = tvCashier;
        this.tvCustomerManagement = tvCustomerManagement;
        this.tvCustomerStatement = tvCustomerStatement;
        this.tvDailyProductionReport = tvDailyProductionReport;
        this.tvDispatchingManagement = tvDispatchingManagement;
        this.tvDocumentStayIssued = tvDocumentStayIssued;
        this.tvFinance = tvFinance;
        this.tvForApproval = tvForApproval;
        this.tvIconStockInOrder = tvIconStockInOrder;
        this.tvIconStockInOrderNumber = tvIconStockInOrderNumber;
        this.tvIconSummary = tvIconSummary;
        this.tvIconSummaryNumber = tvIconSummaryNumber;
        this.tvInventory = tvInventory;
        this.tvInventoryAdjustmentSheet = tvInventoryAdjustmentSheet;
        this.tvInventorySheet = tvInventorySheet;
        this.tvInventorySheetRecord = tvInventorySheetRecord;
        this.tvKyleRecipeManagement = tvKyleRecipeManagement;
        this.tvLaboratoryManagement = tvLaboratoryManagement;
        this.tvMaterialRequirements = tvMaterialRequirements;
        this.tvMaterialReturnSheet = tvMaterialReturnSheet;
        this.tvMsg = tvMsg;
        this.tvOutsourcingDocument = tvOutsourcingDocument;
        this.tvPaymentOrder = tvPaymentOrder;
        this.tvProcessSchedule = tvProcessSchedule;
        this.tvProcessingOrder = tvProcessingOrder;
        this.tvProductionData = tvProductionData;
        this.tvProductionSalesStatistics = tvProductionSalesStatistics;
        this.tvProductionTxt = tvProductionTxt;
        this.tvPunchClock = tvPunchClock;
        this.tvPurchaseInvoice = tvPurchaseInvoice;
        this.tvPurchaseOrder = tvPurchaseOrder;
        this.tvPurchaseTitle = tvPurchaseTitle;
        this.tvPurchaseUnitPrice = tvPurchaseUnitPrice;
        this.tvReceiptOrder = tvReceiptOrder;
        this.tvRecipeManagement = tvRecipeManagement;
        this.tvReplenishmentList = tvReplenishmentList;
        this.tvSales = tvSales;
        this.tvSalesInvoice = tvSalesInvoice;
        this.tvSalesOrder = tvSalesOrder;
        this.tvSettlement = tvSettlement;
        this.tvStatistics = tvStatistics;
        this.tvStayWarehousedDoc = tvStayWarehousedDoc;
        this.tvSummaryManufacturedGoods = tvSummaryManufacturedGoods;
        this.tvSupplierManagement = tvSupplierManagement;
        this.tvSupplierStatement = tvSupplierStatement;
        this.tvTaskManagement = tvTaskManagement;
        this.tvTitle = tvTitle;
        this.tvVehicleCostManagement = tvVehicleCostManagement;
        this.tvWeighingData = tvWeighingData;
        this.tvWorkOrder = tvWorkOrder;
        this.tvWorkshop = tvWorkshop;
    }

    /**
     * Subclasses must store the value in mBaseFeatureView, or getBaseFeatureView will keep
     * returning the old one.
     */
    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        // Returns null until a subclass setter has stored a value.
        return mBaseFeatureView;
    }

    /**
     * As with setBaseFeatureView, the implementation decides whether setting the voucher triggers
     * a rebind.
     */
    public abstract void setVoucher(@Nullable SetOfBooksOnClick voucher);

    @Nullable
    public SetOfBooksOnClick getVoucher() {
        // Returns null until setVoucher has stored a value.
        return mVoucher;
    }

    @NonNull
    public static ActivitySetofbooks2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component once per call and passes it on, so the result matches
        // calling the deprecated overload with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetofbooks2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_setofbooks2 and returns its binding; with
        // attachToRoot true the new view is added to root, and with false root only supplies
        // layout parameters.
        return (ActivitySetofbooks2Binding) ViewDataBinding.<ActivitySetofbooks2Binding>inflateInternal(inflater, R.layout.activity_setofbooks2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetofbooks2Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, LayoutInflater ignores the root element's layout parameters, so the
        // caller must set them if the view is later added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetofbooks2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the inflated view stays detached until
        // the caller adds it somewhere.
        return (ActivitySetofbooks2Binding) ViewDataBinding.<ActivitySetofbooks2Binding>inflateInternal(inflater, R.layout.activity_setofbooks2, null, false, component);
    }

    public static ActivitySetofbooks2Binding bind(@NonNull View view) {
        // view should be the root of a layout inflated from activity_setofbooks2, because the
        // layout id used for binding is fixed to that resource.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetofbooks2Binding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class result to this type; the layout id passed here decides which
        // binding class is built.
        return (ActivitySetofbooks2Binding)bind(component, view, R.layout.activity_setofbooks2);
    }
}
