/*
 * Shows a dialog offering three application forms (card replacement, leave and overtime), each
 * reachable through both a button and its surrounding row. setMessage stores an id and a name for
 * each form. The click handlers read those fields at click time and put them, with a revocation
 * status, into an Intent for the matching form activity. Each handler then starts that activity
 * and dismisses the dialog. The handlers therefore pick up whatever setMessage set last, even if
 * it was called after the dialog was built; if setMessage is never called, the extras are empty
 * strings.
 */
package com.example.admin.kotlindatabinding.common.dialog;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.BaseDialog;
import com.example.admin.kotlindatabinding.common.base.MyDialogFragment;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityCardReplacementApplicationForm;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityLeaveApplicationForm;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityOvertimeApplicationForm;

public final class ShowExptionMessageDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<ShowExptionMessageDialog.Builder>
            implements View.OnClickListener {

        private boolean mAutoDismiss = true;
        /**
         * The three revocation status fields (leave, card, overtime) start at "0", and nothing in
         * this file changes them, so every launch sends "0".
         */
        private String leaveRevocationStatus = "0";
        private String leaveBillDefinedSelectFieldsId = "";
        private String leaveBillDefinedSelectFieldsName = "";

        private String cardBillDefinedSelectFieldsId = "";
        private String cardBillDefinedSelectFieldsName = "";
        private String cardRevocationStatus = "0";

        private String overTimeBillDefinedSelectFieldsId = "";
        private String overTimeBillDefinedSelectFieldsName = "";
        private String overTimeRevocationStatus = "0";

        private final TextView mTitleView;
        private final ImageView ivClose;
        /**
         * Each form has two click targets, a Button and a LinearLayout row, wired to identical
         * handlers.
         */
        private Button  tvCardTxt,tvLeaveTxt,tvOvertimeTxt;
        private LinearLayout llLeaveView,llCardView,llOvertimeView;
        /**
         * Kept as the Intent context and for starting the form activities from the anonymous click
         * handlers.
         */
        private FragmentActivity mActivity;


        public Builder(FragmentActivity activity) {
            super(activity);
            // The layout is set before the views below are looked up in it.
            this.setContentView(R.layout.dialog_exption_message);
            this.setAnimStyle(R.style.IOSAnimStyle);
            mActivity = activity;

            mTitleView = (TextView) this.findViewById(R.id.tv_message_title);
            tvCardTxt = (Button) this.findViewById(R.id.tv_card_txt);
            llCardView = (LinearLayout) this.findViewById(R.id.ll_card_view);
            tvLeaveTxt = (Button) this.findViewById(R.id.tv_leave_txt);
            llLeaveView = (LinearLayout) this.findViewById(R.id.ll_leave_view);
            tvOvertimeTxt = (Button) this.findViewById(R.id.tv_overtime_txt);
            llOvertimeView = (LinearLayout) this.findViewById(R.id.ll_overtime_view);
            ivClose = (ImageView) this.findViewById(R.id.iv_close);


            // Closes the dialog without launching any form.
            ivClose.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                public final void onClick(View it) {
                    dismiss();
                }
            }));

            tvCardTxt.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                public final void onClick(View it) {
                    // The card fields are read when the click happens, not when the listener is
                    // made, so a later setMessage call still takes effect. The form is started
                    // before dismiss runs.
                    Intent intent = new Intent(mActivity, ActivityCardReplacementApplicationForm.class);
                    intent.putExtra("billDefinedSelectFieldsId",cardBillDefinedSelectFieldsId);
                    intent.putExtra("billDefinedSelectFieldsName", cardBillDefinedSelectFieldsName);
                    intent.putExtra("revocationStatus",cardRevocationStatus);
                    mActivity.startActivity(intent);
                    dismiss();
                }
            }));

            llCardView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                public final void onClick(View it) {
                    // Same launch as the card button, so either target opens the card form with
                    // the same extras.
                    Intent intent = new Intent(mActivity, ActivityCardReplacementApplicationForm.class);
                    intent.putExtra("billDefinedSelectFieldsId",cardBillDefinedSelectFieldsId);
                    intent.putExtra("billDefinedSelectFieldsName", cardBillDefinedSelectFieldsName);
                    intent.putExtra("revocationStatus",cardRevocationStatus);
                    mActivity.startActivity(intent);
                    dismiss();
                }
            }));

            tvLeaveTxt.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                public final void onClick(View it) {
                    // Leave form launch, using the same three extra keys as the other forms but
                    // filled from the leave fields.
                    Intent intent = new Intent(mActivity, ActivityLeaveApplicationForm.class);
                    intent.putExtra("billDefinedSelectFieldsId",leaveBillDefinedSelectFieldsId);
                    intent.putExtra("billDefinedSelectFieldsName", leaveBillDefinedSelectFieldsName);
                    intent.putExtra("revocationStatus",leaveRevocationStatus);
                    mActivity.startActivity(intent);
                    dismiss();
                }
            }));

            llLeaveView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                public final void onClick(View it) {
                    // Row twin of the leave button; the two handlers must be changed together to
                    // keep their extras in step.
                    Intent intent = new Intent(mActivity, ActivityLeaveApplicationForm.class);
                    intent.putExtra("billDefinedSelectFieldsId",leaveBillDefinedSelectFieldsId);
                    intent.putExtra("billDefinedSelectFieldsName", leaveBillDefinedSelectFieldsName);
                    intent.putExtra("revocationStatus",leaveRevocationStatus);
                    mActivity.startActivity(intent);
                    dismiss();
                }
            }));

            tvOvertimeTxt.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                public final void onClick(View it) {
                    // Overtime form launch, filled from the overTime fields.
                    Intent intent = new Intent(mActivity, ActivityOvertimeApplicationForm.class);
                    intent.putExtra("billDefinedSelectFieldsId",overTimeBillDefinedSelectFieldsId);
                    intent.putExtra("billDefinedSelectFieldsName", overTimeBillDefinedSelectFieldsName);
                    intent.putExtra("revocationStatus",overTimeRevocationStatus);
                    mActivity.startActivity(intent);
                    dismiss();
                }
            }));

            llOvertimeView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                public final void onClick(View it) {
                    // Row twin of the overtime button.
                    Intent intent = new Intent(mActivity, ActivityOvertimeApplicationForm.class);
                    intent.putExtra("billDefinedSelectFieldsId",overTimeBillDefinedSelectFieldsId);
                    intent.putExtra("billDefinedSelectFieldsName", overTimeBillDefinedSelectFieldsName);
                    intent.putExtra("revocationStatus",overTimeRevocationStatus);
                    mActivity.startActivity(intent);
                    dismiss();
                }
            }));


        }

        /**
         * Resolves the string resource and delegates to the CharSequence overload.
         */
        public final Builder setTitle(int id) {
            String text = this.getString(id);
            return this.setTitle(text);
        }

        public final Builder setTitle(CharSequence text) {
            this.mTitleView.setText(text);
            return this;
        }

        /**
         * Arguments run leave, card, then overtime, each as id then name; mixing up the order
         * sends one form another form's values. Values are stored as given, so a null argument
         * becomes a null extra. Example: passing only the leave pair with empty strings for the
         * rest sends empty ids and names to the card and overtime forms.
         */
        public final Builder setMessage(String leaveBillDefinedSelectFieldsId, String leaveBillDefinedSelectFieldsName,
                                        String cardBillDefinedSelectFieldsId, String cardBillDefinedSelectFieldsName,
                                        String overTimeBillDefinedSelectFieldsId, String overTimeBillDefinedSelectFieldsName) {
            this.leaveBillDefinedSelectFieldsId = leaveBillDefinedSelectFieldsId;
            this.leaveBillDefinedSelectFieldsName = leaveBillDefinedSelectFieldsName;

            this.cardBillDefinedSelectFieldsId = cardBillDefinedSelectFieldsId;
            this.cardBillDefinedSelectFieldsName = cardBillDefinedSelectFieldsName;

            this.overTimeBillDefinedSelectFieldsId = overTimeBillDefinedSelectFieldsId;
            this.overTimeBillDefinedSelectFieldsName = overTimeBillDefinedSelectFieldsName;

            return this;
        }

        @Override
        public final Builder setCancelable(boolean cancel) {
            return super.setCancelable(cancel);
        }

        public final Builder setAutoDismiss(boolean b) {
            this.mAutoDismiss = b;
            return this;
        }

        /**
         * When the builder is used as a click listener, a click dismisses only while mAutoDismiss
         * is true, which is the default; setAutoDismiss(false) turns this off.
         */
        @Override
        public void onClick(View v) {
            if (this.mAutoDismiss) {
                this.dismiss();
            }

        }

        @Override
        public BaseDialog create() {
            return super.create();
        }

    }
}
