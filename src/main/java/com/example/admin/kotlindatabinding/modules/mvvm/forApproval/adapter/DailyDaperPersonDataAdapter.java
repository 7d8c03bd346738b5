/*
 * Binds the people a daily report was sent to: a circular avatar loaded by Glide, the user name,
 * and a read-state dot. The dot is grey when copiedMessageStatus is "2" and blue otherwise.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.SentPersonBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class DailyDaperPersonDataAdapter extends BaseQuickAdapter<SentPersonBean, BaseViewHolder> {



    protected IOnClickListener<SentPersonBean> onClickListener;

    public void setOnClickListener(IOnClickListener<SentPersonBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public DailyDaperPersonDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public SentPersonBean getItem(int position) {
        return super.getItem(position);
    }




    @Override
    protected void convert(BaseViewHolder holder, SentPersonBean item) {
        //图片
        Glide.with(mContext)
                .load(item.getAvatar())
                .error(R.mipmap.icon_photo)
                .circleCrop()
                .into((ImageView) holder.getView(R.id.tv_log));
        //用户名
        holder.setText(R.id.tv_name, RxToolsKt.emptyString(item.getUserName()));

        // The dot's image is set to a plain colour resource, so the circle is filled with that
        // colour.
        CircleImageView iv_read = holder.getView(R.id.iv_read);

        // TextUtils.equals accepts null, so a missing status gets the blue dot instead of
        // throwing.
        if (TextUtils.equals(item.getCopiedMessageStatus(),"2")) {
            iv_read.setImageResource(R.color.color_c8c9cc);
        }else {
            iv_read.setImageResource(R.color.color_1989fa);
        }

    }



    public interface IOnClickListener<T> {

        void onClickListener(View view, int index, T item);


    }


}
