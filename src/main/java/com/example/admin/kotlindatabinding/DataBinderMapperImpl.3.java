package com.example.admin.kotlindatabinding;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.admin.kotlindatabinding.databinding.ActivityAdvancePaymentOrderDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAdvanceReceiptOrderBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAdvanceReceiptOrderDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAgentSummaryTableBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityApplicationDocumentsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityApprovalSupplierBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAttendanceRulesBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityBillLadingBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityBillLadingDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityBusinessMixMonitoringBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityBusinessMixMonitoringFullScreenVideoBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityBusinessMixMonitoringVideoBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityBusinessStorageProductDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityCardReplacementApplicationFormBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityCardReplacementApplicationFormTechnologicalDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityCommercialConcreteBillboardBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityCommercialConcreteDeliveryVideoBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityCommercialMixedVehiclesBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityCommericalConcreteBillboardMoreBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityConcreteDeliveryDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityCorporateTaxBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityCustomDocumentTechnologicalDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityCustomDoucumentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityCustomerDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityCustomerManagementBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityCustomerStatementBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityCustomerStatementDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityDailyDaperDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityDailyPaperBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityDailyProductionReportBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityDimissionApplicationFormTechnologicalDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityDispatchingManagementBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityDispatchingManagementDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityDistinguishHistoryBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityDocumentStayIssuedDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityEditAdvancePaymentOrderDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityEditAdvanceReceiptOrderDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityEditBusinessNewEdtails2BindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityEditBusinessNewEdtailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityEditBusinessStorageEdtailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityEditCardReplacementApplicationFormBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityEditCustomDocumentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityEditDailyDaperInitiateSubmissionBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityEditDimissionApplicationFormBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityEditLeaveApplicationFormBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityEditLoanBillInitiateSubmissionBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityEditMaterialRequirementsDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityEditOvertimeApplicationFormBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityEditPaymentApplicationFormBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityEditPaymentOrderDetailsBindingImpl;

/**
 * Turns a layout id plus the tag on the view's root into a binding object. An exact tag match is
 * the only way to get a binding from the method below. Nothing is cached, and every successful
 * call constructs a new binding around the given view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout id (51 to 100) and its tag to the matching view binding implementation.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Each case ties three things together: the numeric id, the exact tag string and the binding
    // class built for it. If one of them changes without the other two, the lookup either throws
    // for a valid view or wraps the view in the binding of another layout.
    switch (layoutId) {
      // This is the lowest id handled here; any id below 51 reaches the null return.
      case 51: {
        // The string literal is the receiver of equals, so a null tag, or a tag that is not a
        // String, just fails the match and reaches the throw below without a NullPointerException.
        // For a null tag the message ends in "Received: null".
        if ("layout/activity_advance_payment_order_details_0".equals(tag)) {
          // The "_0" suffix is part of the required tag. The same layout tagged with any other
          // suffix, for example "_1", does not match and throws.
          return new ActivityAdvancePaymentOrderDetailsBindingImpl(bindingComponent, view);
        }
        // The tag and the class both spell "commerical" here, while case 66 spells "commercial".
        // They are two separate layouts, and each tag only matches with its own spelling exactly
        // as written.
        throw new IllegalArgumentException("The tag for activity_advance_payment_order_details is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_advance_receipt_order_0".equals(tag)) {
          return new ActivityAdvanceReceiptOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_advance_receipt_order is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_advance_receipt_order_details_0".equals(tag)) {
          return new ActivityAdvanceReceiptOrderDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_advance_receipt_order_details is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_agent_summary_table_0".equals(tag)) {
          return new ActivityAgentSummaryTableBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_agent_summary_table is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_application_documents_0".equals(tag)) {
          return new ActivityApplicationDocumentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_application_documents is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_approval_supplier_0".equals(tag)) {
          return new ActivityApprovalSupplierBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_approval_supplier is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_attendance_rules_0".equals(tag)) {
          return new ActivityAttendanceRulesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_rules is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_bill_lading_0".equals(tag)) {
          return new ActivityBillLadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_lading is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_bill_lading_details_0".equals(tag)) {
          return new ActivityBillLadingDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_lading_details is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_business_mix_monitoring_0".equals(tag)) {
          return new ActivityBusinessMixMonitoringBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_mix_monitoring is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_business_mix_monitoring_full_screen_video_0".equals(tag)) {
          return new ActivityBusinessMixMonitoringFullScreenVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_mix_monitoring_full_screen_video is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_business_mix_monitoring_video_0".equals(tag)) {
          return new ActivityBusinessMixMonitoringVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_mix_monitoring_video is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_business_storage_product_details_0".equals(tag)) {
          return new ActivityBusinessStorageProductDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_storage_product_details is invalid. Received: " + tag);
      }
      case 64: {
        // The expected tag keeps the double underscore of the layout name. A tag with a single
        // underscore belongs to case 65 and fails here. The ids in this switch follow the
        // alphabetical order of the layout names, and '_' sorts before 'a', so this name sits at
        // 64, ahead of case 65.
        if ("layout/activity_card_replacement__application_form_technological_details_0".equals(tag)) {
          return new ActivityCardReplacementApplicationFormTechnologicalDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_replacement__application_form_technological_details is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_card_replacement_application_form_0".equals(tag)) {
          return new ActivityCardReplacementApplicationFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_replacement_application_form is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_commercial_concrete_billboard_0".equals(tag)) {
          return new ActivityCommercialConcreteBillboardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_commercial_concrete_billboard is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_commercial_concrete_delivery_video_0".equals(tag)) {
          return new ActivityCommercialConcreteDeliveryVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_commercial_concrete_delivery_video is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_commercial_mixed_vehicles_0".equals(tag)) {
          return new ActivityCommercialMixedVehiclesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_commercial_mixed_vehicles is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_commerical_concrete_billboard_more_0".equals(tag)) {
          return new ActivityCommericalConcreteBillboardMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_commerical_concrete_billboard_more is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_concrete_delivery_details_0".equals(tag)) {
          return new ActivityConcreteDeliveryDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_concrete_delivery_details is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_corporate_tax_0".equals(tag)) {
          return new ActivityCorporateTaxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_corporate_tax is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_custom_document_technological_details_0".equals(tag)) {
          return new ActivityCustomDocumentTechnologicalDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_document_technological_details is invalid. Received: " + tag);
      }
      case 73: {
        // The tag must keep the spelling "doucument". The edit layout at case 92 spells
        // "document", so the two screens cannot share one tag string.
        if ("layout/activity_custom_doucument_0".equals(tag)) {
          return new ActivityCustomDoucumentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_doucument is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_customer_details_0".equals(tag)) {
          return new ActivityCustomerDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_details is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_customer_management_0".equals(tag)) {
          return new ActivityCustomerManagementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_management is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_customer_statement_0".equals(tag)) {
          return new ActivityCustomerStatementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_statement is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_customer_statement_details_0".equals(tag)) {
          return new ActivityCustomerStatementDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_statement_details is invalid. Received: " + tag);
      }
      case 78: {
        // "daper" is spelled this way in the tag, in the class and in case 93's layout name as
        // well, but not in case 79's "daily_paper". Each tag must match its own layout name letter
        // for letter.
        if ("layout/activity_daily_daper_details_0".equals(tag)) {
          return new ActivityDailyDaperDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_daper_details is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_daily_paper_0".equals(tag)) {
          return new ActivityDailyPaperBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_paper is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_daily_production_report_0".equals(tag)) {
          return new ActivityDailyProductionReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_production_report is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_dimission_application_form_technological_details_0".equals(tag)) {
          return new ActivityDimissionApplicationFormTechnologicalDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dimission_application_form_technological_details is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_dispatching_management_0".equals(tag)) {
          return new ActivityDispatchingManagementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispatching_management is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_dispatching_management_details_0".equals(tag)) {
          return new ActivityDispatchingManagementDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispatching_management_details is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_distinguish_history_0".equals(tag)) {
          return new ActivityDistinguishHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_distinguish_history is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_document_stay_issued_details_0".equals(tag)) {
          return new ActivityDocumentStayIssuedDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_stay_issued_details is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/activity_edit_advance_payment_order_details_0".equals(tag)) {
          return new ActivityEditAdvancePaymentOrderDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_advance_payment_order_details is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/activity_edit_advance_receipt_order_details_0".equals(tag)) {
          return new ActivityEditAdvanceReceiptOrderDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_advance_receipt_order_details is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_edit_business_new_edtails_0".equals(tag)) {
          return new ActivityEditBusinessNewEdtailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_business_new_edtails is invalid. Received: " + tag);
      }
      case 89: {
        // This tag differs from case 88's only by the "2" before the "_0" suffix. A prefix or
        // contains check would mix the two layouts up; only full equality keeps them apart.
        if ("layout/activity_edit_business_new_edtails2_0".equals(tag)) {
          return new ActivityEditBusinessNewEdtails2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_business_new_edtails2 is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/activity_edit_business_storage_edtails_0".equals(tag)) {
          return new ActivityEditBusinessStorageEdtailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_business_storage_edtails is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/activity_edit_card_replacement_application_form_0".equals(tag)) {
          return new ActivityEditCardReplacementApplicationFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_card_replacement_application_form is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/activity_edit_custom_document_0".equals(tag)) {
          return new ActivityEditCustomDocumentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_custom_document is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/activity_edit_daily_daper_initiate_submission_0".equals(tag)) {
          return new ActivityEditDailyDaperInitiateSubmissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_daily_daper_initiate_submission is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/activity_edit_dimission_application_form_0".equals(tag)) {
          return new ActivityEditDimissionApplicationFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_dimission_application_form is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/activity_edit_leave_application_form_0".equals(tag)) {
          return new ActivityEditLeaveApplicationFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_leave_application_form is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/activity_edit_loan_bill_initiate_submission_0".equals(tag)) {
          return new ActivityEditLoanBillInitiateSubmissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_loan_bill_initiate_submission is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/activity_edit_material_requirements_details_0".equals(tag)) {
          return new ActivityEditMaterialRequirementsDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_material_requirements_details is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/activity_edit_overtime_application_form_0".equals(tag)) {
          return new ActivityEditOvertimeApplicationFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_overtime_application_form is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/activity_edit_payment_application_form_0".equals(tag)) {
          return new ActivityEditPaymentApplicationFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_payment_application_form is invalid. Received: " + tag);
      }
      // This is the highest id handled here; 101 and above reach the null return, never an
      // exception.
      case 100: {
        if ("layout/activity_edit_payment_order_details_0".equals(tag)) {
          return new ActivityEditPaymentOrderDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_payment_order_details is invalid. Received: " + tag);
      }
    }
    // Any id outside 51 to 100 falls through the switch and gets null rather than an exception. So
    // null means "not handled here", while a handled id with a mismatched tag always throws. A
    // caller must check for null before using the result.
    return null;
  }

}
