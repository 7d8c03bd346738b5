/*
 * Binds production tasks to list rows showing the project name, the contact phone, the position,
 * the material issue time, the optional sales order number, the task state and a circular progress
 * bar. Progress is the issued quantity taken as a percentage of the planned quantity. The row's
 * dialog area forwards clicks to a listener that can be set or swapped at any time, because the
 * listener field is read when the click happens rather than when the row is bound.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.ui.Utils;
import com.example.admin.kotlindatabinding.common.utils.CircleProgressView;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.TaskManagementListBean;

public class TaskManagementAdapter extends BaseQuickAdapter<TaskManagementListBean, BaseViewHolder> {

    public TaskManagementAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<TaskManagementListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public TaskManagementListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TaskManagementListBean bean) {
        helper
                .setText(R.id.tv_order_number, RxToolsKt.emptyString(bean.getProjectName()))
                .setText(R.id.tv_construction_unit, "联系人电话："+ RxToolsKt.emptyString(bean.getContactNumber()))
                .setText(R.id.tv_position_value, RxToolsKt.emptyString(bean.getPosition()))
                .setText(R.id.tv_issuing_time, "发料时间："+ RxToolsKt.emptyString(bean.getStartDate()))
        ;
        // BaseViewHolder.setGone with true makes the view visible and with false sets it to GONE.
        // The order number row therefore appears only for a non-null, non-empty value.
        if (bean.getOrderNumber() != null && !bean.getOrderNumber().isEmpty()) {
            helper
                    .setGone(R.id.tv_sales_order_number, true)
                    .setText(R.id.tv_sales_order_number, RxToolsKt.emptyString(bean.getOrderNumber()));
        } else {
            helper.setGone(R.id.tv_sales_order_number, false);
        }
        // State "0" shows the task as enabled and "1" as paused; any other value leaves the state
        // label as this method found it.
        if (bean.getState().equals("0")) {
            helper
                    .setText(R.id.tv_task_state, "任务状态：启用");
        } else if (bean.getState().equals("1")) {
            helper
                    .setText(R.id.tv_task_state, "任务状态：暂停");
        }

        String issueQuantity = bean.getIssueQuantity();      // 已完成方量
        String pianQuantity = bean.getPianQuantity();         // 总方量

        // A missing quantity counts as "0", so the ratio below still has two numbers to parse.
        if (issueQuantity == null || issueQuantity.isEmpty()) {
            issueQuantity = "0";
        } else {
            issueQuantity = Utils.checkPoint(issueQuantity);
        }

        if (pianQuantity == null || pianQuantity.isEmpty()) {
            pianQuantity = "0";
        } else {
            pianQuantity = Utils.checkPoint(pianQuantity);
        }
        double issueQuantityPro = Double.valueOf(issueQuantity);
        double pianQuantityPro = Double.valueOf(pianQuantity);

        // Dividing by one hundredth of the total gives a percentage: issued 30 and planned 120
        // give 30 / 1.2 = 25. A zero total yields 0 instead of an infinite or NaN double. The int
        // cast truncates, so 24.9 becomes 24; issued amounts above the total give values over 100.
        double pr = pianQuantityPro == 0 ? 0 : issueQuantityPro / (pianQuantityPro / 100);
        CircleProgressView circleProgressView = helper.getView(R.id.cpv_view);
        circleProgressView.setProgress((int) pr);
        helper.setText(R.id.tv_number, issueQuantity + "/" + pianQuantity);

        helper.getView(R.id.rl_show_dialog).setOnClickListener(v -> {
            if (onClickListener != null) {
                // The position is taken at click time, so it reflects any moves since binding;
                // RecyclerView returns NO_POSITION (-1) if the row has been removed.
                onClickListener.onClickListener(v, helper.getAdapterPosition(), bean);
            }
        });
    }


    /**
     * The listener is null until setOnClickListener is called, and clicks are ignored while it is
     * null.
     */
    protected IOnClickListener<TaskManagementListBean> onClickListener;

    /**
     * Row click callback that receives the clicked view, the adapter position and the row's bean.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T bean);
    }
}
