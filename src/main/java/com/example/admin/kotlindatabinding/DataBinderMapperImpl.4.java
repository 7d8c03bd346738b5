package com.example.admin.kotlindatabinding;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.admin.kotlindatabinding.databinding.ActivityEditProcessingOrderDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityEditPurchaseRequisitionBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityEditReceiptOrderDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityEditRecipeFieldDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityEditRecipeManagementDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityEditRegularizationApplicationFormBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityEditStorageEdtailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityEditTransferApplicationFormBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityEditWeighingDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityEditWorkOrderDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityEnclosureBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityEnclosureWorkshopBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityExpenditureTypeBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityExpenseTypeMoreSelectPeopleBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityFieldPersonnelDetailBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityFieldPersonnelListBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityForApprovalAddressBookAddDeptBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityForApprovalAddressBookAddUserBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityForApprovalAddressBookBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityForApprovalAddressBookDeleteUserBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityForApprovalAddressBookDetailBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityForApprovalAddressBookSwitchDeptBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityForApprovalBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityForApprovalMainBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityForApprovalStatisticsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityHistoryBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityHomeMainBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityInWarehousingSelectShoppingBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityIndustrialWarehousingListBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityIndustryStorageDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityIndustryStorageProductDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityInputVouchersBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityInventoryAdjustmentSheetBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityInventoryAdjustmentSheetDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityInventoryRecordEditBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityInventorySheetBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityInventorySheetRecordBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityInventoryWarningBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityInvertoryEditorShoppingBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityKyleRecipeManagementBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityKyleRecipeManagementDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityLaboratoryManagementBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityLaboratoryManagementDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityLauncherBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityLeaveApplicationFormBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityLeaveApplicationFormTechnologicalDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityLinePathViewBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityLoanBillBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityLoanBillDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityLoanBillTechnologicalProcessDetailsBindingImpl;

/**
 * Handles layout ids 101 through 150 in the method below. Each of those ids maps to exactly one
 * binding class and one expected tag string. The id, tag and class of a case must change together,
 * or that layout stops binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout id to the matching generated binding class, checking the layout tag first.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids run 101 to 150 with no gaps, in alphabetical order of the layout file names. Any id
    // outside that range matches no case and reaches the return null at the end, not a throw. A
    // caller can therefore tell an id this method does not handle from a handled id with a bad
    // tag.
    switch(internalId) {
        // Every case is braced and ends in either a return or a throw, so control never falls
        // through into the next case. Keep that shape when adding a case, or a bad tag would
        // silently try the next layout's check.
        case  101: {
          // The string constant is the receiver of equals. A null tag therefore gives false
          // instead of a NullPointerException, and reaches the throw below. The "layout/" prefix
          // and "_0" suffix must match the tag the inflated root view carries, character for
          // character. Changing either side alone makes every inflation of this layout throw.
          if ("layout/activity_edit_processing_order_details_0".equals(tag)) {
            // A fresh binding object is built on each call, from the same component and view that
            // were passed in. Nothing is cached at this point.
            return new ActivityEditProcessingOrderDetailsBindingImpl(component, view);
          }
          // Reached only when the id matched but the tag did not, including a null tag. String
          // concatenation prints a null tag as "null", so the message is still built. Throwing
          // here, instead of returning null, keeps a view from being paired with a binding class
          // generated for a different layout.
          throw new IllegalArgumentException("The tag for activity_edit_processing_order_details is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/activity_edit_purchase_requisition_0".equals(tag)) {
            return new ActivityEditPurchaseRequisitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_purchase_requisition is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/activity_edit_receipt_order_details_0".equals(tag)) {
            return new ActivityEditReceiptOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_receipt_order_details is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/activity_edit_recipe_field_details_0".equals(tag)) {
            return new ActivityEditRecipeFieldDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_recipe_field_details is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/activity_edit_recipe_management_details_0".equals(tag)) {
            return new ActivityEditRecipeManagementDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_recipe_management_details is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/activity_edit_regularization_application_form_0".equals(tag)) {
            return new ActivityEditRegularizationApplicationFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_regularization_application_form is invalid. Received: " + tag);
        }
        // The tag and the class name both carry the spelling "edtails". The binding class name is
        // derived from the layout file name, so renaming only the class or only the tag string
        // breaks this lookup. Any rename has to start from the layout file.
        case  107: {
          if ("layout/activity_edit_storage_edtails_0".equals(tag)) {
            return new ActivityEditStorageEdtailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_storage_edtails is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/activity_edit_transfer_application_form_0".equals(tag)) {
            return new ActivityEditTransferApplicationFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_transfer_application_form is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/activity_edit_weighing_details_0".equals(tag)) {
            return new ActivityEditWeighingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_weighing_details is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/activity_edit_work_order_details_0".equals(tag)) {
            return new ActivityEditWorkOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_work_order_details is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/activity_enclosure_0".equals(tag)) {
            return new ActivityEnclosureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enclosure is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/activity_enclosure_workshop_0".equals(tag)) {
            return new ActivityEnclosureWorkshopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enclosure_workshop is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/activity_expenditure_type_0".equals(tag)) {
            return new ActivityExpenditureTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expenditure_type is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/activity_expense_type_more_select_people_0".equals(tag)) {
            return new ActivityExpenseTypeMoreSelectPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expense_type_more_select_people is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/activity_field_personnel_detail_0".equals(tag)) {
            return new ActivityFieldPersonnelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_field_personnel_detail is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/activity_field_personnel_list_0".equals(tag)) {
            return new ActivityFieldPersonnelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_field_personnel_list is invalid. Received: " + tag);
        }
        // activity_for_approval takes id 117, ahead of its address book variants at 118 to 123.
        // The import list puts its class after theirs because imports sort by class name while ids
        // follow layout names. Inserting a layout in the middle shifts every later id in this
        // range.
        case  117: {
          if ("layout/activity_for_approval_0".equals(tag)) {
            return new ActivityForApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_for_approval is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/activity_for_approval_address_book_0".equals(tag)) {
            return new ActivityForApprovalAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_for_approval_address_book is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/activity_for_approval_address_book_add_dept_0".equals(tag)) {
            return new ActivityForApprovalAddressBookAddDeptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_for_approval_address_book_add_dept is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/activity_for_approval_address_book_add_user_0".equals(tag)) {
            return new ActivityForApprovalAddressBookAddUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_for_approval_address_book_add_user is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/activity_for_approval_address_book_delete_user_0".equals(tag)) {
            return new ActivityForApprovalAddressBookDeleteUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_for_approval_address_book_delete_user is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/activity_for_approval_address_book_detail_0".equals(tag)) {
            return new ActivityForApprovalAddressBookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_for_approval_address_book_detail is invalid. Received: " + tag);
        }
        // Like the other address book variants, this case differs from its neighbours only by a
        // suffix. The full tag string is compared, not a prefix, so
        // activity_for_approval_address_book_0 never matches this case or any other variant.
        case  123: {
          if ("layout/activity_for_approval_address_book_switch_dept_0".equals(tag)) {
            return new ActivityForApprovalAddressBookSwitchDeptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_for_approval_address_book_switch_dept is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/activity_for_approval_main_0".equals(tag)) {
            return new ActivityForApprovalMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_for_approval_main is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/activity_for_approval_statistics_0".equals(tag)) {
            return new ActivityForApprovalStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_for_approval_statistics is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/activity_home_main_0".equals(tag)) {
            return new ActivityHomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_main is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/activity_in_warehousing_select_shopping_0".equals(tag)) {
            return new ActivityInWarehousingSelectShoppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_in_warehousing_select_shopping is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/activity_industrial_warehousing_list_0".equals(tag)) {
            return new ActivityIndustrialWarehousingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_industrial_warehousing_list is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/activity_industry_storage_details_0".equals(tag)) {
            return new ActivityIndustryStorageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_industry_storage_details is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/activity_industry_storage_product_details_0".equals(tag)) {
            return new ActivityIndustryStorageProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_industry_storage_product_details is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/activity_input_vouchers_0".equals(tag)) {
            return new ActivityInputVouchersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_vouchers is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/activity_inventory_adjustment_sheet_0".equals(tag)) {
            return new ActivityInventoryAdjustmentSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory_adjustment_sheet is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/activity_inventory_adjustment_sheet_details_0".equals(tag)) {
            return new ActivityInventoryAdjustmentSheetDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory_adjustment_sheet_details is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/activity_inventory_record_edit_0".equals(tag)) {
            return new ActivityInventoryRecordEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory_record_edit is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/activity_inventory_sheet_0".equals(tag)) {
            return new ActivityInventorySheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory_sheet is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/activity_inventory_sheet_record_0".equals(tag)) {
            return new ActivityInventorySheetRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory_sheet_record is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/activity_inventory_warning_0".equals(tag)) {
            return new ActivityInventoryWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory_warning is invalid. Received: " + tag);
        }
        // The tag and class keep the spelling "invertory". For the same reason as the "edtails"
        // case, it must not be corrected on one side only.
        case  139: {
          if ("layout/activity_invertory_editor_shopping_0".equals(tag)) {
            return new ActivityInvertoryEditorShoppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invertory_editor_shopping is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/activity_kyle_recipe_management_0".equals(tag)) {
            return new ActivityKyleRecipeManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kyle_recipe_management is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/activity_kyle_recipe_management_details_0".equals(tag)) {
            return new ActivityKyleRecipeManagementDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kyle_recipe_management_details is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/activity_laboratory_management_0".equals(tag)) {
            return new ActivityLaboratoryManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_laboratory_management is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/activity_laboratory_management_details_0".equals(tag)) {
            return new ActivityLaboratoryManagementDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_laboratory_management_details is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/activity_leave_application_form_0".equals(tag)) {
            return new ActivityLeaveApplicationFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave_application_form is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/activity_leave_application_form_technological_details_0".equals(tag)) {
            return new ActivityLeaveApplicationFormTechnologicalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave_application_form_technological_details is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/activity_line_path_view_0".equals(tag)) {
            return new ActivityLinePathViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_line_path_view is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/activity_loan_bill_0".equals(tag)) {
            return new ActivityLoanBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_bill is invalid. Received: " + tag);
        }
        // Cases 148 to 150 share the activity_loan_bill prefix. Each still needs its own exact
        // tag, since equals compares whole strings.
        case  149: {
          if ("layout/activity_loan_bill_details_0".equals(tag)) {
            return new ActivityLoanBillDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_bill_details is invalid. Received: " + tag);
        }
        case  150: {
          if ("layout/activity_loan_bill_technological_process_details_0".equals(tag)) {
            return new ActivityLoanBillTechnologicalProcessDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_bill_technological_process_details is invalid. Received: " + tag);
        }
    }
    // Only ids outside 101 to 150 get here, since every case above either returns or throws. A
    // null result means this method has no binding for the id, not that the tag was wrong.
    return null;
  }

}
