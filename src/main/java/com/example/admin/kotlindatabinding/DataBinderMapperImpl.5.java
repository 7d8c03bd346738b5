package com.example.admin.kotlindatabinding;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.admin.kotlindatabinding.databinding.ActivityLoanBillViewProcessBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityMainBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityMaterialRequirementsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityMaterialRequirementsDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityMaterialReturnSheetBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityMaterialReturnSheetDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityModifyPaymentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityMoreSelectPeopleBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityMySignInHistoryBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityMySignInHistoryItemBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityMyXieyiBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityNewAddAddressChoiceListBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityNewAddCurrentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityNewAddCurrentHuoBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityNewAddLogisticsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityNewAddProductionProcessesBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityNewAddStorageDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityNotOpenBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityOffsetLoanOptionBoxBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityOperationLogBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityOutsourcingDocumentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityOutsourcingDocumentDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityOvertimeApplicationFormBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityOvertimeApplicationFormTechnologicalDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityPaymentApplicationFormBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityPaymentApplicationFormDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityPaymentApplicationFormTechnologicalDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityPaymentOrderBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityPaymentOrderDetails2BindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityPaymentOrderDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityPeoplePunchStatisticsPagerBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityPersonalCenterBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityPhotoshopHistoryBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityPositiveAndReverseStatisticsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityProcessScheduleBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityProcessingOrderBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityProcessingOrderDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityProductDataBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityProductionDataBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityProductionDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityProductionSalesStatisticsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityPunchClockBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityPunchPositionDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityPurchaseInvocieBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityPurchaseInvoicingRecordBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityPurchaseOrderBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityPurchaseOrderDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityPurchaseOrderRecordChildDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityPurchaseOrderRecordDetailsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ActivityPurchaseRequisitionBindingImpl;

/**
 * Maps a layout id and the tag on the layout's root view to one binding implementation class. Each
 * id is tied to exactly one tag literal and one class. Changing any of the three without the
 * others either makes the tag check throw for every view of that layout or builds a binding of the
 * wrong type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Picks the binding implementation for a layout id from the range 151 to 200,
    // checking the view tag before building it.
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
        // No case ends in break because each block either returns a binding or throws, so control
        // never falls into the next case. A new case added without a return or throw would run
        // into the following layout's tag check and could fail with that other layout's message.
        switch (internalId) {
            case 151:
            {
                // equals is called on the literal, not on tag, so a null tag gives false and
                // reaches the throw below with "Received: null" instead of a NullPointerException.
                // The match is exact and case-sensitive, including the "layout/" prefix and the
                // "_0" suffix. The same holds for every case in this switch.
                if ("layout/activity_loan_bill_view_process_0".equals(tag)) {
                    // The component and view go to the constructor exactly as received. This
                    // method only reads the tag and never inspects or replaces either of them.
                    return new ActivityLoanBillViewProcessBindingImpl(component, view);
                }
                // A view whose tag names another layout, or has no tag at all, is rejected here
                // instead of being bound with the wrong implementation class. The message leaves
                // out the "layout/" prefix and the suffix. String concatenation prints a null tag
                // as "null".
                throw new IllegalArgumentException("The tag for activity_loan_bill_view_process is invalid. Received: " + tag);
            }
            case 152:
            {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case 153:
            {
                if ("layout/activity_material_requirements_0".equals(tag)) {
                    return new ActivityMaterialRequirementsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_material_requirements is invalid. Received: " + tag);
            }
            case 154:
            {
                if ("layout/activity_material_requirements_details_0".equals(tag)) {
                    return new ActivityMaterialRequirementsDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_material_requirements_details is invalid. Received: " + tag);
            }
            case 155:
            {
                if ("layout/activity_material_return_sheet_0".equals(tag)) {
                    return new ActivityMaterialReturnSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_material_return_sheet is invalid. Received: " + tag);
            }
            case 156:
            {
                if ("layout/activity_material_return_sheet_details_0".equals(tag)) {
                    return new ActivityMaterialReturnSheetDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_material_return_sheet_details is invalid. Received: " + tag);
            }
            case 157:
            {
                if ("layout/activity_modify_payment_0".equals(tag)) {
                    return new ActivityModifyPaymentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_modify_payment is invalid. Received: " + tag);
            }
            case 158:
            {
                if ("layout/activity_more_select_people_0".equals(tag)) {
                    return new ActivityMoreSelectPeopleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_more_select_people is invalid. Received: " + tag);
            }
            case 159:
            {
                if ("layout/activity_my_sign_in_history_0".equals(tag)) {
                    return new ActivityMySignInHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_sign_in_history is invalid. Received: " + tag);
            }
            case 160:
            {
                if ("layout/activity_my_sign_in_history_item_0".equals(tag)) {
                    return new ActivityMySignInHistoryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_sign_in_history_item is invalid. Received: " + tag);
            }
            case 161:
            {
                if ("layout/activity_my_xieyi_0".equals(tag)) {
                    return new ActivityMyXieyiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_xieyi is invalid. Received: " + tag);
            }
            case 162:
            {
                if ("layout/activity_new_add_address_choice_list_0".equals(tag)) {
                    return new ActivityNewAddAddressChoiceListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_add_address_choice_list is invalid. Received: " + tag);
            }
            case 163:
            {
                if ("layout/activity_new_add_current_0".equals(tag)) {
                    return new ActivityNewAddCurrentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_add_current is invalid. Received: " + tag);
            }
            case 164:
            {
                if ("layout/activity_new_add_current_huo_0".equals(tag)) {
                    return new ActivityNewAddCurrentHuoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_add_current_huo is invalid. Received: " + tag);
            }
            case 165:
            {
                if ("layout/activity_new_add_logistics_0".equals(tag)) {
                    return new ActivityNewAddLogisticsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_add_logistics is invalid. Received: " + tag);
            }
            case 166:
            {
                if ("layout/activity_new_add_production_processes_0".equals(tag)) {
                    // Ids in this range rise in the alphabetical order of the layout names, and
                    // the double underscore sorts this name first. '_' is 0x5F and 'a' is 0x61, so
                    // "overtime__" comes before "overtime_a", taking 173 and leaving 174 for
                    // activity_overtime_application_form. The class name has a single underscore
                    // there, but the literal keeps the double one because the check is an exact
                    // string match against the view's tag.
                    return new ActivityNewAddProductionProcessesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_add_production_processes is invalid. Received: " + tag);
            }
            case 167:
            {
                if ("layout/activity_new_add_storage_details_0".equals(tag)) {
                    // This follows the same ordering rule. "activity_payment_order_details" is a
                    // prefix of "activity_payment_order_details2", so the shorter name takes 179
                    // and this one takes 180.
                    return new ActivityNewAddStorageDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_add_storage_details is invalid. Received: " + tag);
            }
            case 168:
            {
                if ("layout/activity_not_open_0".equals(tag)) {
                    return new ActivityNotOpenBindingImpl(component, view);
                }
                // "product_data" sorts before "production_data" because '_' (0x5F) comes before
                // 'i' (0x69). That is why activity_product_data holds 188 and this layout holds
                // 189.
                throw new IllegalArgumentException("The tag for activity_not_open is invalid. Received: " + tag);
            }
            case 169:
            {
                if ("layout/activity_offset_loan_option_box_0".equals(tag)) {
                    return new ActivityOffsetLoanOptionBoxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_offset_loan_option_box is invalid. Received: " + tag);
            }
            case 170:
            {
                if ("layout/activity_operation_log_0".equals(tag)) {
                    return new ActivityOperationLogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_operation_log is invalid. Received: " + tag);
            }
            case 171:
            {
                if ("layout/activity_outsourcing_document_0".equals(tag)) {
                    return new ActivityOutsourcingDocumentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_outsourcing_document is invalid. Received: " + tag);
            }
            case 172:
            {
                if ("layout/activity_outsourcing_document_details_0".equals(tag)) {
                    return new ActivityOutsourcingDocumentDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_outsourcing_document_details is invalid. Received: " + tag);
            }
            case 173:
            {
                if ("layout/activity_overtime__application_form_technological_details_0".equals(tag)) {
                    return new ActivityOvertimeApplicationFormTechnologicalDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_overtime__application_form_technological_details is invalid. Received: " + tag);
            }
            case 174:
            {
                if ("layout/activity_overtime_application_form_0".equals(tag)) {
                    return new ActivityOvertimeApplicationFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_overtime_application_form is invalid. Received: " + tag);
            }
            case 175:
            {
                if ("layout/activity_payment_application_form_0".equals(tag)) {
                    return new ActivityPaymentApplicationFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_application_form is invalid. Received: " + tag);
            }
            case 176:
            {
                if ("layout/activity_payment_application_form_details_0".equals(tag)) {
                    return new ActivityPaymentApplicationFormDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_application_form_details is invalid. Received: " + tag);
            }
            case 177:
            {
                if ("layout/activity_payment_application_form_technological_details_0".equals(tag)) {
                    return new ActivityPaymentApplicationFormTechnologicalDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_application_form_technological_details is invalid. Received: " + tag);
            }
            case 178:
            {
                if ("layout/activity_payment_order_0".equals(tag)) {
                    return new ActivityPaymentOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_order is invalid. Received: " + tag);
            }
            case 179:
            {
                if ("layout/activity_payment_order_details_0".equals(tag)) {
                    return new ActivityPaymentOrderDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_order_details is invalid. Received: " + tag);
            }
            case 180:
            {
                if ("layout/activity_payment_order_details2_0".equals(tag)) {
                    return new ActivityPaymentOrderDetails2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_order_details2 is invalid. Received: " + tag);
            }
            case 181:
            {
                if ("layout/activity_people_punch_statistics_pager_0".equals(tag)) {
                    return new ActivityPeoplePunchStatisticsPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_people_punch_statistics_pager is invalid. Received: " + tag);
            }
            case 182:
            {
                if ("layout/activity_personal_center_0".equals(tag)) {
                    return new ActivityPersonalCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_personal_center is invalid. Received: " + tag);
            }
            case 183:
            {
                if ("layout/activity_photoshop_history_0".equals(tag)) {
                    return new ActivityPhotoshopHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_photoshop_history is invalid. Received: " + tag);
            }
            case 184:
            {
                if ("layout/activity_positive_and_reverse_statistics_0".equals(tag)) {
                    return new ActivityPositiveAndReverseStatisticsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_positive_and_reverse_statistics is invalid. Received: " + tag);
            }
            case 185:
            {
                if ("layout/activity_process_schedule_0".equals(tag)) {
                    return new ActivityProcessScheduleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_process_schedule is invalid. Received: " + tag);
            }
            case 186:
            {
                if ("layout/activity_processing_order_0".equals(tag)) {
                    return new ActivityProcessingOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_processing_order is invalid. Received: " + tag);
            }
            case 187:
            {
                if ("layout/activity_processing_order_details_0".equals(tag)) {
                    return new ActivityProcessingOrderDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_processing_order_details is invalid. Received: " + tag);
            }
            case 188:
            {
                if ("layout/activity_product_data_0".equals(tag)) {
                    return new ActivityProductDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_data is invalid. Received: " + tag);
            }
            case 189:
            {
                if ("layout/activity_production_data_0".equals(tag)) {
                    return new ActivityProductionDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_production_data is invalid. Received: " + tag);
            }
            case 190:
            {
                if ("layout/activity_production_details_0".equals(tag)) {
                    return new ActivityProductionDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_production_details is invalid. Received: " + tag);
            }
            case 191:
            {
                if ("layout/activity_production_sales_statistics_0".equals(tag)) {
                    return new ActivityProductionSalesStatisticsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_production_sales_statistics is invalid. Received: " + tag);
            }
            case 192:
            {
                if ("layout/activity_punch_clock_0".equals(tag)) {
                    return new ActivityPunchClockBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_punch_clock is invalid. Received: " + tag);
            }
            case 193:
            {
                if ("layout/activity_punch_position_details_0".equals(tag)) {
                    return new ActivityPunchPositionDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_punch_position_details is invalid. Received: " + tag);
            }
            case 194:
            {
                if ("layout/activity_purchase_invocie_0".equals(tag)) {
                    return new ActivityPurchaseInvocieBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_purchase_invocie is invalid. Received: " + tag);
            }
            case 195:
            {
                if ("layout/activity_purchase_invoicing_record_0".equals(tag)) {
                    return new ActivityPurchaseInvoicingRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_purchase_invoicing_record is invalid. Received: " + tag);
            }
            case 196:
            {
                if ("layout/activity_purchase_order_0".equals(tag)) {
                    return new ActivityPurchaseOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_purchase_order is invalid. Received: " + tag);
            }
            case 197:
            {
                if ("layout/activity_purchase_order_details_0".equals(tag)) {
                    return new ActivityPurchaseOrderDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_purchase_order_details is invalid. Received: " + tag);
            }
            case 198:
            {
                if ("layout/activity_purchase_order_record_child_details_0".equals(tag)) {
                    return new ActivityPurchaseOrderRecordChildDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_purchase_order_record_child_details is invalid. Received: " + tag);
            }
            case 199:
            {
                if ("layout/activity_purchase_order_record_details_0".equals(tag)) {
                    return new ActivityPurchaseOrderRecordDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_purchase_order_record_details is invalid. Received: " + tag);
            }
            case 200:
            {
                if ("layout/activity_purchase_requisition_0".equals(tag)) {
                    return new ActivityPurchaseRequisitionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_purchase_requisition is invalid. Received: " + tag);
            }
        }
        // Reached only when internalId is outside 151 to 200, since every case above returns or
        // throws. For such an id the caller gets null rather than an exception, so it has to
        // handle null instead of assuming a binding came back.
        return null;
    }
}
