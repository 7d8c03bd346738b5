/*
 * Binds MenuPermissionsBean rows through BaseQuickAdapter: each row shows the bean's name as text
 * and uses the bean's id as the image resource of its logo view.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.bean.MenuPermissionsBean;

/**
 * 菜单权限列表适配器
 */
public class MenuPermissionsListAdapter extends BaseQuickAdapter<MenuPermissionsBean, BaseViewHolder> {

    public MenuPermissionsListAdapter(int layoutResId) {
        super(layoutResId);
    }
    protected IOnClickListener<MenuPermissionsBean> onClickListener;

    public void setOnClickListener(IOnClickListener<MenuPermissionsBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public MenuPermissionsBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuPermissionsBean item) {
        // The bean's id goes straight to setImageResource, so each bean's id must be a drawable
        // resource id that exists in the app.
        helper.setText(R.id.tv_name, item.getName());
        ((ImageView) helper.getView(R.id.iv_logo))
                .setImageResource(item.getId());
    }

    /**
     * Callback shape held by the listener field: the clicked view, the row's adapter position and
     * that row's bean.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T item);
    }
}
