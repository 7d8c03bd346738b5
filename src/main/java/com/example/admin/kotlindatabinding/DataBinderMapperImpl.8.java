package com.example.admin.kotlindatabinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.admin.kotlindatabinding.databinding.DailyPaperInitiateSubmissionFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.DimissionApplicationFormInitiateSubmissionFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.DimissionApplicationFormViewDataFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ForApprovalIGotItFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ForApprovalInitiatedBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ForApprovalPendingFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ForApprovalProcessedFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.FragmentAddressBookAddPlatformBindingImpl;
import com.example.admin.kotlindatabinding.databinding.FragmentAddressBookAddUserBindingImpl;
import com.example.admin.kotlindatabinding.databinding.FragmentBossfragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.FragmentGuidePageOneBindingImpl;
import com.example.admin.kotlindatabinding.databinding.FragmentGuidePageThreeBindingImpl;
import com.example.admin.kotlindatabinding.databinding.FragmentGuidePageTwoBindingImpl;
import com.example.admin.kotlindatabinding.databinding.FragmentIndustrialwarehousingbusinesslistBindingImpl;
import com.example.admin.kotlindatabinding.databinding.FragmentIndustrialwarehousinglistBindingImpl;
import com.example.admin.kotlindatabinding.databinding.FragmentSelectAddGoodsBindingImpl;
import com.example.admin.kotlindatabinding.databinding.FragmentSelectAddGoodsBySalesBindingImpl;
import com.example.admin.kotlindatabinding.databinding.FragmentSelectInventorylistBindingImpl;
import com.example.admin.kotlindatabinding.databinding.FragmentTodoListBindingImpl;
import com.example.admin.kotlindatabinding.databinding.HomeBindingImpl;
import com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBindingImpl;
import com.example.admin.kotlindatabinding.databinding.LeaveApplicationFormInitiateSubmissionFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.LeaveApplicationFormViewDataFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.LoanBillInitiateSubmissionFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.LoanBillViewDataFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.LoginByBindingImpl;
import com.example.admin.kotlindatabinding.databinding.MineBindingImpl;
import com.example.admin.kotlindatabinding.databinding.OvertimeApplicationFormInitiateSubmissionFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.OvertimeApplicationFormViewDataFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.PaymentApplicationFormInitiateSubmissionFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.PaymentApplicationFormViewDataFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.PunchClockPagerFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.PunchStatisticsPagerFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.PurchaseAddSupplierFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.PurchaseFinanceSupplierFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.PurchaseRequisitionInitiateSubmissionFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.PurchaseRequisitionViewDataFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.RegularizationApplicationFormInitiateSubmissionFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.RegularizationApplicationFormViewDataFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ReimbursementInitiateSubmissionFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.SignInPagerFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.SignInStatisticsPagerFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.TransferApplicationFormInitiateSubmissionFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.TransferApplicationFormViewDataFragmentBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ViewSearchTitleBindingImpl;
import com.example.admin.kotlindatabinding.databinding.ViewTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to binding classes for this module's layouts, and lists the mappers of
 * libraries whose layouts it may also need to bind.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a 1-based internal id. SparseIntArray.get returns 0 for a missing
   * key, so 0 means "no layout of this module" and valid internal ids start at 1. The 346 is only
   * the starting capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(346);

  /**
   * Handles internal ids 301 to 346. The caller sends an id here only when (id - 1) / 50 is 6,
   * which covers 301 to 350. Each case builds a binding only when the view's tag names the layout
   * the id stands for.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // An id in this range with no case, such as 347 to 350, falls through to the null return
    // below.
    switch(internalId) {
      case 301: {
        // The tag must be exactly "layout/" + layout name + "_0". The comparison runs on the
        // literal, so a tag that is not a String, or any other spelling, never matches.
        if ("layout/daily_paper_initiate_submission_fragment_0".equals(tag)) {
          return new DailyPaperInitiateSubmissionFragmentBindingImpl(component, view);
        }
        // A known id with an unexpected tag throws rather than returning null. Null here would
        // mean "layout not handled", and the caller would not report the mismatch.
        throw new IllegalArgumentException("The tag for daily_paper_initiate_submission_fragment is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/dimission_application_form_initiate_submission_fragment_0".equals(tag)) {
          return new DimissionApplicationFormInitiateSubmissionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dimission_application_form_initiate_submission_fragment is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/dimission_application_form_view_data_fragment_0".equals(tag)) {
          return new DimissionApplicationFormViewDataFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dimission_application_form_view_data_fragment is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/for_approval_i_got_it_fragment_0".equals(tag)) {
          return new ForApprovalIGotItFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for for_approval_i_got_it_fragment is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/for_approval_initiated_0".equals(tag)) {
          return new ForApprovalInitiatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for for_approval_initiated is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/for_approval_pending_fragment_0".equals(tag)) {
          return new ForApprovalPendingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for for_approval_pending_fragment is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/for_approval_processed_fragment_0".equals(tag)) {
          return new ForApprovalProcessedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for for_approval_processed_fragment is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/fragment_address_book_add_platform_0".equals(tag)) {
          return new FragmentAddressBookAddPlatformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_book_add_platform is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/fragment_address_book_add_user_0".equals(tag)) {
          return new FragmentAddressBookAddUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_book_add_user is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/fragment_bossfragment_0".equals(tag)) {
          return new FragmentBossfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bossfragment is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/fragment_guide_page_one_0".equals(tag)) {
          return new FragmentGuidePageOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_page_one is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/fragment_guide_page_three_0".equals(tag)) {
          return new FragmentGuidePageThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_page_three is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/fragment_guide_page_two_0".equals(tag)) {
          return new FragmentGuidePageTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_page_two is invalid. Received: " + tag);
      }
      case 314: {
        // This layout name already ends in an underscore, so adding "_0" gives a double
        // underscore. "fragment_industrialwarehousingbusinesslist_" + "_0" ends in "list__0", and
        // removing one underscore breaks the match.
        if ("layout/fragment_industrialwarehousingbusinesslist__0".equals(tag)) {
          return new FragmentIndustrialwarehousingbusinesslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_industrialwarehousingbusinesslist_ is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/fragment_industrialwarehousinglist_0".equals(tag)) {
          return new FragmentIndustrialwarehousinglistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_industrialwarehousinglist is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/fragment_select_add_goods_0".equals(tag)) {
          return new FragmentSelectAddGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_add_goods is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/fragment_select_add_goods_by_sales_0".equals(tag)) {
          return new FragmentSelectAddGoodsBySalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_add_goods_by_sales is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/fragment_select_inventorylist_0".equals(tag)) {
          return new FragmentSelectInventorylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_inventorylist is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/fragment_todo_list_0".equals(tag)) {
          return new FragmentTodoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_todo_list is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/home_0".equals(tag)) {
          return new HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/layout_back_title_feature_0".equals(tag)) {
          return new LayoutBackTitleFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_back_title_feature is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/leave_application_form_initiate_submission_fragment_0".equals(tag)) {
          return new LeaveApplicationFormInitiateSubmissionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leave_application_form_initiate_submission_fragment is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/leave_application_form_view_data_fragment_0".equals(tag)) {
          return new LeaveApplicationFormViewDataFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leave_application_form_view_data_fragment is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/loan_bill_initiate_submission_fragment_0".equals(tag)) {
          return new LoanBillInitiateSubmissionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loan_bill_initiate_submission_fragment is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/loan_bill_view_data_fragment_0".equals(tag)) {
          return new LoanBillViewDataFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loan_bill_view_data_fragment is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/login_by_0".equals(tag)) {
          return new LoginByBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_by is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/mine_0".equals(tag)) {
          return new MineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/overtime_application_form_initiate_submission_fragment_0".equals(tag)) {
          return new OvertimeApplicationFormInitiateSubmissionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overtime_application_form_initiate_submission_fragment is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/overtime_application_form_view_data_fragment_0".equals(tag)) {
          return new OvertimeApplicationFormViewDataFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overtime_application_form_view_data_fragment is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/payment_application_form_initiate_submission_fragment_0".equals(tag)) {
          return new PaymentApplicationFormInitiateSubmissionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_application_form_initiate_submission_fragment is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/payment_application_form_view_data_fragment_0".equals(tag)) {
          return new PaymentApplicationFormViewDataFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_application_form_view_data_fragment is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/punch_clock_pager_fragment_0".equals(tag)) {
          return new PunchClockPagerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for punch_clock_pager_fragment is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/punch_statistics_pager_fragment_0".equals(tag)) {
          return new PunchStatisticsPagerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for punch_statistics_pager_fragment is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/purchase_add_supplier_fragment_0".equals(tag)) {
          return new PurchaseAddSupplierFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchase_add_supplier_fragment is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/purchase_finance_supplier_fragment_0".equals(tag)) {
          return new PurchaseFinanceSupplierFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchase_finance_supplier_fragment is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/purchase_requisition_initiate_submission_fragment_0".equals(tag)) {
          return new PurchaseRequisitionInitiateSubmissionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchase_requisition_initiate_submission_fragment is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/purchase_requisition_view_data_fragment_0".equals(tag)) {
          return new PurchaseRequisitionViewDataFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchase_requisition_view_data_fragment is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/regularization_application_form_initiate_submission_fragment_0".equals(tag)) {
          return new RegularizationApplicationFormInitiateSubmissionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for regularization_application_form_initiate_submission_fragment is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/regularization_application_form_view_data_fragment_0".equals(tag)) {
          return new RegularizationApplicationFormViewDataFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for regularization_application_form_view_data_fragment is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/reimbursement_initiate_submission_fragment_0".equals(tag)) {
          return new ReimbursementInitiateSubmissionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reimbursement_initiate_submission_fragment is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/sign_in_pager_fragment_0".equals(tag)) {
          return new SignInPagerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_pager_fragment is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/sign_in_statistics_pager_fragment_0".equals(tag)) {
          return new SignInStatisticsPagerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_statistics_pager_fragment is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/transfer_application_form_initiate_submission_fragment_0".equals(tag)) {
          return new TransferApplicationFormInitiateSubmissionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transfer_application_form_initiate_submission_fragment is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/transfer_application_form_view_data_fragment_0".equals(tag)) {
          return new TransferApplicationFormViewDataFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transfer_application_form_view_data_fragment is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/view_search_title_0".equals(tag)) {
          return new ViewSearchTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_title is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/view_title_0".equals(tag)) {
          return new ViewTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_title is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above, which the caller treats as "no binding".
    return null;
  }

  /**
   * Creates the binding for a single root view. It returns null when layoutId is not one of this
   * module's layouts. It throws when the layout is known but the view carries no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A lookup miss gives 0, which the check below rejects, so layouts of other modules end in
    // null here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of unknown layouts are never required to
      // carry one. The view itself must not be null, or this call fails.
      final Object tag = view.getTag();
      // A missing tag is reported here, before dispatch. Otherwise every case would fail its tag
      // comparison with a less direct message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per lookup method
      switch((localizedLayoutId-1)/50) {
        // For example, internal id 50 gives 49 / 50 = 0 and stays in group 0, while 51 gives 50 /
        // 50 = 1. Id 301 gives 300 / 50 = 6, and 346 gives 345 / 50 = 6. Adding a layout past 350
        // needs a case 7 and a matching method.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Covers both an unknown layout and an internal id whose group has no case above.
    return null;
  }

  /**
   * Creates the binding for a layout given as several root views. Only the first view's tag is
   * checked, and every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check matches the single-view path: a known layout whose first view has no tag
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag back into a layout id. It returns 0 for a null or unknown tag, the same "no
   * layout" value that the id lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup so that a null tag gives 0 in the same way as an unknown one.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, so a missing key must be caught as null before unboxing.
    // Unboxing a null here would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding-variable id. There is no default, so an id without an
   * entry returns whatever the lookup gives for a miss.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Gives the mappers of the libraries whose layouts or binding ids this module may also have to
   * resolve. Each call builds new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the number of entries added below. Adding a library mapper means
    // adding one line here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout-id map in its own nested class, so the map is created only when
   * getLayoutId first uses it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The starting capacity of 346 matches the size given to INTERNAL_LAYOUT_ID_LOOKUP above.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(346);
  }
}
