/*
 * Concrete binding for the document list layout, with no variables. It finds eleven id-mapped
 * views plus the root LinearLayout and an inner FrameLayout. The eleven go to the superclass, and
 * the two containers stay private. A rebind only clears the single dirty bit that invalidateAll
 * sets.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.admin.kotlindatabinding.R;

public class CustomDocumentViewDataFragmentBindingImpl extends CustomDocumentViewDataFragmentBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Assigns each id a slot from 2 to 12. Slots 0 and 1 are taken by the root and the
    // FrameLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_view, 2);
    sViewsWithIds.put(R.id.et_number, 3);
    sViewsWithIds.put(R.id.ll_search_layout, 4);
    sViewsWithIds.put(R.id.LL_time_start, 5);
    sViewsWithIds.put(R.id.tv_tab_name_start, 6);
    sViewsWithIds.put(R.id.LL_time_end, 7);
    sViewsWithIds.put(R.id.tv_tab_name_end, 8);
    sViewsWithIds.put(R.id.ll_status_view, 9);
    sViewsWithIds.put(R.id.tv_audit_status, 10);
    sViewsWithIds.put(R.id.refreshLayout, 11);
    sViewsWithIds.put(R.id.recyclerView, 12);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final FrameLayout mboundView1;

  // State
  private long mDirtyFlags = -1L;

  public CustomDocumentViewDataFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots: two containers plus eleven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private CustomDocumentViewDataFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are reordered to match the superclass's parameter order. LLTimeEnd is slot 7 and
    // LLTimeStart is slot 5, so swapping these ids in the map above would swap the two fields.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.view.View) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[9]
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[12]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The FrameLayout has no public field, so it can be reached only through the view tree.
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Reports success for any id and stores nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the mask is all a pass does, and no view is touched.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
