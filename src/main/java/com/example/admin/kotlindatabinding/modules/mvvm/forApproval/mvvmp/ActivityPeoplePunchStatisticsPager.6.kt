package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.GridView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.databinding.ActivityPeoplePunchStatisticsPagerBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.CalendarAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.MonthListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.WeekListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.MonthBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockSettingInformation
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WeekBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPunchClockPresenter
import com.growingio.android.sdk.utils.LogUtil
import java.util.Date

class ActivityPeoplePunchStatisticsPager : BaseFeatureActivity<ActivityPeoplePunchStatisticsPagerBinding,ForApprovalPunchClockPresenter>(){
    private val onTouchListeners = ArrayList<MyOnTouchListener>(10)
    private var top = 0
    private var bottom = 0

    private var showSystemTime = ""
    var showSytemMonth = ""

    var startTime = ""
    var endTime = ""
    var year = ""
    var period = ""

    var mStartTime = ""
    var mEndTime = ""


    private var selectDaytime = ""
    var monthList = arrayListOf<MonthBean>()
    private var weekDataList = arrayListOf<WeekBean>()
    lateinit var monthListAdapter: MonthListAdapter
    private var gestureDetector: GestureDetector? = null
    private var gridView: GridView? = null
    private var calV: CalendarAdapter? = null
    private var indexMonth = 0
    private var indexWeek = 0

    private lateinit var weekListAdapter: WeekListAdapter

    private var userId = ""

    private var year_c = 0
    private var month_c = 0
    private var day_c = 0

    var bean: PunchClockSettingInformation? = null
    /**
     * 添加GridView
     */
    private fun addGridView() {
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT)//自适应
        gridView = GridView(this)
        gridView!!.numColumns = 7
        gridView!!.columnWidth = 40
        gridView!!.gravity = Gravity.CENTER_VERTICAL
        gridView!!.selector = ColorDrawable(Color.TRANSPARENT)
        gridView!!.verticalSpacing = 1
        gridView!!.horizontalSpacing = 1
        // When the detector consumes an event, the GridView's own handling of that event,
        // including item clicks, is skipped. gestureDetector must be set before the first touch.
        gridView!!.setOnTouchListener { v, event -> gestureDetector!!.onTouchEvent(event) }

        gridView!!.setOnItemClickListener { parent, view, position, id ->
            var startPosition = calV!!.startPositon
            var endPosition = calV!!.endPosition
            // Accepts positions from startPosition - 7 up to endPosition - 7; taps outside that
            // window are ignored.
            if (startPosition <= position + 7 && position <= endPosition - 7) {
                // Takes the text before the first dot as the day number; toInt() throws if that
                // part is not numeric.
                val scheduleDay = calV!!.getDateByClickItem(position).split(".")[0]
                val scheduleYear = calV!!.getShowYear()
                val scheduleMonth = calV!!.getShowMonth()
                val scheduleMonthInt = scheduleMonth!!.toInt()
                val scheduleDayInt = scheduleDay.toInt()
                // Pads the month to two digits; with month 3 and day 7 the result is
                // "<year>-03-07".
                val showScheduleYear = String.format("%02d", scheduleMonthInt)
                val showScheduleDay = String.format("%02d", scheduleDayInt)
                val scheduleDateTime = "$scheduleYear-$showScheduleYear-$showScheduleDay"
                // The adapter redraws its highlight from currentFlag, so it must be set before
                // notifyDataSetChanged().
                calV!!.currentFlag = position
                calV!!.notifyDataSetChanged()
                selectDaytime = scheduleDateTime
                /**
                 * 请求患者某一天打卡数据
                 */
                mViewModel.getPunchDayStaticsData(this,selectDaytime,userId)


                year_c = scheduleYear!!.toInt()
                month_c = scheduleMonth.toInt()
                day_c = scheduleDay.toInt()
                mBinding.tvDateValue.text = selectDaytime
            }
        }

        gridView!!.layoutParams = params
    }
    // 时间空值填充
    private fun initNullDataView() {
        mBinding.tvTimesOfBeingLateValue.text = ""
        mBinding.tvTimesOfLeavingEarlyValue.text = ""
        mBinding.tvTimesOfAbsenteeismValue.text = ""
        mBinding.tvNumberOfLeaveValue.text = ""
    }

    /**
     * 重置周 选择值为选中
     */

    private fun resetWeekData() {
        var isChecked = false
        // Every checked entry sends its own request, and the last one processed sets the shown
        // text and bounds.
        for (bean in weekDataList){
            if (bean.checked){
                isChecked = true

                // Requires startTime and endTime in "yyyy-MM-dd" form. Characters 5..10 give
                // "MM-dd", so "03-07" is shown as "03月07日".
                val startDay  =  bean.startTime.substring(5,10)
                val showStartDay = startDay.replace("-","月") + "日"
                val endDay = bean.endTime.substring(5,10)
                val showEndDay = endDay.replace("-","月") + "日"
                showSystemTime = "$showStartDay-$showEndDay"
                mBinding.tvTime.text = showSystemTime

                /* 请求上下时间段参数*/
                period  = ""
                // Splits "03月07日-03月13日" into two parts. This relies on the display text
                // containing no other dash.
                var timeList = showSystemTime.split("-")
                 startTime = year+"年"+timeList[0]
                 endTime = year+"年"+timeList[1]
                val tl1 = timeList[0].replace("月","-")
                val tl2 = tl1.replace("日","")
                val tl3 = timeList[1].replace("月","-")
                val tl4 = tl3.replace("日","")
                 // Both ends take the same year, giving "<year>-03-07" and "<year>-03-13".
                 mStartTime = year+"-"+tl2
                 mEndTime = year+"-"+tl4
                 requestData()

            }
        }
        // 都没有选中的情况下，选中打卡日期的所在的周
        if (!isChecked){
            // indexWeek must be a valid index; an empty weekDataList throws here.
            weekDataList[indexWeek].checked = true
            weekListAdapter.setNewData(weekDataList)
            val defalutWeekDataplay  =  weekDataList[indexWeek].startTime.substring(5,10)
            val showDefalutWeekDataplayStartDay = defalutWeekDataplay.replace("-","月") + "日"
            val defalutWeekDataplayEnd = weekDataList[indexWeek].endTime.substring(5,10)
            val showDefalutWeekDataplayEndDay = defalutWeekDataplayEnd.replace("-","月") + "日"
            showSystemTime = "$showDefalutWeekDataplayStartDay-$showDefalutWeekDataplayEndDay"
            mBinding.tvTime.text = showSystemTime
            /* 请求上下时间段参数*/
            period  = ""
            var timeList = showSystemTime.split("-")
             startTime = year+"年"+timeList[0]
             endTime = year+"年"+timeList[1]
            val tl1 = timeList[0].replace("月","-")
            val tl2 = tl1.replace("日","")
            val tl3 = timeList[1].replace("月","-")
            val tl4 = tl3.replace("日","")
             mStartTime = year+"-"+tl2
             mEndTime = year+"-"+tl4
             requestData()
        }

    }
    /**
     * 重置月 选择值为选中
     */
    private fun resetMonthData() {
        var isChecked = false
        for (bean in monthList){
            if (bean.checked){
                isChecked = true
                showSytemMonth = bean.month
                mBinding.tvYear.text = year+"年"
                mBinding.tvTime.text = showSytemMonth+"月"
                /* 请求上下时间段参数*/
                startTime =""
                endTime = ""

                 mStartTime =""
                 mEndTime = ""
                 period  = year+"-"+showSytemMonth
                 requestData()
            }
        }

        // 都没有选中的情况下，选中打卡日期的所在的月
        if (!isChecked){
            // indexMonth must be a valid index into monthList.
            monthList[indexMonth].checked = true
            monthListAdapter.setNewData(monthList)

            showSytemMonth = monthList[indexMonth].month
            mBinding.tvYear.text = year+"年"
            mBinding.tvTime.text = showSytemMonth+"月"
            /* 请求上下时间段参数*/
            startTime =""
            endTime = ""

             mStartTime =""
             mEndTime = ""
             period  = year+"-"+showSytemMonth
             requestData()
        }
    }

    /**
     * 数据请求
     */
     fun requestData() {
        /**
         * 请求患者的上下时间打卡数据
         */
        mViewModel.getPunchStaticsData(this,startTime,endTime,period,userId)
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        LogUtil.e("demo","el------"+ev.x+"---------------"+ev.y)
        if (onTouchListeners != null) {

            LogUtil.e("demo","el--bottom----"+bottom+"----------top-----"+top)
            // Only events whose y lies between top and bottom, inclusive, reach the listeners.
            // Their return values are ignored.
            if (ev.y <= bottom && ev.y >= top) {
                for (listener in onTouchListeners){
                    listener.onTouch(ev)
                }
            }
        }
        // The event is always passed on to the normal dispatch, whether or not the listeners
        // handled it.
        return super.dispatchTouchEvent(ev)
    }



     interface MyOnTouchListener {
        fun onTouch(ev: MotionEvent): Boolean
    }

    /**
     * 注册MyOnTouchListener，当里面子view滑动时，GestureDetector的SimpleOnGestureListener对象才会利用onfling方法执行手势操作
     *
     * @param myOnTouchListener
     */
    fun registerMyOnTouchListener(myOnTouchListener: MyOnTouchListener) {
        // Listeners are never removed here. Registering the same one twice makes it run twice per
        // event.
        onTouchListeners.add(myOnTouchListener)
    }


    fun getTime3(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM").format(date)
    }
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy年MM月dd日").format(date)
    }

    fun getTime2(date:Date):String{
        return TimeUtils.getSafeDateFormat("MM月dd日").format(date)
    }

    fun getTime4(date:Date):String{
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }
    fun getTime5(date:Date):String{
        return TimeUtils.getSafeDateFormat("yyyy年MM月").format(date)
    }


    /**
     * 手势监听：左右滑动切换月份
     */
    inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {
        var scrollerInterface: ScrollerInterface? = null
        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Uses only horizontal distance, with more than 120 px needed in either direction;
            // velocity is not checked. A left swipe moves forward.
            if (e1.x - e2.x > 120f) {
                /**
                 * 向左滑动时，加载下个月
                 */
                scrollerInterface?.nextMonth()
                // Returns true even when no ScrollerInterface is set, so the fling is still
                // consumed.
                return true
            }

            if (e1.x - e2.x < -120f) {
                /**
                 * 向右滑动时，加载上个月
                 */
                scrollerInterface?.prevMonth()
                return true
            }

            return false
        }

        /**
         * Replaces any earlier listener.
         */
        fun setOnClickListener(linstener: ScrollerInterface) {
            this.scrollerInterface = linstener
        }
    }


    interface ScrollerInterface {
        /**
         * 上个月
         */
        fun prevMonth()

        /**
         * 下个月
         */
        fun nextMonth()
    }

    class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: androidx.recyclerview.widget.RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State) {
            outRect.left = space
            outRect.right = space
            outRect.bottom = space
            // Only the first item gets a top gap, so with every item adding a bottom gap the
            // spacing between items stays equal.
            if (parent.getChildPosition(view) == 0)
                outRect.top = space
        }
    }
    override fun getLayoutRes(): Int {
        return R.layout.activity_people_punch_statistics_pager
    }
}
