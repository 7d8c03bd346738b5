package com.example.admin.kotlindatabinding;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Lookup tables: layout tags to layout resource ids, and binding variable ids to their names.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holder class: the JVM runs its static block only when sKeys is first read, so none of these
   * 346 puts happen until a tag is looked up. Class initialization also runs once under the JVM's
   * own lock, so every thread that reads sKeys afterwards sees the filled map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 346 equals the number of puts below. HashMap rounds it up to a 512-bucket
     * table with a 0.75 load factor, giving a threshold of 384, so the map never resizes while the
     * block fills it. Up to 38 more entries still fit without a rehash. Beyond that, the map only
     * resizes; lookups stay correct.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(346);

    static {
      // Every key is "layout/" + the layout file name + "_0", and its value is that layout's
      // R.layout id. For example, "layout/activity_about_us_0" maps to R.layout.activity_about_us.
      // The key must match the requested tag exactly. get() returns null for an unknown tag, and
      // unboxing that null to int throws NullPointerException.
      sKeys.put("layout/activity_about_us_0", com.example.admin.kotlindatabinding.R.layout.activity_about_us);
      sKeys.put("layout/activity_abstract_0", com.example.admin.kotlindatabinding.R.layout.activity_abstract);
      sKeys.put("layout/activity_acceptance_certificate_0", com.example.admin.kotlindatabinding.R.layout.activity_acceptance_certificate);
      sKeys.put("layout/activity_acceptance_certificate_details_0", com.example.admin.kotlindatabinding.R.layout.activity_acceptance_certificate_details);
      sKeys.put("layout/activity_add_account_0", com.example.admin.kotlindatabinding.R.layout.activity_add_account);
      sKeys.put("layout/activity_add_advance_payment_order_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_advance_payment_order_details);
      sKeys.put("layout/activity_add_advance_receipt_order_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_advance_receipt_order_details);
      sKeys.put("layout/activity_add_bill_lading_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_bill_lading_details);
      sKeys.put("layout/activity_add_blender_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_blender_details);
      // The name part of the key is copied letter for letter from the R.layout field on the same
      // line. Renaming the layout means changing both halves together, or the tag no longer
      // resolves.
      sKeys.put("layout/activity_add_business_sales_edtails_0", com.example.admin.kotlindatabinding.R.layout.activity_add_business_sales_edtails);
      sKeys.put("layout/activity_add_cement_grade_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_cement_grade_details);
      sKeys.put("layout/activity_add_commercial_concrete_delivery_video_0", com.example.admin.kotlindatabinding.R.layout.activity_add_commercial_concrete_delivery_video);
      sKeys.put("layout/activity_add_concrete_grade_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_concrete_grade_details);
      sKeys.put("layout/activity_add_construction_unit_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_construction_unit_details);
      sKeys.put("layout/activity_add_current_list_0", com.example.admin.kotlindatabinding.R.layout.activity_add_current_list);
      sKeys.put("layout/activity_add_current_list_nuit_0", com.example.admin.kotlindatabinding.R.layout.activity_add_current_list_nuit);
      sKeys.put("layout/activity_add_customer_management_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_customer_management_details);
      sKeys.put("layout/activity_add_dispatching_management_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_dispatching_management_details);
      sKeys.put("layout/activity_add_document_stay_issued_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_document_stay_issued_details);
      sKeys.put("layout/activity_add_functional_module_0", com.example.admin.kotlindatabinding.R.layout.activity_add_functional_module);
      sKeys.put("layout/activity_add_intensity_level_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_intensity_level_details);
      sKeys.put("layout/activity_add_inventory_adjustment_sheet_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_inventory_adjustment_sheet_details);
      sKeys.put("layout/activity_add_kyle_recipe_field_name_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_kyle_recipe_field_name_details);
      sKeys.put("layout/activity_add_kyle_recipe_management_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_kyle_recipe_management_details);
      sKeys.put("layout/activity_add_material_requirements_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_material_requirements_details);
      sKeys.put("layout/activity_add_material_return_sheet_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_material_return_sheet_details);
      sKeys.put("layout/activity_add_option_list_0", com.example.admin.kotlindatabinding.R.layout.activity_add_option_list);
      sKeys.put("layout/activity_add_outbound_order_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_outbound_order_details);
      sKeys.put("layout/activity_add_outsourcing_document_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_outsourcing_document_details);
      sKeys.put("layout/activity_add_payment_order_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_payment_order_details);
      sKeys.put("layout/activity_add_picking_up_warehousing_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_picking_up_warehousing_details);
      sKeys.put("layout/activity_add_processing_order_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_processing_order_details);
      sKeys.put("layout/activity_add_project_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_project_details);
      sKeys.put("layout/activity_add_purchase_order_edtails_0", com.example.admin.kotlindatabinding.R.layout.activity_add_purchase_order_edtails);
      sKeys.put("layout/activity_add_purchase_unit_price_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_purchase_unit_price_details);
      sKeys.put("layout/activity_add_receipt_order_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_receipt_order_details);
      sKeys.put("layout/activity_add_recipe_management_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_recipe_management_details);
      sKeys.put("layout/activity_add_replenishment_list_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_replenishment_list_details);
      sKeys.put("layout/activity_add_sales_order_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_sales_order_details);
      sKeys.put("layout/activity_add_sales_unit_price_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_sales_unit_price_details);
      sKeys.put("layout/activity_add_sign_in_0", com.example.admin.kotlindatabinding.R.layout.activity_add_sign_in);
      sKeys.put("layout/activity_add_sign_in_custom_info_0", com.example.admin.kotlindatabinding.R.layout.activity_add_sign_in_custom_info);
      sKeys.put("layout/activity_add_stay_warehouse_doc_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_stay_warehouse_doc_details);
      sKeys.put("layout/activity_add_storage_edtails_0", com.example.admin.kotlindatabinding.R.layout.activity_add_storage_edtails);
      sKeys.put("layout/activity_add_supplier_0", com.example.admin.kotlindatabinding.R.layout.activity_add_supplier);
      sKeys.put("layout/activity_add_supplier_management_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_supplier_management_details);
      sKeys.put("layout/activity_add_task_management_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_task_management_details);
      sKeys.put("layout/activity_add_work_order_details_0", com.example.admin.kotlindatabinding.R.layout.activity_add_work_order_details);
      sKeys.put("layout/activity_address_book_edit_user_0", com.example.admin.kotlindatabinding.R.layout.activity_address_book_edit_user);
      sKeys.put("layout/activity_advance_payment_order_0", com.example.admin.kotlindatabinding.R.layout.activity_advance_payment_order);
      sKeys.put("layout/activity_advance_payment_order_details_0", com.example.admin.kotlindatabinding.R.layout.activity_advance_payment_order_details);
      sKeys.put("layout/activity_advance_receipt_order_0", com.example.admin.kotlindatabinding.R.layout.activity_advance_receipt_order);
      sKeys.put("layout/activity_advance_receipt_order_details_0", com.example.admin.kotlindatabinding.R.layout.activity_advance_receipt_order_details);
      sKeys.put("layout/activity_agent_summary_table_0", com.example.admin.kotlindatabinding.R.layout.activity_agent_summary_table);
      sKeys.put("layout/activity_application_documents_0", com.example.admin.kotlindatabinding.R.layout.activity_application_documents);
      sKeys.put("layout/activity_approval_supplier_0", com.example.admin.kotlindatabinding.R.layout.activity_approval_supplier);
      sKeys.put("layout/activity_attendance_rules_0", com.example.admin.kotlindatabinding.R.layout.activity_attendance_rules);
      sKeys.put("layout/activity_bill_lading_0", com.example.admin.kotlindatabinding.R.layout.activity_bill_lading);
      sKeys.put("layout/activity_bill_lading_details_0", com.example.admin.kotlindatabinding.R.layout.activity_bill_lading_details);
      sKeys.put("layout/activity_business_mix_monitoring_0", com.example.admin.kotlindatabinding.R.layout.activity_business_mix_monitoring);
      sKeys.put("layout/activity_business_mix_monitoring_full_screen_video_0", com.example.admin.kotlindatabinding.R.layout.activity_business_mix_monitoring_full_screen_video);
      sKeys.put("layout/activity_business_mix_monitoring_video_0", com.example.admin.kotlindatabinding.R.layout.activity_business_mix_monitoring_video);
      sKeys.put("layout/activity_business_storage_product_details_0", com.example.admin.kotlindatabinding.R.layout.activity_business_storage_product_details);
      // The double underscore belongs to the layout name itself and stays as is. Only the trailing
      // "_0" is added.
      sKeys.put("layout/activity_card_replacement__application_form_technological_details_0", com.example.admin.kotlindatabinding.R.layout.activity_card_replacement__application_form_technological_details);
      sKeys.put("layout/activity_card_replacement_application_form_0", com.example.admin.kotlindatabinding.R.layout.activity_card_replacement_application_form);
      sKeys.put("layout/activity_commercial_concrete_billboard_0", com.example.admin.kotlindatabinding.R.layout.activity_commercial_concrete_billboard);
      sKeys.put("layout/activity_commercial_concrete_delivery_video_0", com.example.admin.kotlindatabinding.R.layout.activity_commercial_concrete_delivery_video);
      sKeys.put("layout/activity_commercial_mixed_vehicles_0", com.example.admin.kotlindatabinding.R.layout.activity_commercial_mixed_vehicles);
      sKeys.put("layout/activity_commerical_concrete_billboard_more_0", com.example.admin.kotlindatabinding.R.layout.activity_commerical_concrete_billboard_more);
      sKeys.put("layout/activity_concrete_delivery_details_0", com.example.admin.kotlindatabinding.R.layout.activity_concrete_delivery_details);
      sKeys.put("layout/activity_corporate_tax_0", com.example.admin.kotlindatabinding.R.layout.activity_corporate_tax);
      sKeys.put("layout/activity_custom_document_technological_details_0", com.example.admin.kotlindatabinding.R.layout.activity_custom_document_technological_details);
      // The key spells the name exactly as the R.layout field does. A lookup with any other
      // spelling of this name returns null.
      sKeys.put("layout/activity_custom_doucument_0", com.example.admin.kotlindatabinding.R.layout.activity_custom_doucument);
      sKeys.put("layout/activity_customer_details_0", com.example.admin.kotlindatabinding.R.layout.activity_customer_details);
      sKeys.put("layout/activity_customer_management_0", com.example.admin.kotlindatabinding.R.layout.activity_customer_management);
      sKeys.put("layout/activity_customer_statement_0", com.example.admin.kotlindatabinding.R.layout.activity_customer_statement);
      sKeys.put("layout/activity_customer_statement_details_0", com.example.admin.kotlindatabinding.R.layout.activity_customer_statement_details);
      sKeys.put("layout/activity_daily_daper_details_0", com.example.admin.kotlindatabinding.R.layout.activity_daily_daper_details);
      sKeys.put("layout/activity_daily_paper_0", com.example.admin.kotlindatabinding.R.layout.activity_daily_paper);
      sKeys.put("layout/activity_daily_production_report_0", com.example.admin.kotlindatabinding.R.layout.activity_daily_production_report);
      sKeys.put("layout/activity_dimission_application_form_technological_details_0", com.example.admin.kotlindatabinding.R.layout.activity_dimission_application_form_technological_details);
      sKeys.put("layout/activity_dispatching_management_0", com.example.admin.kotlindatabinding.R.layout.activity_dispatching_management);
      sKeys.put("layout/activity_dispatching_management_details_0", com.example.admin.kotlindatabinding.R.layout.activity_dispatching_management_details);
      sKeys.put("layout/activity_distinguish_history_0", com.example.admin.kotlindatabinding.R.layout.activity_distinguish_history);
      sKeys.put("layout/activity_document_stay_issued_details_0", com.example.admin.kotlindatabinding.R.layout.activity_document_stay_issued_details);
      sKeys.put("layout/activity_edit_advance_payment_order_details_0", com.example.admin.kotlindatabinding.R.layout.activity_edit_advance_payment_order_details);
      sKeys.put("layout/activity_edit_advance_receipt_order_details_0", com.example.admin.kotlindatabinding.R.layout.activity_edit_advance_receipt_order_details);
      sKeys.put("layout/activity_edit_business_new_edtails_0", com.example.admin.kotlindatabinding.R.layout.activity_edit_business_new_edtails);
      // Here the name already ends in a digit, so the key reads "...edtails2_0". The "2" is part
      // of the name and only the final "_0" is the added suffix. This entry and the one above it
      // are separate layouts with separate ids.
      sKeys.put("layout/activity_edit_business_new_edtails2_0", com.example.admin.kotlindatabinding.R.layout.activity_edit_business_new_edtails2);
      sKeys.put("layout/activity_edit_business_storage_edtails_0", com.example.admin.kotlindatabinding.R.layout.activity_edit_business_storage_edtails);
      sKeys.put("layout/activity_edit_card_replacement_application_form_0", com.example.admin.kotlindatabinding.R.layout.activity_edit_card_replacement_application_form);
      sKeys.put("layout/activity_edit_custom_document_0", com.example.admin.kotlindatabinding.R.layout.activity_edit_custom_document);
      sKeys.put("layout/activity_edit_daily_daper_initiate_submission_0", com.example.admin.kotlindatabinding.R.layout.activity_edit_daily_daper_initiate_submission);
      sKeys.put("layout/activity_edit_dimission_application_form_0", com.example.admin.kotlindatabinding.R.layout.activity_edit_dimission_application_form);
      sKeys.put("layout/activity_edit_leave_application_form_0", com.example.admin.kotlindatabinding.R.layout.activity_edit_leave_application_form);
      sKeys.put("layout/activity_edit_loan_bill_initiate_submission_0", com.example.admin.kotlindatabinding.R.layout.activity_edit_loan_bill_initiate_submission);
      sKeys.put("layout/activity_edit_material_requirements_details_0", com.example.admin.kotlindatabinding.R.layout.activity_edit_material_requirements_details);
      sKeys.put("layout/activity_edit_overtime_application_form_0", com.example.admin.kotlindatabinding.R.layout.activity_edit_overtime_application_form);
      sKeys.put("layout/activity_edit_payment_application_form_0", com.example.admin.kotlindatabinding.R.layout.activity_edit_payment_application_form);
      sKeys.put("layout/activity_edit_payment_order_details_0", com.example.admin.kotlindatabinding.R.layout.activity_edit_payment_order_details);
      sKeys.put("layout/activity_edit_processing_order_details_0", com.example.admin.kotlindatabinding.R.layout.activity_edit_processing_order_details);
      sKeys.put("layout/activity_edit_purchase_requisition_0", com.example.admin.kotlindatabinding.R.layout.activity_edit_purchase_requisition);
      sKeys.put("layout/activity_edit_receipt_order_details_0", com.example.admin.kotlindatabinding.R.layout.activity_edit_receipt_order_details);
      sKeys.put("layout/activity_edit_recipe_field_details_0", com.example.admin.kotlindatabinding.R.layout.activity_edit_recipe_field_details);
      sKeys.put("layout/activity_edit_recipe_management_details_0", com.example.admin.kotlindatabinding.R.layout.activity_edit_recipe_management_details);
      sKeys.put("layout/activity_edit_regularization_application_form_0", com.example.admin.kotlindatabinding.R.layout.activity_edit_regularization_application_form);
      sKeys.put("layout/activity_edit_storage_edtails_0", com.example.admin.kotlindatabinding.R.layout.activity_edit_storage_edtails);
      sKeys.put("layout/activity_edit_transfer_application_form_0", com.example.admin.kotlindatabinding.R.layout.activity_edit_transfer_application_form);
      sKeys.put("layout/activity_edit_weighing_details_0", com.example.admin.kotlindatabinding.R.layout.activity_edit_weighing_details);
      sKeys.put("layout/activity_edit_work_order_details_0", com.example.admin.kotlindatabinding.R.layout.activity_edit_work_order_details);
      sKeys.put("layout/activity_enclosure_0", com.example.admin.kotlindatabinding.R.layout.activity_enclosure);
      sKeys.put("layout/activity_enclosure_workshop_0", com.example.admin.kotlindatabinding.R.layout.activity_enclosure_workshop);
      sKeys.put("layout/activity_expenditure_type_0", com.example.admin.kotlindatabinding.R.layout.activity_expenditure_type);
      sKeys.put("layout/activity_expense_type_more_select_people_0", com.example.admin.kotlindatabinding.R.layout.activity_expense_type_more_select_people);
      sKeys.put("layout/activity_field_personnel_detail_0", com.example.admin.kotlindatabinding.R.layout.activity_field_personnel_detail);
      sKeys.put("layout/activity_field_personnel_list_0", com.example.admin.kotlindatabinding.R.layout.activity_field_personnel_list);
      sKeys.put("layout/activity_for_approval_0", com.example.admin.kotlindatabinding.R.layout.activity_for_approval);
      sKeys.put("layout/activity_for_approval_address_book_0", com.example.admin.kotlindatabinding.R.layout.activity_for_approval_address_book);
      sKeys.put("layout/activity_for_approval_address_book_add_dept_0", com.example.admin.kotlindatabinding.R.layout.activity_for_approval_address_book_add_dept);
      sKeys.put("layout/activity_for_approval_address_book_add_user_0", com.example.admin.kotlindatabinding.R.layout.activity_for_approval_address_book_add_user);
      sKeys.put("layout/activity_for_approval_address_book_delete_user_0", com.example.admin.kotlindatabinding.R.layout.activity_for_approval_address_book_delete_user);
      sKeys.put("layout/activity_for_approval_address_book_detail_0", com.example.admin.kotlindatabinding.R.layout.activity_for_approval_address_book_detail);
      sKeys.put("layout/activity_for_approval_address_book_switch_dept_0", com.example.admin.kotlindatabinding.R.layout.activity_for_approval_address_book_switch_dept);
      sKeys.put("layout/activity_for_approval_main_0", com.example.admin.kotlindatabinding.R.layout.activity_for_approval_main);
      sKeys.put("layout/activity_for_approval_statistics_0", com.example.admin.kotlindatabinding.R.layout.activity_for_approval_statistics);
      sKeys.put("layout/activity_history_0", com.example.admin.kotlindatabinding.R.layout.activity_history);
      sKeys.put("layout/activity_home_main_0", com.example.admin.kotlindatabinding.R.layout.activity_home_main);
      sKeys.put("layout/activity_in_warehousing_select_shopping_0", com.example.admin.kotlindatabinding.R.layout.activity_in_warehousing_select_shopping);
      sKeys.put("layout/activity_industrial_warehousing_list_0", com.example.admin.kotlindatabinding.R.layout.activity_industrial_warehousing_list);
      sKeys.put("layout/activity_industry_storage_details_0", com.example.admin.kotlindatabinding.R.layout.activity_industry_storage_details);
      sKeys.put("layout/activity_industry_storage_product_details_0", com.example.admin.kotlindatabinding.R.layout.activity_industry_storage_product_details);
      sKeys.put("layout/activity_input_vouchers_0", com.example.admin.kotlindatabinding.R.layout.activity_input_vouchers);
      sKeys.put("layout/activity_inventory_adjustment_sheet_0", com.example.admin.kotlindatabinding.R.layout.activity_inventory_adjustment_sheet);
      sKeys.put("layout/activity_inventory_adjustment_sheet_details_0", com.example.admin.kotlindatabinding.R.layout.activity_inventory_adjustment_sheet_details);
      sKeys.put("layout/activity_inventory_record_edit_0", com.example.admin.kotlindatabinding.R.layout.activity_inventory_record_edit);
      sKeys.put("layout/activity_inventory_sheet_0", com.example.admin.kotlindatabinding.R.layout.activity_inventory_sheet);
      sKeys.put("layout/activity_inventory_sheet_record_0", com.example.admin.kotlindatabinding.R.layout.activity_inventory_sheet_record);
      sKeys.put("layout/activity_inventory_warning_0", com.example.admin.kotlindatabinding.R.layout.activity_inventory_warning);
      sKeys.put("layout/activity_invertory_editor_shopping_0", com.example.admin.kotlindatabinding.R.layout.activity_invertory_editor_shopping);
      sKeys.put("layout/activity_kyle_recipe_management_0", com.example.admin.kotlindatabinding.R.layout.activity_kyle_recipe_management);
      sKeys.put("layout/activity_kyle_recipe_management_details_0", com.example.admin.kotlindatabinding.R.layout.activity_kyle_recipe_management_details);
      sKeys.put("layout/activity_laboratory_management_0", com.example.admin.kotlindatabinding.R.layout.activity_laboratory_management);
      sKeys.put("layout/activity_laboratory_management_details_0", com.example.admin.kotlindatabinding.R.layout.activity_laboratory_management_details);
      sKeys.put("layout/activity_launcher_0", com.example.admin.kotlindatabinding.R.layout.activity_launcher);
      sKeys.put("layout/activity_leave_application_form_0", com.example.admin.kotlindatabinding.R.layout.activity_leave_application_form);
      sKeys.put("layout/activity_leave_application_form_technological_details_0", com.example.admin.kotlindatabinding.R.layout.activity_leave_application_form_technological_details);
      sKeys.put("layout/activity_line_path_view_0", com.example.admin.kotlindatabinding.R.layout.activity_line_path_view);
      sKeys.put("layout/activity_loan_bill_0", com.example.admin.kotlindatabinding.R.layout.activity_loan_bill);
      sKeys.put("layout/activity_loan_bill_details_0", com.example.admin.kotlindatabinding.R.layout.activity_loan_bill_details);
      sKeys.put("layout/activity_loan_bill_technological_process_details_0", com.example.admin.kotlindatabinding.R.layout.activity_loan_bill_technological_process_details);
      sKeys.put("layout/activity_loan_bill_view_process_0", com.example.admin.kotlindatabinding.R.layout.activity_loan_bill_view_process);
      sKeys.put("layout/activity_main_0", com.example.admin.kotlindatabinding.R.layout.activity_main);
      sKeys.put("layout/activity_material_requirements_0", com.example.admin.kotlindatabinding.R.layout.activity_material_requirements);
      sKeys.put("layout/activity_material_requirements_details_0", com.example.admin.kotlindatabinding.R.layout.activity_material_requirements_details);
      sKeys.put("layout/activity_material_return_sheet_0", com.example.admin.kotlindatabinding.R.layout.activity_material_return_sheet);
      sKeys.put("layout/activity_material_return_sheet_details_0", com.example.admin.kotlindatabinding.R.layout.activity_material_return_sheet_details);
      sKeys.put("layout/activity_modify_payment_0", com.example.admin.kotlindatabinding.R.layout.activity_modify_payment);
      sKeys.put("layout/activity_more_select_people_0", com.example.admin.kotlindatabinding.R.layout.activity_more_select_people);
      sKeys.put("layout/activity_my_sign_in_history_0", com.example.admin.kotlindatabinding.R.layout.activity_my_sign_in_history);
      sKeys.put("layout/activity_my_sign_in_history_item_0", com.example.admin.kotlindatabinding.R.layout.activity_my_sign_in_history_item);
      sKeys.put("layout/activity_my_xieyi_0", com.example.admin.kotlindatabinding.R.layout.activity_my_xieyi);
      sKeys.put("layout/activity_new_add_address_choice_list_0", com.example.admin.kotlindatabinding.R.layout.activity_new_add_address_choice_list);
      sKeys.put("layout/activity_new_add_current_0", com.example.admin.kotlindatabinding.R.layout.activity_new_add_current);
      sKeys.put("layout/activity_new_add_current_huo_0", com.example.admin.kotlindatabinding.R.layout.activity_new_add_current_huo);
      sKeys.put("layout/activity_new_add_logistics_0", com.example.admin.kotlindatabinding.R.layout.activity_new_add_logistics);
      sKeys.put("layout/activity_new_add_production_processes_0", com.example.admin.kotlindatabinding.R.layout.activity_new_add_production_processes);
      sKeys.put("layout/activity_new_add_storage_details_0", com.example.admin.kotlindatabinding.R.layout.activity_new_add_storage_details);
      sKeys.put("layout/activity_not_open_0", com.example.admin.kotlindatabinding.R.layout.activity_not_open);
      sKeys.put("layout/activity_offset_loan_option_box_0", com.example.admin.kotlindatabinding.R.layout.activity_offset_loan_option_box);
      sKeys.put("layout/activity_operation_log_0", com.example.admin.kotlindatabinding.R.layout.activity_operation_log);
      sKeys.put("layout/activity_outsourcing_document_0", com.example.admin.kotlindatabinding.R.layout.activity_outsourcing_document);
      sKeys.put("layout/activity_outsourcing_document_details_0", com.example.admin.kotlindatabinding.R.layout.activity_outsourcing_document_details);
      sKeys.put("layout/activity_overtime__application_form_technological_details_0", com.example.admin.kotlindatabinding.R.layout.activity_overtime__application_form_technological_details);
      sKeys.put("layout/activity_overtime_application_form_0", com.example.admin.kotlindatabinding.R.layout.activity_overtime_application_form);
      sKeys.put("layout/activity_payment_application_form_0", com.example.admin.kotlindatabinding.R.layout.activity_payment_application_form);
      sKeys.put("layout/activity_payment_application_form_details_0", com.example.admin.kotlindatabinding.R.layout.activity_payment_application_form_details);
      sKeys.put("layout/activity_payment_application_form_technological_details_0", com.example.admin.kotlindatabinding.R.layout.activity_payment_application_form_technological_details);
      sKeys.put("layout/activity_payment_order_0", com.example.admin.kotlindatabinding.R.layout.activity_payment_order);
      sKeys.put("layout/activity_payment_order_details_0", com.example.admin.kotlindatabinding.R.layout.activity_payment_order_details);
      // As with other names ending in "2", this is a separate layout from
      // activity_payment_order_details on the line above. The two keys differ only before the
      // "_0".
      sKeys.put("layout/activity_payment_order_details2_0", com.example.admin.kotlindatabinding.R.layout.activity_payment_order_details2);
      sKeys.put("layout/activity_people_punch_statistics_pager_0", com.example.admin.kotlindatabinding.R.layout.activity_people_punch_statistics_pager);
      sKeys.put("layout/activity_personal_center_0", com.example.admin.kotlindatabinding.R.layout.activity_personal_center);
      sKeys.put("layout/activity_photoshop_history_0", com.example.admin.kotlindatabinding.R.layout.activity_photoshop_history);
      sKeys.put("layout/activity_positive_and_reverse_statistics_0", com.example.admin.kotlindatabinding.R.layout.activity_positive_and_reverse_statistics);
      sKeys.put("layout/activity_process_schedule_0", com.example.admin.kotlindatabinding.R.layout.activity_process_schedule);
      sKeys.put("layout/activity_processing_order_0", com.example.admin.kotlindatabinding.R.layout.activity_processing_order);
      sKeys.put("layout/activity_processing_order_details_0", com.example.admin.kotlindatabinding.R.layout.activity_processing_order_details);
      sKeys.put("layout/activity_product_data_0", com.example.admin.kotlindatabinding.R.layout.activity_product_data);
      sKeys.put("layout/activity_production_data_0", com.example.admin.kotlindatabinding.R.layout.activity_production_data);
      sKeys.put("layout/activity_production_details_0", com.example.admin.kotlindatabinding.R.layout.activity_production_details);
      sKeys.put("layout/activity_production_sales_statistics_0", com.example.admin.kotlindatabinding.R.layout.activity_production_sales_statistics);
      sKeys.put("layout/activity_punch_clock_0", com.example.admin.kotlindatabinding.R.layout.activity_punch_clock);
      sKeys.put("layout/activity_punch_position_details_0", com.example.admin.kotlindatabinding.R.layout.activity_punch_position_details);
      sKeys.put("layout/activity_purchase_invocie_0", com.example.admin.kotlindatabinding.R.layout.activity_purchase_invocie);
      sKeys.put("layout/activity_purchase_invoicing_record_0", com.example.admin.kotlindatabinding.R.layout.activity_purchase_invoicing_record);
      sKeys.put("layout/activity_purchase_order_0", com.example.admin.kotlindatabinding.R.layout.activity_purchase_order);
      sKeys.put("layout/activity_purchase_order_details_0", com.example.admin.kotlindatabinding.R.layout.activity_purchase_order_details);
      sKeys.put("layout/activity_purchase_order_record_child_details_0", com.example.admin.kotlindatabinding.R.layout.activity_purchase_order_record_child_details);
      sKeys.put("layout/activity_purchase_order_record_details_0", com.example.admin.kotlindatabinding.R.layout.activity_purchase_order_record_details);
      sKeys.put("layout/activity_purchase_requisition_0", com.example.admin.kotlindatabinding.R.layout.activity_purchase_requisition);
      sKeys.put("layout/activity_purchase_requisition_bind_purchase_order_0", com.example.admin.kotlindatabinding.R.layout.activity_purchase_requisition_bind_purchase_order);
      sKeys.put("layout/activity_purchase_requisition_bind_technological_details_0", com.example.admin.kotlindatabinding.R.layout.activity_purchase_requisition_bind_technological_details);
      sKeys.put("layout/activity_purchase_requisition_generate_order_0", com.example.admin.kotlindatabinding.R.layout.activity_purchase_requisition_generate_order);
      sKeys.put("layout/activity_purchase_requisition_generate_order_goods_0", com.example.admin.kotlindatabinding.R.layout.activity_purchase_requisition_generate_order_goods);
      sKeys.put("layout/activity_purchase_requisition_technological_details_0", com.example.admin.kotlindatabinding.R.layout.activity_purchase_requisition_technological_details);
      sKeys.put("layout/activity_purchase_unit_price_0", com.example.admin.kotlindatabinding.R.layout.activity_purchase_unit_price);
      sKeys.put("layout/activity_push_records_0", com.example.admin.kotlindatabinding.R.layout.activity_push_records);
      sKeys.put("layout/activity_raw_material_usage_management_0", com.example.admin.kotlindatabinding.R.layout.activity_raw_material_usage_management);
      sKeys.put("layout/activity_raw_material_usage_management_details_0", com.example.admin.kotlindatabinding.R.layout.activity_raw_material_usage_management_details);
      sKeys.put("layout/activity_receipt_order_0", com.example.admin.kotlindatabinding.R.layout.activity_receipt_order);
      sKeys.put("layout/activity_receipt_order_details_0", com.example.admin.kotlindatabinding.R.layout.activity_receipt_order_details);
      // A separate layout from activity_receipt_order_details. Both entries must stay, because
      // they are different keys with different ids.
      sKeys.put("layout/activity_receipt_order_details2_0", com.example.admin.kotlindatabinding.R.layout.activity_receipt_order_details2);
      sKeys.put("layout/activity_receivable_0", com.example.admin.kotlindatabinding.R.layout.activity_receivable);
      sKeys.put("layout/activity_recipe_management_0", com.example.admin.kotlindatabinding.R.layout.activity_recipe_management);
      sKeys.put("layout/activity_recipe_management_details_0", com.example.admin.kotlindatabinding.R.layout.activity_recipe_management_details);
      sKeys.put("layout/activity_regularization_application_form_technological_details_0", com.example.admin.kotlindatabinding.R.layout.activity_regularization_application_form_technological_details);
      sKeys.put("layout/activity_reimbursement_0", com.example.admin.kotlindatabinding.R.layout.activity_reimbursement);
      sKeys.put("layout/activity_reimbursement_details_0", com.example.admin.kotlindatabinding.R.layout.activity_reimbursement_details);
      sKeys.put("layout/activity_reimbursement_technological_details_0", com.example.admin.kotlindatabinding.R.layout.activity_reimbursement_technological_details);
      sKeys.put("layout/activity_replenishment_list_0", com.example.admin.kotlindatabinding.R.layout.activity_replenishment_list);
      sKeys.put("layout/activity_replenishment_list_details_0", com.example.admin.kotlindatabinding.R.layout.activity_replenishment_list_details);
      sKeys.put("layout/activity_reporform_list_0", com.example.admin.kotlindatabinding.R.layout.activity_reporform_list);
      sKeys.put("layout/activity_reportform_0", com.example.admin.kotlindatabinding.R.layout.activity_reportform);
      sKeys.put("layout/activity_sales_invocie_0", com.example.admin.kotlindatabinding.R.layout.activity_sales_invocie);
      sKeys.put("layout/activity_sales_invoicing_record_0", com.example.admin.kotlindatabinding.R.layout.activity_sales_invoicing_record);
      sKeys.put("layout/activity_sales_order_0", com.example.admin.kotlindatabinding.R.layout.activity_sales_order);
      sKeys.put("layout/activity_sales_order_details_0", com.example.admin.kotlindatabinding.R.layout.activity_sales_order_details);
      sKeys.put("layout/activity_sales_slip_0", com.example.admin.kotlindatabinding.R.layout.activity_sales_slip);
      sKeys.put("layout/activity_sales_unit_price_0", com.example.admin.kotlindatabinding.R.layout.activity_sales_unit_price);
      sKeys.put("layout/activity_scan_up_0", com.example.admin.kotlindatabinding.R.layout.activity_scan_up);
      sKeys.put("layout/activity_select_add_commodity_list_0", com.example.admin.kotlindatabinding.R.layout.activity_select_add_commodity_list);
      sKeys.put("layout/activity_select_address_details_0", com.example.admin.kotlindatabinding.R.layout.activity_select_address_details);
      sKeys.put("layout/activity_select_collect_account_0", com.example.admin.kotlindatabinding.R.layout.activity_select_collect_account);
      sKeys.put("layout/activity_select_emergency_degree_0", com.example.admin.kotlindatabinding.R.layout.activity_select_emergency_degree);
      sKeys.put("layout/activity_select_inventory_document_0", com.example.admin.kotlindatabinding.R.layout.activity_select_inventory_document);
      sKeys.put("layout/activity_select_issue_doc_option_box_0", com.example.admin.kotlindatabinding.R.layout.activity_select_issue_doc_option_box);
      sKeys.put("layout/activity_select_material_goods_0", com.example.admin.kotlindatabinding.R.layout.activity_select_material_goods);
      sKeys.put("layout/activity_select_people_0", com.example.admin.kotlindatabinding.R.layout.activity_select_people);
      // activity_select_people, activity_select_people2 and activity_select_people_more are three
      // distinct layouts, each with its own key.
      sKeys.put("layout/activity_select_people2_0", com.example.admin.kotlindatabinding.R.layout.activity_select_people2);
      sKeys.put("layout/activity_select_people_more_0", com.example.admin.kotlindatabinding.R.layout.activity_select_people_more);
      sKeys.put("layout/activity_select_product_option_box_0", com.example.admin.kotlindatabinding.R.layout.activity_select_product_option_box);
      sKeys.put("layout/activity_select_purchase_order_0", com.example.admin.kotlindatabinding.R.layout.activity_select_purchase_order);
      sKeys.put("layout/activity_select_sales_order_0", com.example.admin.kotlindatabinding.R.layout.activity_select_sales_order);
      sKeys.put("layout/activity_select_warehouse_0", com.example.admin.kotlindatabinding.R.layout.activity_select_warehouse);
      sKeys.put("layout/activity_select_work_order_0", com.example.admin.kotlindatabinding.R.layout.activity_select_work_order);
      sKeys.put("layout/activity_setofbooks2_0", com.example.admin.kotlindatabinding.R.layout.activity_setofbooks2);
      sKeys.put("layout/activity_shopping_inventory_0", com.example.admin.kotlindatabinding.R.layout.activity_shopping_inventory);
      sKeys.put("layout/activity_sign_in_0", com.example.admin.kotlindatabinding.R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_in_change_address_0", com.example.admin.kotlindatabinding.R.layout.activity_sign_in_change_address);
      sKeys.put("layout/activity_sign_in_people_0", com.example.admin.kotlindatabinding.R.layout.activity_sign_in_people);
      sKeys.put("layout/activity_stay_reimbursement_0", com.example.admin.kotlindatabinding.R.layout.activity_stay_reimbursement);
      sKeys.put("layout/activity_stay_reimbursement_details_0", com.example.admin.kotlindatabinding.R.layout.activity_stay_reimbursement_details);
      sKeys.put("layout/activity_stay_warehouse_doc_0", com.example.admin.kotlindatabinding.R.layout.activity_stay_warehouse_doc);
      sKeys.put("layout/activity_stay_warehouse_doc_details_0", com.example.admin.kotlindatabinding.R.layout.activity_stay_warehouse_doc_details);
      sKeys.put("layout/activity_stock_0", com.example.admin.kotlindatabinding.R.layout.activity_stock);
      sKeys.put("layout/activity_storage_details_0", com.example.admin.kotlindatabinding.R.layout.activity_storage_details);
      sKeys.put("layout/activity_subject_0", com.example.admin.kotlindatabinding.R.layout.activity_subject);
      sKeys.put("layout/activity_subject_ledger_subject_0", com.example.admin.kotlindatabinding.R.layout.activity_subject_ledger_subject);
      sKeys.put("layout/activity_subsidiary_ledger_list_0", com.example.admin.kotlindatabinding.R.layout.activity_subsidiary_ledger_list);
      sKeys.put("layout/activity_summary_manufacture_goods_0", com.example.admin.kotlindatabinding.R.layout.activity_summary_manufacture_goods);
      sKeys.put("layout/activity_summary_table_0", com.example.admin.kotlindatabinding.R.layout.activity_summary_table);
      sKeys.put("layout/activity_supplementary_details_0", com.example.admin.kotlindatabinding.R.layout.activity_supplementary_details);
      sKeys.put("layout/activity_supplier_management_0", com.example.admin.kotlindatabinding.R.layout.activity_supplier_management);
      sKeys.put("layout/activity_supplier_statement_0", com.example.admin.kotlindatabinding.R.layout.activity_supplier_statement);
      sKeys.put("layout/activity_supplier_statement_details_0", com.example.admin.kotlindatabinding.R.layout.activity_supplier_statement_details);
      sKeys.put("layout/activity_task_management_0", com.example.admin.kotlindatabinding.R.layout.activity_task_management);
      sKeys.put("layout/activity_task_management_details_0", com.example.admin.kotlindatabinding.R.layout.activity_task_management_details);
      sKeys.put("layout/activity_team_day_list_0", com.example.admin.kotlindatabinding.R.layout.activity_team_day_list);
      sKeys.put("layout/activity_team_sign_in_history_0", com.example.admin.kotlindatabinding.R.layout.activity_team_sign_in_history);
      sKeys.put("layout/activity_team_sign_in_history_item_0", com.example.admin.kotlindatabinding.R.layout.activity_team_sign_in_history_item);
      sKeys.put("layout/activity_template_0", com.example.admin.kotlindatabinding.R.layout.activity_template);
      sKeys.put("layout/activity_test_0", com.example.admin.kotlindatabinding.R.layout.activity_test);
      sKeys.put("layout/activity_todo_list_0", com.example.admin.kotlindatabinding.R.layout.activity_todo_list);
      sKeys.put("layout/activity_transfer_application_form_0", com.example.admin.kotlindatabinding.R.layout.activity_transfer_application_form);
      sKeys.put("layout/activity_transfer_application_form_technological_details_0", com.example.admin.kotlindatabinding.R.layout.activity_transfer_application_form_technological_details);
      sKeys.put("layout/activity_tree_view_0", com.example.admin.kotlindatabinding.R.layout.activity_tree_view);
      sKeys.put("layout/activity_update_password_0", com.example.admin.kotlindatabinding.R.layout.activity_update_password);
      sKeys.put("layout/activity_vehicle_cost_management_0", com.example.admin.kotlindatabinding.R.layout.activity_vehicle_cost_management);
      sKeys.put("layout/activity_vehicle_cost_management_details_0", com.example.admin.kotlindatabinding.R.layout.activity_vehicle_cost_management_details);
      sKeys.put("layout/activity_vehicle_queue_management_0", com.example.admin.kotlindatabinding.R.layout.activity_vehicle_queue_management);
      sKeys.put("layout/activity_vehicle_track_playback_0", com.example.admin.kotlindatabinding.R.layout.activity_vehicle_track_playback);
      sKeys.put("layout/activity_view_credentials_0", com.example.admin.kotlindatabinding.R.layout.activity_view_credentials);
      sKeys.put("layout/activity_voucher_0", com.example.admin.kotlindatabinding.R.layout.activity_voucher);
      sKeys.put("layout/activity_voucher_enclosure_0", com.example.admin.kotlindatabinding.R.layout.activity_voucher_enclosure);
      sKeys.put("layout/activity_voucher_list_0", com.example.admin.kotlindatabinding.R.layout.activity_voucher_list);
      sKeys.put("layout/activity_web_browser_0", com.example.admin.kotlindatabinding.R.layout.activity_web_browser);
      sKeys.put("layout/activity_weighing_data_0", com.example.admin.kotlindatabinding.R.layout.activity_weighing_data);
      sKeys.put("layout/activity_weighing_details_0", com.example.admin.kotlindatabinding.R.layout.activity_weighing_details);
      sKeys.put("layout/activity_work_order_0", com.example.admin.kotlindatabinding.R.layout.activity_work_order);
      sKeys.put("layout/activity_work_order_details_0", com.example.admin.kotlindatabinding.R.layout.activity_work_order_details);
      sKeys.put("layout/activity_workshop_0", com.example.admin.kotlindatabinding.R.layout.activity_workshop);
      sKeys.put("layout/activity_workshop_data_0", com.example.admin.kotlindatabinding.R.layout.activity_workshop_data);
      sKeys.put("layout/activity_workshophistory_0", com.example.admin.kotlindatabinding.R.layout.activity_workshophistory);
      sKeys.put("layout/business_webview_0", com.example.admin.kotlindatabinding.R.layout.business_webview);
      sKeys.put("layout/card_replacement_application_form_initiate_submission_fragment_0", com.example.admin.kotlindatabinding.R.layout.card_replacement_application_form_initiate_submission_fragment);
      sKeys.put("layout/card_replacement_application_form_view_data_fragment_0", com.example.admin.kotlindatabinding.R.layout.card_replacement_application_form_view_data_fragment);
      // core_layout_back_title_feature and layout_back_title_feature are two different files and
      // get two different keys. A put with a key already present would silently replace the
      // earlier id, so every key must stay unique.
      sKeys.put("layout/core_layout_back_title_feature_0", com.example.admin.kotlindatabinding.R.layout.core_layout_back_title_feature);
      sKeys.put("layout/custom_document_initiate_submission_fragment_0", com.example.admin.kotlindatabinding.R.layout.custom_document_initiate_submission_fragment);
      sKeys.put("layout/custom_document_view_data_fragment_0", com.example.admin.kotlindatabinding.R.layout.custom_document_view_data_fragment);
      sKeys.put("layout/daily_daper_view_data_fragment_0", com.example.admin.kotlindatabinding.R.layout.daily_daper_view_data_fragment);
      sKeys.put("layout/daily_paper_initiate_submission_fragment_0", com.example.admin.kotlindatabinding.R.layout.daily_paper_initiate_submission_fragment);
      sKeys.put("layout/dimission_application_form_initiate_submission_fragment_0", com.example.admin.kotlindatabinding.R.layout.dimission_application_form_initiate_submission_fragment);
      sKeys.put("layout/dimission_application_form_view_data_fragment_0", com.example.admin.kotlindatabinding.R.layout.dimission_application_form_view_data_fragment);
      sKeys.put("layout/for_approval_i_got_it_fragment_0", com.example.admin.kotlindatabinding.R.layout.for_approval_i_got_it_fragment);
      sKeys.put("layout/for_approval_initiated_0", com.example.admin.kotlindatabinding.R.layout.for_approval_initiated);
      sKeys.put("layout/for_approval_pending_fragment_0", com.example.admin.kotlindatabinding.R.layout.for_approval_pending_fragment);
      sKeys.put("layout/for_approval_processed_fragment_0", com.example.admin.kotlindatabinding.R.layout.for_approval_processed_fragment);
      sKeys.put("layout/fragment_address_book_add_platform_0", com.example.admin.kotlindatabinding.R.layout.fragment_address_book_add_platform);
      sKeys.put("layout/fragment_address_book_add_user_0", com.example.admin.kotlindatabinding.R.layout.fragment_address_book_add_user);
      sKeys.put("layout/fragment_bossfragment_0", com.example.admin.kotlindatabinding.R.layout.fragment_bossfragment);
      sKeys.put("layout/fragment_guide_page_one_0", com.example.admin.kotlindatabinding.R.layout.fragment_guide_page_one);
      sKeys.put("layout/fragment_guide_page_three_0", com.example.admin.kotlindatabinding.R.layout.fragment_guide_page_three);
      sKeys.put("layout/fragment_guide_page_two_0", com.example.admin.kotlindatabinding.R.layout.fragment_guide_page_two);
      // The layout name itself ends in "_", so appending "_0" yields a double underscore before
      // the 0. Writing the key with a single underscore would not match.
      sKeys.put("layout/fragment_industrialwarehousingbusinesslist__0", com.example.admin.kotlindatabinding.R.layout.fragment_industrialwarehousingbusinesslist_);
      sKeys.put("layout/fragment_industrialwarehousinglist_0", com.example.admin.kotlindatabinding.R.layout.fragment_industrialwarehousinglist);
      sKeys.put("layout/fragment_select_add_goods_0", com.example.admin.kotlindatabinding.R.layout.fragment_select_add_goods);
      sKeys.put("layout/fragment_select_add_goods_by_sales_0", com.example.admin.kotlindatabinding.R.layout.fragment_select_add_goods_by_sales);
      sKeys.put("layout/fragment_select_inventorylist_0", com.example.admin.kotlindatabinding.R.layout.fragment_select_inventorylist);
      sKeys.put("layout/fragment_todo_list_0", com.example.admin.kotlindatabinding.R.layout.fragment_todo_list);
      // Names without an "activity_" or "fragment_" prefix follow the same rule: "layout/" + name
      // + "_0".
      sKeys.put("layout/home_0", com.example.admin.kotlindatabinding.R.layout.home);
      sKeys.put("layout/layout_back_title_feature_0", com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature);
      sKeys.put("layout/leave_application_form_initiate_submission_fragment_0", com.example.admin.kotlindatabinding.R.layout.leave_application_form_initiate_submission_fragment);
      sKeys.put("layout/leave_application_form_view_data_fragment_0", com.example.admin.kotlindatabinding.R.layout.leave_application_form_view_data_fragment);
      sKeys.put("layout/loan_bill_initiate_submission_fragment_0", com.example.admin.kotlindatabinding.R.layout.loan_bill_initiate_submission_fragment);
      sKeys.put("layout/loan_bill_view_data_fragment_0", com.example.admin.kotlindatabinding.R.layout.loan_bill_view_data_fragment);
      sKeys.put("layout/login_by_0", com.example.admin.kotlindatabinding.R.layout.login_by);
      sKeys.put("layout/mine_0", com.example.admin.kotlindatabinding.R.layout.mine);
      sKeys.put("layout/overtime_application_form_initiate_submission_fragment_0", com.example.admin.kotlindatabinding.R.layout.overtime_application_form_initiate_submission_fragment);
      sKeys.put("layout/overtime_application_form_view_data_fragment_0", com.example.admin.kotlindatabinding.R.layout.overtime_application_form_view_data_fragment);
      sKeys.put("layout/payment_application_form_initiate_submission_fragment_0", com.example.admin.kotlindatabinding.R.layout.payment_application_form_initiate_submission_fragment);
      sKeys.put("layout/payment_application_form_view_data_fragment_0", com.example.admin.kotlindatabinding.R.layout.payment_application_form_view_data_fragment);
      sKeys.put("layout/punch_clock_pager_fragment_0", com.example.admin.kotlindatabinding.R.layout.punch_clock_pager_fragment);
      sKeys.put("layout/punch_statistics_pager_fragment_0", com.example.admin.kotlindatabinding.R.layout.punch_statistics_pager_fragment);
      sKeys.put("layout/purchase_add_supplier_fragment_0", com.example.admin.kotlindatabinding.R.layout.purchase_add_supplier_fragment);
      sKeys.put("layout/purchase_finance_supplier_fragment_0", com.example.admin.kotlindatabinding.R.layout.purchase_finance_supplier_fragment);
      sKeys.put("layout/purchase_requisition_initiate_submission_fragment_0", com.example.admin.kotlindatabinding.R.layout.purchase_requisition_initiate_submission_fragment);
      sKeys.put("layout/purchase_requisition_view_data_fragment_0", com.example.admin.kotlindatabinding.R.layout.purchase_requisition_view_data_fragment);
      sKeys.put("layout/regularization_application_form_initiate_submission_fragment_0", com.example.admin.kotlindatabinding.R.layout.regularization_application_form_initiate_submission_fragment);
      sKeys.put("layout/regularization_application_form_view_data_fragment_0", com.example.admin.kotlindatabinding.R.layout.regularization_application_form_view_data_fragment);
      sKeys.put("layout/reimbursement_initiate_submission_fragment_0", com.example.admin.kotlindatabinding.R.layout.reimbursement_initiate_submission_fragment);
      sKeys.put("layout/sign_in_pager_fragment_0", com.example.admin.kotlindatabinding.R.layout.sign_in_pager_fragment);
      sKeys.put("layout/sign_in_statistics_pager_fragment_0", com.example.admin.kotlindatabinding.R.layout.sign_in_statistics_pager_fragment);
      sKeys.put("layout/transfer_application_form_initiate_submission_fragment_0", com.example.admin.kotlindatabinding.R.layout.transfer_application_form_initiate_submission_fragment);
      sKeys.put("layout/transfer_application_form_view_data_fragment_0", com.example.admin.kotlindatabinding.R.layout.transfer_application_form_view_data_fragment);
      sKeys.put("layout/view_search_title_0", com.example.admin.kotlindatabinding.R.layout.view_search_title);
      // Last entry. The insertion order has no effect on lookups, since HashMap order is
      // irrelevant and the alphabetical listing is only for reading. Adding or removing an entry
      // should be matched by the capacity figure above.
      sKeys.put("layout/view_title_0", com.example.admin.kotlindatabinding.R.layout.view_title);
    }
  }

    /**
     * Holder for the variable-id-to-name table. Like the layout table, it is filled once on first
     * use of the class and is never written again in the code shown.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 17 matches the 17 ids, 0 through 16, so the array is sized for all entries up
         * front. SparseArray.get returns null for an id that is not listed.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(17);

        static {
            // SparseArray keeps its keys sorted. Putting 1 before 0 only makes the put for 0 shift
            // this entry one slot, and the finished table is the same in any insertion order.
            sKeys.put(1, "ClickSetBack");
            // Id 0 is "_all", the data binding name that stands for every variable at once. The
            // other names take ids 1 to 16 in ASCII order, with uppercase before lowercase, so
            // "ClickSetBack" comes first. Each id maps to exactly one name, and a repeated put for
            // the same id would overwrite the earlier name.
            sKeys.put(0, "_all");
            sKeys.put(2, "baseFeatureView");
            // Names are kept exactly as spelled, including case, because the lookup returns this
            // string unchanged.
            sKeys.put(3, "customernamelist");
            sKeys.put(4, "featureView");
            // featureView, featureViewon and featureViewonc are three distinct names with ids 4, 5
            // and 6. Dropping one would not renumber the others, since each id is written out
            // explicitly.
            sKeys.put(5, "featureViewon");
            sKeys.put(6, "featureViewonc");
            sKeys.put(7, "laucher");
            sKeys.put(8, "mineOnClik");
            sKeys.put(9, "onClick");
            sKeys.put(10, "onListener");
            sKeys.put(11, "shoppingCart");
            sKeys.put(12, "summaryOnClick");
            sKeys.put(13, "type");
            sKeys.put(14, "viewonclik");
            sKeys.put(15, "voucher");
            // Highest id, 16. The table size 17 above is this id plus one, because ids start at 0
            // with no gaps.
            sKeys.put(16, "workshopClick");
        }
    }
}
