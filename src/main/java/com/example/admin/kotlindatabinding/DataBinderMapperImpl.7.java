package com.example.admin.kotlindatabinding;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.admin.kotlindatabinding.databinding.ActivityStayReimbursementBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityStayReimbursementDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityStayWarehouseDocBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityStayWarehouseDocDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityStockBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityStorageDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySubjectBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySubjectLedgerSubjectBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySubsidiaryLedgerListBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySummaryManufactureGoodsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySummaryTableBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySupplementaryDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySupplierManagementBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySupplierStatementBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySupplierStatementDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityTaskManagementBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityTaskManagementDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityTeamDayListBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityTeamSignInHistoryBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityTeamSignInHistoryItemBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityTemplateBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityTestBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityTodoListBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityTransferApplicationFormBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityTransferApplicationFormTechnologicalDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityTreeViewBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityUpdatePasswordBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityVehicleCostManagementBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityVehicleCostManagementDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityVehicleQueueManagementBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityVehicleTrackPlaybackBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityViewCredentialsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityVoucherBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityVoucherEnclosureBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityVoucherListBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityWebBrowserBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityWeighingDataBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityWeighingDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityWorkOrderBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityWorkOrderDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityWorkshopBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityWorkshopDataBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityWorkshophistoryBindingImpl;
import com.example.admin.kotlindatabinding.databinding.BusinessWebviewBindingImpl;
import com.example.admin.kotlindatabinding.databinding.CardReplacementApplicationFormInitiateSubmissionFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.CardReplacementApplicationFormViewDataFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.CoreLayoutBackTitleFeatureBindingImpl;
import com.example.admin.kotlindatabinding.databinding.CustomDocumentInitiateSubmissionFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.CustomDocumentViewDataFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.DailyDaperViewDataFragmentBindingImpl;

/**
 * Maps internal layout ids to binding classes. In the block shown, the ids run in alphabetical
 * order of layout name: activity_stay_reimbursement is 251 and daily_daper_view_data_fragment is
 * 300, which makes 50 layouts in all.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one layout view, covering internal ids 251 through 300. Each id is tied
   * to exactly one tag string and one binding class. The component and view are passed unchanged
   * to the matching constructor, and the view itself is never inspected here; only the separate
   * tag argument is compared. It returns a new binding on a match, throws IllegalArgumentException
   * on a tag mismatch, and returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch selects on internalId alone, and the tag is then checked against the one layout
    // that id stands for. A known id with the wrong tag throws. An id outside 251 to 300 matches
    // no case and ends in null. These are two different failures for two different mistakes.
    switch(internalId) {
      case  251: {
        // The string literal is the receiver of equals, so a null tag compares false and reaches
        // the exception below instead of raising NullPointerException. A tag that is not a String
        // also compares unequal. Only the exact form ending in "_0" passes; the same layout name
        // with any other suffix is rejected.
        if ("layout/activity_stay_reimbursement_0".equals(tag)) {
          // A new binding object is created on every successful call, and nothing is cached in
          // this class, so two calls with the same view produce two separate instances.
          return new ActivityStayReimbursementBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix but prints the
        // received tag whole, so a view with no tag reports "Received: null". Every case either
        // returns or throws, so control never falls through into the next case.
        throw new IllegalArgumentException("The tag for activity_stay_reimbursement is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/activity_stay_reimbursement_details_0".equals(tag)) {
          return new ActivityStayReimbursementDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stay_reimbursement_details is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/activity_stay_warehouse_doc_0".equals(tag)) {
          return new ActivityStayWarehouseDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stay_warehouse_doc is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/activity_stay_warehouse_doc_details_0".equals(tag)) {
          return new ActivityStayWarehouseDocDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stay_warehouse_doc_details is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/activity_stock_0".equals(tag)) {
          return new ActivityStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/activity_storage_details_0".equals(tag)) {
          return new ActivityStorageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_storage_details is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/activity_subject_0".equals(tag)) {
          return new ActivitySubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subject is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/activity_subject_ledger_subject_0".equals(tag)) {
          return new ActivitySubjectLedgerSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subject_ledger_subject is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/activity_subsidiary_ledger_list_0".equals(tag)) {
          return new ActivitySubsidiaryLedgerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subsidiary_ledger_list is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/activity_summary_manufacture_goods_0".equals(tag)) {
          return new ActivitySummaryManufactureGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_summary_manufacture_goods is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/activity_summary_table_0".equals(tag)) {
          return new ActivitySummaryTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_summary_table is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/activity_supplementary_details_0".equals(tag)) {
          return new ActivitySupplementaryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplementary_details is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/activity_supplier_management_0".equals(tag)) {
          return new ActivitySupplierManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplier_management is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/activity_supplier_statement_0".equals(tag)) {
          return new ActivitySupplierStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplier_statement is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/activity_supplier_statement_details_0".equals(tag)) {
          return new ActivitySupplierStatementDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplier_statement_details is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/activity_task_management_0".equals(tag)) {
          return new ActivityTaskManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_management is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/activity_task_management_details_0".equals(tag)) {
          return new ActivityTaskManagementDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_management_details is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/activity_team_day_list_0".equals(tag)) {
          return new ActivityTeamDayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_day_list is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/activity_team_sign_in_history_0".equals(tag)) {
          return new ActivityTeamSignInHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_sign_in_history is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/activity_team_sign_in_history_item_0".equals(tag)) {
          return new ActivityTeamSignInHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_sign_in_history_item is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/activity_template_0".equals(tag)) {
          return new ActivityTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/activity_todo_list_0".equals(tag)) {
          return new ActivityTodoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_todo_list is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/activity_transfer_application_form_0".equals(tag)) {
          return new ActivityTransferApplicationFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_application_form is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/activity_transfer_application_form_technological_details_0".equals(tag)) {
          return new ActivityTransferApplicationFormTechnologicalDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_application_form_technological_details is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/activity_tree_view_0".equals(tag)) {
          return new ActivityTreeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tree_view is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/activity_update_password_0".equals(tag)) {
          return new ActivityUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/activity_vehicle_cost_management_0".equals(tag)) {
          return new ActivityVehicleCostManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_cost_management is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/activity_vehicle_cost_management_details_0".equals(tag)) {
          return new ActivityVehicleCostManagementDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_cost_management_details is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/activity_vehicle_queue_management_0".equals(tag)) {
          return new ActivityVehicleQueueManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_queue_management is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/activity_vehicle_track_playback_0".equals(tag)) {
          return new ActivityVehicleTrackPlaybackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_track_playback is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/activity_view_credentials_0".equals(tag)) {
          // This is the lowest id handled here, so 250 and anything below it fall through to the
          // null return at the end.
          return new ActivityViewCredentialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_credentials is invalid. Received: " + tag);
      }
      // A short name gives no looser match. "layout/activity_stock_0" must be the whole tag, so a
      // tag for activity_storage_details at 256 or any longer name starting with activity_stock
      // fails here.
      case  283: {
        if ("layout/activity_voucher_0".equals(tag)) {
          return new ActivityVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/activity_voucher_enclosure_0".equals(tag)) {
          return new ActivityVoucherEnclosureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_enclosure is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/activity_voucher_list_0".equals(tag)) {
          return new ActivityVoucherListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_list is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/activity_web_browser_0".equals(tag)) {
          // This is the longest tag in the method. It shares its start with
          // activity_transfer_application_form at 274, but equals compares the whole string, so
          // neither id accepts the other's tag.
          return new ActivityWebBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_browser is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/activity_weighing_data_0".equals(tag)) {
          return new ActivityWeighingDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weighing_data is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/activity_weighing_details_0".equals(tag)) {
          return new ActivityWeighingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weighing_details is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/activity_work_order_0".equals(tag)) {
          // Matching is exact, and this tag has no underscore between "workshop" and "history".
          // activity_workshop at 291 and activity_workshop_data at 292 are separate ids with their
          // own tags, and none of them accepts another's tag.
          return new ActivityWorkOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_order is invalid. Received: " + tag);
      }
      // This layout gets a binding class in the same way as the screen layouts. A tag mismatch
      // throws here too rather than returning null.
      case  290: {
        if ("layout/activity_work_order_details_0".equals(tag)) {
          return new ActivityWorkOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_order_details is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/activity_workshop_0".equals(tag)) {
          return new ActivityWorkshopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_workshop is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/activity_workshop_data_0".equals(tag)) {
          return new ActivityWorkshopDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_workshop_data is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/activity_workshophistory_0".equals(tag)) {
          return new ActivityWorkshophistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_workshophistory is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/business_webview_0".equals(tag)) {
          return new BusinessWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_webview is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/card_replacement_application_form_initiate_submission_fragment_0".equals(tag)) {
          return new CardReplacementApplicationFormInitiateSubmissionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_replacement_application_form_initiate_submission_fragment is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/card_replacement_application_form_view_data_fragment_0".equals(tag)) {
          return new CardReplacementApplicationFormViewDataFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_replacement_application_form_view_data_fragment is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/core_layout_back_title_feature_0".equals(tag)) {
          return new CoreLayoutBackTitleFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for core_layout_back_title_feature is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/custom_document_initiate_submission_fragment_0".equals(tag)) {
          return new CustomDocumentInitiateSubmissionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_document_initiate_submission_fragment is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/custom_document_view_data_fragment_0".equals(tag)) {
          return new CustomDocumentViewDataFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_document_view_data_fragment is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/daily_daper_view_data_fragment_0".equals(tag)) {
          return new DailyDaperViewDataFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_daper_view_data_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not one of 251 to 300. Null here means this method does not
    // handle the id, not that a tag was wrong, so a caller has to handle it.
    return null;
  }

}
