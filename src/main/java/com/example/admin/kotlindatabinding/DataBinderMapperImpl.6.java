package com.example.admin.kotlindatabinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.admin.kotlindatabinding.databinding.ActivityPurchaseRequisitionBindPurchaseOrderBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityPurchaseRequisitionBindTechnologicalDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityPurchaseRequisitionGenerateOrderBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityPurchaseRequisitionGenerateOrderGoodsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityPurchaseRequisitionTechnologicalDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityPurchaseUnitPriceBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityPushRecordsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityRawMaterialUsageManagementBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityRawMaterialUsageManagementDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityReceiptOrderBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityReceiptOrderDetails2BindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityReceiptOrderDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityReceivableBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityRecipeManagementBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityRecipeManagementDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityRegularizationApplicationFormTechnologicalDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityReimbursementBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityReimbursementDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityReimbursementTechnologicalDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityReplenishmentListBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityReplenishmentListDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityReporformListBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityReportformBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySalesInvocieBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySalesInvoicingRecordBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySalesOrderBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySalesOrderDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySalesSlipBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySalesUnitPriceBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityScanUpBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySelectAddCommodityListBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySelectAddressDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySelectCollectAccountBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySelectEmergencyDegreeBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySelectInventoryDocumentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySelectIssueDocOptionBoxBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySelectMaterialGoodsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeople2BindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeopleBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeopleMoreBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySelectProductOptionBoxBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPurchaseOrderBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySelectSalesOrderBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySelectWarehouseBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySelectWorkOrderBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySetofbooks2BindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityShoppingInventoryBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySignInBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySignInChangeAddressBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivitySignInPeopleBindingImpl;

/**
 * Converts a numeric layout id plus the root view's tag into a generated ViewDataBinding.
 * internalGetViewDataBinding4 handles only ids 201 to 250.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout id in the 201 to 250 range and its tag to the matching generated binding implementation.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case number is paired with one tag string. If a number changes but whatever supplies
    // localizedLayoutId does not, correct tags land in the wrong case and throw. The tag is typed
    // Object, so a non-String tag never equals a literal and also throws.
    switch(localizedLayoutId) {
      // Every case is wrapped in braces and ends in return or throw, so no case can fall through
      // into the next.
      case  201: {
        // The literal is the receiver of equals, so a null tag yields false instead of a
        // NullPointerException and falls through to the throw below. Any tag other than this exact
        // string, including its "layout/" prefix and "_0" suffix, is rejected the same way.
        if ("layout/activity_purchase_requisition_bind_purchase_order_0".equals(tag)) {
          // A new binding object is built on every call, and component and view are passed
          // straight to its constructor.
          return new ActivityPurchaseRequisitionBindPurchaseOrderBindingImpl(component, view);
        }
        // A mismatched tag fails here instead of returning null, so a view is never bound by the
        // class meant for another layout. A null tag appears in the message as "Received: null".
        throw new IllegalArgumentException("The tag for activity_purchase_requisition_bind_purchase_order is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/activity_purchase_requisition_bind_technological_details_0".equals(tag)) {
          return new ActivityPurchaseRequisitionBindTechnologicalDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_requisition_bind_technological_details is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/activity_purchase_requisition_generate_order_0".equals(tag)) {
          return new ActivityPurchaseRequisitionGenerateOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_requisition_generate_order is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/activity_purchase_requisition_generate_order_goods_0".equals(tag)) {
          return new ActivityPurchaseRequisitionGenerateOrderGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_requisition_generate_order_goods is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/activity_purchase_requisition_technological_details_0".equals(tag)) {
          return new ActivityPurchaseRequisitionTechnologicalDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_requisition_technological_details is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/activity_purchase_unit_price_0".equals(tag)) {
          return new ActivityPurchaseUnitPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_unit_price is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/activity_push_records_0".equals(tag)) {
          return new ActivityPushRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_records is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/activity_raw_material_usage_management_0".equals(tag)) {
          return new ActivityRawMaterialUsageManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_raw_material_usage_management is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/activity_raw_material_usage_management_details_0".equals(tag)) {
          return new ActivityRawMaterialUsageManagementDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_raw_material_usage_management_details is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/activity_receipt_order_0".equals(tag)) {
          return new ActivityReceiptOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt_order is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/activity_receipt_order_details_0".equals(tag)) {
          return new ActivityReceiptOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt_order_details is invalid. Received: " + tag);
      }
      case  212: {
        // "details2" is its own layout with id 212, separate from "details" at 211. The digit is
        // part of the layout name, and "_0" after it is the tag suffix. For example, id 212 with
        // tag "layout/activity_receipt_order_details2_0" returns
        // ActivityReceiptOrderDetails2BindingImpl, but the same tag with id 211 throws.
        if ("layout/activity_receipt_order_details2_0".equals(tag)) {
          return new ActivityReceiptOrderDetails2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt_order_details2 is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/activity_receivable_0".equals(tag)) {
          return new ActivityReceivableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receivable is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/activity_recipe_management_0".equals(tag)) {
          return new ActivityRecipeManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recipe_management is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/activity_recipe_management_details_0".equals(tag)) {
          return new ActivityRecipeManagementDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recipe_management_details is invalid. Received: " + tag);
      }
      case  216: {
        // This is the longest tag in the range. It is compared in full, so a tag cut short at any
        // point does not match and throws.
        if ("layout/activity_regularization_application_form_technological_details_0".equals(tag)) {
          return new ActivityRegularizationApplicationFormTechnologicalDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_regularization_application_form_technological_details is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/activity_reimbursement_0".equals(tag)) {
          return new ActivityReimbursementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reimbursement is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/activity_reimbursement_details_0".equals(tag)) {
          return new ActivityReimbursementDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reimbursement_details is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/activity_reimbursement_technological_details_0".equals(tag)) {
          return new ActivityReimbursementTechnologicalDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reimbursement_technological_details is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/activity_replenishment_list_0".equals(tag)) {
          return new ActivityReplenishmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_replenishment_list is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/activity_replenishment_list_details_0".equals(tag)) {
          return new ActivityReplenishmentListDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_replenishment_list_details is invalid. Received: " + tag);
      }
      case  222: {
        // Ids 222 and 223 are two distinct layouts, "reporform_list" and "reportform". Each tag
        // must stay exactly as written for its own id to match.
        if ("layout/activity_reporform_list_0".equals(tag)) {
          return new ActivityReporformListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reporform_list is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/activity_reportform_0".equals(tag)) {
          return new ActivityReportformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reportform is invalid. Received: " + tag);
      }
      case  224: {
        // equals compares exact characters, so this tag must keep the spelling "invocie" used in
        // the layout name. Changing the spelling on only one side would make every lookup for id
        // 224 throw.
        if ("layout/activity_sales_invocie_0".equals(tag)) {
          return new ActivitySalesInvocieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_invocie is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/activity_sales_invoicing_record_0".equals(tag)) {
          return new ActivitySalesInvoicingRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_invoicing_record is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/activity_sales_order_0".equals(tag)) {
          return new ActivitySalesOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_order is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/activity_sales_order_details_0".equals(tag)) {
          return new ActivitySalesOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_order_details is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/activity_sales_slip_0".equals(tag)) {
          return new ActivitySalesSlipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_slip is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/activity_sales_unit_price_0".equals(tag)) {
          return new ActivitySalesUnitPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_unit_price is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/activity_scan_up_0".equals(tag)) {
          return new ActivityScanUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_up is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/activity_select_add_commodity_list_0".equals(tag)) {
          return new ActivitySelectAddCommodityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_add_commodity_list is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/activity_select_address_details_0".equals(tag)) {
          return new ActivitySelectAddressDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_address_details is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/activity_select_collect_account_0".equals(tag)) {
          return new ActivitySelectCollectAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_collect_account is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/activity_select_emergency_degree_0".equals(tag)) {
          return new ActivitySelectEmergencyDegreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_emergency_degree is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/activity_select_inventory_document_0".equals(tag)) {
          return new ActivitySelectInventoryDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_inventory_document is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/activity_select_issue_doc_option_box_0".equals(tag)) {
          return new ActivitySelectIssueDocOptionBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_issue_doc_option_box is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/activity_select_material_goods_0".equals(tag)) {
          return new ActivitySelectMaterialGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_material_goods is invalid. Received: " + tag);
      }
      case  238: {
        // Ids 238, 239 and 240 all start with "activity_select_people". equals does not match
        // prefixes, so each tag selects only its own binding.
        if ("layout/activity_select_people_0".equals(tag)) {
          return new ActivitySelectPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_people is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/activity_select_people2_0".equals(tag)) {
          return new ActivitySelectPeople2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_people2 is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/activity_select_people_more_0".equals(tag)) {
          return new ActivitySelectPeopleMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_people_more is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/activity_select_product_option_box_0".equals(tag)) {
          return new ActivitySelectProductOptionBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_product_option_box is invalid. Received: " + tag);
      }
      case  242: {
        // Ids 242 and 243 differ only by "purchase" versus "sales" in the tag. Each id accepts
        // only its own word.
        if ("layout/activity_select_purchase_order_0".equals(tag)) {
          return new ActivitySelectPurchaseOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_purchase_order is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/activity_select_sales_order_0".equals(tag)) {
          return new ActivitySelectSalesOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_sales_order is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/activity_select_warehouse_0".equals(tag)) {
          return new ActivitySelectWarehouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_warehouse is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/activity_select_work_order_0".equals(tag)) {
          return new ActivitySelectWorkOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_work_order is invalid. Received: " + tag);
      }
      case  246: {
        // The "2" in "setofbooks2" belongs to the layout name. The tag still needs the separate
        // "_0" suffix after it to match.
        if ("layout/activity_setofbooks2_0".equals(tag)) {
          return new ActivitySetofbooks2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setofbooks2 is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/activity_shopping_inventory_0".equals(tag)) {
          return new ActivityShoppingInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_inventory is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/activity_sign_in_change_address_0".equals(tag)) {
          return new ActivitySignInChangeAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in_change_address is invalid. Received: " + tag);
      }
      // 250 is the top of this method's range. An id of 251 or higher matches no case and returns
      // null.
      case  250: {
        if ("layout/activity_sign_in_people_0".equals(tag)) {
          return new ActivitySignInPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in_people is invalid. Received: " + tag);
      }
    }
    // Every case either returns or throws, so only ids outside 201 to 250 reach this line. A
    // caller therefore gets null for an unknown id but an exception for a known id with a
    // mismatched tag, and must handle both outcomes.
    return null;
  }

}
