/*
 * Concrete binding for the submission layout, with no variables or expressions. It finds the
 * views, keeps the two untagged containers private and marks itself dirty once. executeBindings
 * only clears that flag, so a rebind changes no view.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.admin.kotlindatabinding.R;

public class CustomDocumentInitiateSubmissionFragmentBindingImpl extends CustomDocumentInitiateSubmissionFragmentBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slots 0 and 1 hold the two containers,
    // which need no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_applicant, 2);
    sViewsWithIds.put(R.id.tv_applicant, 3);
    sViewsWithIds.put(R.id.tv_applicant_value, 4);
    sViewsWithIds.put(R.id.ll_view, 5);
    sViewsWithIds.put(R.id.LLyout, 6);
    sViewsWithIds.put(R.id.tv_save, 7);
    sViewsWithIds.put(R.id.tv_submit, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  // State
  private long mDirtyFlags = -1L;

  public CustomDocumentInitiateSubmissionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the two containers plus the seven ids above, at indices 2 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CustomDocumentInitiateSubmissionFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each argument takes the slot its id maps to. For example, LLyout is R.id.LLyout at slot 6,
    // listed first to match the superclass parameter order.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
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
      // Returns true for every id and stores nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is all a pass does, after which hasPendingBindings reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
