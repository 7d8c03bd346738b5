/*
 * Lists attached LocalMedia files by file name, with a delete icon whose visibility is fixed for
 * the whole adapter.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.luck.picture.lib.entity.LocalMedia;

public class FileEnclosureAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    /**
     * Set once at construction. When it is false, img_delete is gone on every row.
     */
    private final boolean showDelete;

    public FileEnclosureAdapter(int layoutResId, boolean showDelete ) {
        super(layoutResId);
        this.showDelete = showDelete;
    }


    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        // addOnClickListener registers img_delete for the adapter's child-click callback, so
        // delete taps reach an OnItemChildClickListener rather than any listener in this class.
        helper.setText(R.id.tv_name, FileUtils.getFileName(item.getPath()))
                .setGone(R.id.img_delete, showDelete)
                .addOnClickListener(R.id.img_delete);
    }
}
