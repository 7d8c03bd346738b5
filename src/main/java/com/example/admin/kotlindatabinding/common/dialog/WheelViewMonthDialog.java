/*
 * Bottom-anchored month picker that shows one wheel of month strings and reports the chosen month
 * as a Date. The constructor loads the month list from UiUtils.getMonthBetween() before calling
 * show(), so the list is filled before initData hands it to the wheel adapter. initData preselects
 * the month that matches the stored "books_time" value, and the wheel listener keeps startInd in
 * step with the user's scroll. The confirm button parses list.get(startInd) with the "yyyy-MM"
 * pattern and passes the result to the registered listener.
 */
package com.example.admin.kotlindatabinding.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.view.WheelView;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils;
import com.example.admin.kotlindatabinding.common.utils.UiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WheelViewMonthDialog extends BaseCustomDialog implements View.OnClickListener {

    private final Context mContext;
    private TextView tvTitle;
    private TextView tvCancel;
    private TextView tvConfirm;
    private WheelView wheelViewStart;

    /**
     * Month strings behind the wheel; onClick indexes this same list with startInd, so its order
     * must match the adapter's.
     */
    private final List<String> list = new ArrayList<>();

    /**
     * Index of the selected month, set once from the stored value in initData and then by every
     * wheel selection.
     */
    private int startInd = 0;
    private final int endInd = 0;
    private String title;
    private OnItemClickListener onItemClickListener;

    private static final long ONE_DAY_MS = 24 * 60 * 60 * 1000; // 一天的毫秒数

    /**
     * The month list is filled before show() is called, so it already holds every month when the
     * dialog is displayed.
     */
    public WheelViewMonthDialog(Context context) throws ParseException {
        super(context);
        this.mContext = context;
        list.addAll(UiUtils.getMonthBetween());
        show();
    }


    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tvTitle);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        wheelViewStart = findViewById(R.id.view_wheel_start);
        wheelViewStart.setTextSize(20f);
        wheelViewStart.setTextColorCenter(Color.parseColor("#19AA8D"));
    }

    @Override
    public void initData() {
        wheelViewStart.setAdapter(new ArrayWheelAdapter<>(list));
        // A stored value shorter than three characters is used as it is. For example,
        // "2023-05-01" trims to "2023-05".
        String booksTime = AppSPUtils.get("books_time", "").toString();
        // 去掉末尾 3 个字符后在月份列表中查找
        String time = booksTime.length() >= 3 ? booksTime.substring(0, booksTime.length() - 3) : booksTime;
        // indexOf matches whole strings exactly, so the trimmed stored value must be written the
        // same way as the list entries.
        wheelViewStart.setCurrentItem(list.indexOf(time));
        startInd = list.indexOf(time);
        wheelViewStart.setOnItemSelectedListener(index -> startInd = index);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_cancel:
                this.dismiss();
                break;
            case R.id.tv_confirm:
                // If parsing fails, the stack trace is printed and the listener receives null, so
                // callers must handle a null Date.
                Date startDate = null;//yyyy-MM
                SimpleDateFormat format = TimeUtils.getSafeDateFormat("yyyy-MM");

                try {
                    startDate = format.parse(list.get(startInd));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // There is no null check here, so setOnItemClickListener must be called before the
                // user can press confirm.
                onItemClickListener.onClick(startDate);
                this.dismiss();

                break;

            default:
                break;
        }
    }


    public interface OnItemClickListener {
        void onClick(Date date);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        super.setOnCancelListener(listener);
    }


    /**
     * Parses a "yyyy-MM-dd" string such as "2023-05-01" into the millisecond instant the formatter
     * reads for that day; input in any other shape throws ParseException.
     */
    public long dateToStamp(String s) throws ParseException {
        SimpleDateFormat simpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
        Date date = simpleDateFormat.parse(s);

        return date.getTime();
    }


    /**
     * Formats a millisecond timestamp with any SimpleDateFormat pattern; with the pattern
     * "yyyy-MM", a time in May 2023 becomes "2023-05".
     */
    public static String getCustonFormatTime(long timeStamp, String format) {
        SimpleDateFormat simpleDateFormat = TimeUtils.getSafeDateFormat(format);
        Date d = new Date(timeStamp);
        return simpleDateFormat.format(d);
    }


    @Override
    public int getLayoutId() {
        return R.layout.view_invent_wheel;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public int showGravity() {
        return Gravity.BOTTOM;
    }


}
