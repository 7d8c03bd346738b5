/*
 * Renders a ListTree in a RecyclerView with two kinds of rows: group rows and contact rows. The
 * view type is treated as a layout resource id. onCreateNodeView compares it with two layout ids
 * and inflates that same id. onBindNodeViewHolder then finds the node for the position and uses
 * the node's layout id to choose how to cast both the holder and the data. Group nodes carry a
 * String title, and contact nodes carry a ContactInfo whose bitmap and title fill the row. A
 * node's layout id, data type and holder class must stay matched, or the casts fail.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.admin.kotlindatabinding.R;
import com.niuedu.ListTree;
import com.niuedu.ListTreeAdapter;

public class ExampleListTreeAdapter extends ListTreeAdapter<ExampleListTreeAdapter.BaseViewHolder> {

    public ExampleListTreeAdapter(ListTree listTree) {
        super(listTree);
    }

    public ListTree.TreeNode getCurrentNode() {

        return this.currentNode;
    }

    private ListTree.TreeNode currentNode;


    @Override
    protected BaseViewHolder onCreateNodeView(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // viewType is inflated directly as a layout, so it must be one of the two ids handled
        // here.
        if (viewType == R.layout.contacts_group_item) {
            View view = layoutInflater.inflate(viewType, parent, false);
            return new GroupViewHolder(view);
        } else if (viewType == R.layout.contacts_contact_item) {
            View view = layoutInflater.inflate(viewType, parent, false);
            return new ContactViewHolder(view);
        }
        // No holder is built for any other view type, so every node placed in the tree must use
        // one of these two layouts.
        return null;
    }

    @Override
    protected void onBindNodeViewHolder(BaseViewHolder baseViewHolder, int position) {
        View convertView = baseViewHolder.itemView;
        // The tree maps the adapter position back to its node; the layout id stored on that node
        // selects the branch below.
        ListTree.TreeNode treeNode = this.tree.getNodeByPlaneIndex(position);
        if (treeNode.getLayoutResId() == R.layout.contacts_group_item) {
            // Group nodes must hold a String as data, or this cast throws ClassCastException.
            String groupItem = (String) treeNode.getData();
            GroupViewHolder groupViewHolder = (GroupViewHolder) baseViewHolder;
            groupViewHolder.textViewTitle.setText(groupItem);

        } else if (treeNode.getLayoutResId() == R.layout.contacts_contact_item) {
            // Contact nodes must hold a ContactInfo; only its bitmap and title are shown in the
            // row.
            ContactInfo contactInfo = (ContactInfo) treeNode.getData();
            ContactViewHolder contactViewHolder = (ContactViewHolder) baseViewHolder;
            contactViewHolder.imageViewHead.setImageBitmap(contactInfo.getBitmap());
            contactViewHolder.textViewTitle.setText(contactInfo.getTitle());
        }
    }

    /**
     * Common parent type for the generic parameter, letting onCreateNodeView return either row
     * holder.
     */
    class BaseViewHolder extends ListTreeViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    class GroupViewHolder extends BaseViewHolder {

        /**
         * Found once per holder so binding only sets the text.
         */
        TextView textViewTitle;

        public GroupViewHolder(View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
        }
    }

    class ContactViewHolder extends BaseViewHolder {

        /**
         * Both views are looked up once in the constructor and reused on every rebind.
         */
        ImageView imageViewHead;
        TextView textViewTitle;

        public ContactViewHolder(View itemView) {
            super(itemView);
            imageViewHead = itemView.findViewById(R.id.imageViewHead);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
        }
    }

    /**
     * 联系人信息Model
     */
    public static class ContactInfo {

        /**
         * The avatar shown in the contact row; there is no setter, so it stays fixed from
         * construction.
         */
        private Bitmap bitmap;
        /**
         * 主标题
         */
        private String title;
        /**
         * 明细说明
         */
        private String detail;

        public ContactInfo(Bitmap bitmap, String title, String detail) {
            this.bitmap = bitmap;
            this.title = title;
            this.detail = detail;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDetail() {
            return detail;
        }

    }

}
