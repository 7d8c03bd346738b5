/*
 * Shows a ranked list of projects. Each row gets a badge image and a rank number taken from its
 * adapter position, the project name and a formatted end count. Rank depends only on list order,
 * so callers must supply the items already sorted.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import static com.example.admin.kotlindatabinding.common.ui.RxToolsKt.emptyString;
import com.example.admin.kotlindatabinding.common.ui.Utils;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProjectRankingListBean;

import java.math.BigDecimal;

/**
 * 项目排序
 */

public class ProjectRankingListDataAdapter extends BaseQuickAdapter<ProjectRankingListBean, BaseViewHolder> {


    protected IOnClickListener<ProjectRankingListBean> onClickListener;

    public ProjectRankingListDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener( IOnClickListener<ProjectRankingListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    public ProjectRankingListBean getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProjectRankingListBean item) {
        // Badge table indexed by adapter position: positions 0–2 have their own images, and 3 and
        // 4 share icon_project_ranking4. The list must therefore hold at most five rows.
        int [] src={R.mipmap.icon_project_ranking1,R.mipmap.icon_project_ranking2,
                R.mipmap.icon_project_ranking3,R.mipmap.icon_project_ranking4,R.mipmap.icon_project_ranking4};

        // Position 0 displays "1", position 1 displays "2", and so on.
        helper.setBackgroundRes(R.id.iv_log,src[helper.getAdapterPosition()])
                .setText(R.id.iv_log,String.valueOf(helper.getAdapterPosition()+1))
                .setText(R.id.tv_name,emptyString(item.getProjectName()));

        String end=   Utils.checkPoint(item.getEndCount());
        // The text is reformatted only when checkPoint returns a dot after the first character.
        // For example, "120.50" is parsed and formatted, while "120", ".5" and "" are shown as
        // returned.
        helper.setText(R.id.tv_number, end.isEmpty()||end.indexOf(".")<=0?end: NumberFormatUtils.formatToNumber(new BigDecimal(end)));

    }


    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T entity);
    }


}
