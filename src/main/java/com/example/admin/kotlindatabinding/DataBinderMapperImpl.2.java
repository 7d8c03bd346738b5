package com.example.admin.kotlindatabinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.databinding.ActivityAboutUsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAbstractBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAcceptanceCertificateBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAcceptanceCertificateDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddAccountBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddAdvancePaymentOrderDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddAdvanceReceiptOrderDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddBillLadingDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddBlenderDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddBusinessSalesEdtailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddCementGradeDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddCommercialConcreteDeliveryVideoBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddConcreteGradeDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddConstructionUnitDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddCurrentListBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddCurrentListNuitBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddCustomerManagementDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddDispatchingManagementDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddDocumentStayIssuedDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddFunctionalModuleBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddIntensityLevelDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddInventoryAdjustmentSheetDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddKyleRecipeFieldNameDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddKyleRecipeManagementDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddMaterialRequirementsDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddMaterialReturnSheetDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddOptionListBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddOutboundOrderDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddOutsourcingDocumentDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddPaymentOrderDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddPickingUpWarehousingDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddProcessingOrderDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddProjectDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddPurchaseOrderEdtailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddPurchaseUnitPriceDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddReceiptOrderDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddRecipeManagementDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddReplenishmentListDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddSalesOrderDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddSalesUnitPriceDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddSignInBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddSignInCustomInfoBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddStayWarehouseDocDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddStorageEdtailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddSupplierBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddSupplierManagementDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddTaskManagementDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddWorkOrderDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAddressBookEditUserBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityAdvancePaymentOrderBindingImpl;

/**
 * Resolves a localized layout id and the root view's tag to a new generated binding for that
 * layout. Ids with no case here fall through to a null return rather than an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 1..50 and their tag to the matching generated binding implementation,
  // validating the tag and returning null for unknown ids.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case ends in a return or a throw, so no case falls through to the next one. The braces
    // only scope each block. When adding a layout, give it a new case number and keep the tag
    // string and binding class in step.
    switch(localizedLayoutId) {
      case 1: {
        // The literal goes on the left so that a null tag compares false instead of throwing
        // NullPointerException. A null tag then reaches the IllegalArgumentException below, and
        // the message reads "Received: null". The tag is typed Object, so any non-String tag also
        // fails this check.
        if ("layout/activity_about_us_0".equals(tag)) {
          // A fresh binding is built on every call, and nothing is cached here. Two lookups for
          // the same view give two separate instances.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // This case's id is known but its tag does not match, so this throws. Returning null would
        // make a known id look unknown. The received tag is put into the message to show which
        // layout string was actually found on the view.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_abstract_0".equals(tag)) {
          return new ActivityAbstractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_abstract is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_acceptance_certificate_0".equals(tag)) {
          return new ActivityAcceptanceCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_acceptance_certificate is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_acceptance_certificate_details_0".equals(tag)) {
          return new ActivityAcceptanceCertificateDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_acceptance_certificate_details is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_add_account_0".equals(tag)) {
          return new ActivityAddAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_account is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_add_advance_payment_order_details_0".equals(tag)) {
          return new ActivityAddAdvancePaymentOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_advance_payment_order_details is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_add_advance_receipt_order_details_0".equals(tag)) {
          return new ActivityAddAdvanceReceiptOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_advance_receipt_order_details is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_add_bill_lading_details_0".equals(tag)) {
          return new ActivityAddBillLadingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_bill_lading_details is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_add_blender_details_0".equals(tag)) {
          return new ActivityAddBlenderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_blender_details is invalid. Received: " + tag);
      }
      case 10: {
        // The tag has to match the layout name character for character, including "edtails" as
        // spelled here. Correcting the spelling in only one place would make every view of this
        // layout throw.
        if ("layout/activity_add_business_sales_edtails_0".equals(tag)) {
          return new ActivityAddBusinessSalesEdtailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_business_sales_edtails is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_add_cement_grade_details_0".equals(tag)) {
          return new ActivityAddCementGradeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_cement_grade_details is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_add_commercial_concrete_delivery_video_0".equals(tag)) {
          return new ActivityAddCommercialConcreteDeliveryVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_commercial_concrete_delivery_video is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_add_concrete_grade_details_0".equals(tag)) {
          return new ActivityAddConcreteGradeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_concrete_grade_details is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_add_construction_unit_details_0".equals(tag)) {
          return new ActivityAddConstructionUnitDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_construction_unit_details is invalid. Received: " + tag);
      }
      case 15: {
        // The match is exact, so "layout/activity_add_current_list_0" does not accept the tag for
        // activity_add_current_list_nuit, even though one name is a prefix of the other. Case 16
        // handles that layout on its own.
        if ("layout/activity_add_current_list_0".equals(tag)) {
          return new ActivityAddCurrentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_current_list is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_add_current_list_nuit_0".equals(tag)) {
          // "nuit" is part of the layout name as it stands. The tag string and the class name both
          // carry it, and they must keep matching each other.
          return new ActivityAddCurrentListNuitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_current_list_nuit is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_add_customer_management_details_0".equals(tag)) {
          return new ActivityAddCustomerManagementDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_customer_management_details is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_add_dispatching_management_details_0".equals(tag)) {
          return new ActivityAddDispatchingManagementDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_dispatching_management_details is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_add_document_stay_issued_details_0".equals(tag)) {
          return new ActivityAddDocumentStayIssuedDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_document_stay_issued_details is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_add_functional_module_0".equals(tag)) {
          return new ActivityAddFunctionalModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_functional_module is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_add_intensity_level_details_0".equals(tag)) {
          return new ActivityAddIntensityLevelDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_intensity_level_details is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_add_inventory_adjustment_sheet_details_0".equals(tag)) {
          return new ActivityAddInventoryAdjustmentSheetDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_inventory_adjustment_sheet_details is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_add_kyle_recipe_field_name_details_0".equals(tag)) {
          return new ActivityAddKyleRecipeFieldNameDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_kyle_recipe_field_name_details is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_add_kyle_recipe_management_details_0".equals(tag)) {
          return new ActivityAddKyleRecipeManagementDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_kyle_recipe_management_details is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_add_material_requirements_details_0".equals(tag)) {
          return new ActivityAddMaterialRequirementsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_material_requirements_details is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_add_material_return_sheet_details_0".equals(tag)) {
          return new ActivityAddMaterialReturnSheetDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_material_return_sheet_details is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_add_option_list_0".equals(tag)) {
          return new ActivityAddOptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_option_list is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_add_outbound_order_details_0".equals(tag)) {
          return new ActivityAddOutboundOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_outbound_order_details is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_add_outsourcing_document_details_0".equals(tag)) {
          return new ActivityAddOutsourcingDocumentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_outsourcing_document_details is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_add_payment_order_details_0".equals(tag)) {
          return new ActivityAddPaymentOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_payment_order_details is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_add_picking_up_warehousing_details_0".equals(tag)) {
          return new ActivityAddPickingUpWarehousingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_picking_up_warehousing_details is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_add_processing_order_details_0".equals(tag)) {
          return new ActivityAddProcessingOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_processing_order_details is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_add_project_details_0".equals(tag)) {
          return new ActivityAddProjectDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_project_details is invalid. Received: " + tag);
      }
      case 34: {
        // "edtails" appears in the tag, the message and the class name alike. All three have to
        // change together or not at all.
        if ("layout/activity_add_purchase_order_edtails_0".equals(tag)) {
          return new ActivityAddPurchaseOrderEdtailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_purchase_order_edtails is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_add_purchase_unit_price_details_0".equals(tag)) {
          return new ActivityAddPurchaseUnitPriceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_purchase_unit_price_details is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_add_receipt_order_details_0".equals(tag)) {
          return new ActivityAddReceiptOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_receipt_order_details is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_add_recipe_management_details_0".equals(tag)) {
          return new ActivityAddRecipeManagementDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_recipe_management_details is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_add_replenishment_list_details_0".equals(tag)) {
          return new ActivityAddReplenishmentListDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_replenishment_list_details is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_add_sales_order_details_0".equals(tag)) {
          return new ActivityAddSalesOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_sales_order_details is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_add_sales_unit_price_details_0".equals(tag)) {
          return new ActivityAddSalesUnitPriceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_sales_unit_price_details is invalid. Received: " + tag);
      }
      case 41: {
        // This exact match keeps "activity_add_sign_in" apart from
        // "activity_add_sign_in_custom_info" in case 42. A startsWith check would wrongly accept
        // the longer tag here.
        if ("layout/activity_add_sign_in_0".equals(tag)) {
          return new ActivityAddSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_sign_in is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_add_sign_in_custom_info_0".equals(tag)) {
          return new ActivityAddSignInCustomInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_sign_in_custom_info is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_add_stay_warehouse_doc_details_0".equals(tag)) {
          return new ActivityAddStayWarehouseDocDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_stay_warehouse_doc_details is invalid. Received: " + tag);
      }
      case 44: {
        // Same spelling rule as case 10. "storage_edtails" must be identical in the layout tag and
        // in this string.
        if ("layout/activity_add_storage_edtails_0".equals(tag)) {
          return new ActivityAddStorageEdtailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_storage_edtails is invalid. Received: " + tag);
      }
      case 45: {
        // Case 45 and case 46 differ only by the "_management_details" suffix. Equality keeps them
        // distinct, so each id accepts only its own tag.
        if ("layout/activity_add_supplier_0".equals(tag)) {
          return new ActivityAddSupplierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_supplier is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_add_supplier_management_details_0".equals(tag)) {
          return new ActivityAddSupplierManagementDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_supplier_management_details is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_add_task_management_details_0".equals(tag)) {
          return new ActivityAddTaskManagementDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_task_management_details is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_add_work_order_details_0".equals(tag)) {
          return new ActivityAddWorkOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_work_order_details is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_address_book_edit_user_0".equals(tag)) {
          return new ActivityAddressBookEditUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_book_edit_user is invalid. Received: " + tag);
      }
      case 50: {
        // Case 50 is the highest id handled by this method. Any id above it, and any id of zero or
        // less, skips every case.
        if ("layout/activity_advance_payment_order_0".equals(tag)) {
          return new ActivityAdvancePaymentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advance_payment_order is invalid. Received: " + tag);
      }
    }
    // Null here means this method does not handle the id. That is distinct from the exceptions
    // above, which mean the id is known but the view's tag is wrong. Callers can tell "not mine"
    // apart from "mine but mismatched" only by this difference.
    return null;
  }

}
