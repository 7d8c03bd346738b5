/*
 * A draggable floating card that follows the finger inside its parent and, on release, slides to
 * the nearer side edge. On ACTION_DOWN it caches the parent's size and the raw touch position.
 * Each move shifts the view by the raw delta, clamps it to the parent and stores the new raw
 * position. Whether the gesture counted as a drag decides if the touch is consumed or passed to
 * CardView, and a registered MoveCallBack is told which edge the view snaps to.
 */
package com.example.admin.kotlindatabinding.common.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.cardview.widget.CardView
import com.example.admin.kotlindatabinding.R
import kotlin.math.sqrt

/**
 *
 * @Description:可拖拽悬浮View
 */

class DragFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * These are raw screen coordinates, which are used because the view's own coordinates change
     * as it moves.
     */
    private var lastX = 0 //上一次位置
    private  var lastY = 0
    private var parent: ViewGroup? = null
    private var isDrag = false
    /**
     * These are cached on ACTION_DOWN and stay zero until the first touch, which makes every move
     * count as no drag.
     */
    private var parentHeight = 0
    private var parentWidth = 0

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_drag_float_add_detail, this)
    }

    fun addMoveXYCallBack(move: MoveCallBack) {
        this.moveXY = move
    }


    interface MoveCallBack {
        fun moveXY(lastX: Float, lastY: Float)
    }

    private var moveXY: MoveCallBack? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rawX = event.rawX.toInt() //获得触摸的坐标，这里是相对屏幕左上角的X坐标
        val rawY = event.rawY.toInt() //获得触摸的坐标，这里是相对屏幕左上角的Y坐标
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                alpha = 0.9f
                isPressed = true//当用户选择了一个控件，那么这个方法会被执行
                //记录触摸点坐标
                isDrag = false
                // This stops ancestors, such as scrolling containers, from taking over the gesture
                // once the finger is down.
                getParent().requestDisallowInterceptTouchEvent(true)
                lastX = rawX
                lastY = rawY
                if (getParent() != null) {
                    parent = getParent() as ViewGroup
                    parentHeight = parent!!.height
                    parentWidth = parent!!.width
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val wasDrag = isDrag
                // The sizes are integers, so this is true whenever the parent has a positive width
                // and height.
                isDrag = !(parentHeight <= 0.2 || parentWidth <= 0.2)
                alpha = 0.9f
                //计算移动的距离
                val dx = rawX - lastX
                val dy = rawY - lastY

                //没有移动距离时视为未拖动
                var distanceX: Int = dx * dx + dy * dy
                // A zero-length move leaves the view in place and keeps the drag state of earlier moves.
                val sqrt = sqrt(distanceX.toDouble()).toInt()
                if (sqrt == 0) {
                    isDrag = wasDrag
                }

                //控制控件的位置
                var x: Float = x + dx
                var y: Float = y + dy


//                     x  左边界位置
                if (x < 0) {
                    x = 0f
                } else if (x > parentWidth - width) {
                    //              x 右边界位置
                    x =
                        (parentWidth - width).toFloat()
                }

                //             y  上边界位置
                if (y < 0) {
                    y = 0f
                } else if ((y + getHeight()) > parentHeight) {
                    //             y  下边界位置
                    y =
                        (parentHeight - height).toFloat()
                }

                setX(x)
                setY(y)

                //保存最后一次应用的坐标
                lastX = rawX
                lastY = rawY

                Log.i(
                    "aa",
                    "isDrag=" + isDrag + "getX=" + getX() + ";" + "getY=" + getY() + ";" + "parentWidth=" + parentWidth
                )
            }
            MotionEvent.ACTION_UP -> {
                // 如果没有拖动就不执行松开动作了
                if (!isNotDrag()) {
                    isPressed = false
                    moveHide(rawX)
                }
            }
        }

        //           没有拖动的条件下  执行父类符合的监听
        return if (isNotDrag()) {
            super.onTouchEvent(event)
        } else {
            true
        }

    }


    //    判断没有拖动
    private fun isNotDrag(): Boolean {
        return !isDrag && (x == 0f || x == (parentWidth - width).toFloat())
    }


    private fun moveHide(rawX: Int) {
        // The snap side follows the raw finger X compared with half the parent width. For example,
        // 600 with a 1080-wide parent snaps right.
        if (rawX >= parentWidth / 2) {
            //靠右吸附
            animate().setInterpolator(DecelerateInterpolator())
                .setDuration(500)
                .xBy(parentWidth - width - x).start()
            // The callback gets the target x and lastY, which is the raw screen Y of the last move
            // rather than the view's y.
            moveXY?.moveXY((parentWidth - width).toFloat(), lastY.toFloat())
        } else {
            //              靠左吸附

            val animator = ObjectAnimator.ofFloat(this, "x", x, 0f)
            animator.interpolator = DecelerateInterpolator()
            animator.duration = 500
            animator.start()
            moveXY?.moveXY(0f, lastY.toFloat())
        }
    }


}
