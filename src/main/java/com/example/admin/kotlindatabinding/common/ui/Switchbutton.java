package com.example.admin.kotlindatabinding.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮：点击切换开/关，并把新状态回调给监听
 */
public class Switchbutton extends View {

    private boolean state;
    private OnClickChangerInterface onClickChanger;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Switchbutton(Context context) {
        this(context, null);
    }

    public Switchbutton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            writeSwitchButtonState(!state);
            if (onClickChanger != null) {
                onClickChanger.changeClick(state);
            }
        });
    }

    public boolean readSwitchButtonState() {
        return state;
    }

    public void writeSwitchButtonState(boolean state) {
        this.state = state;
        invalidate();
    }

    public void setOnClickChanger(OnClickChangerInterface onClickChanger) {
        this.onClickChanger = onClickChanger;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        paint.setColor(state ? 0xff19aa8d : Color.LTGRAY);
        canvas.drawRoundRect(0, 0, getWidth(), h, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(state ? getWidth() - h / 2 : h / 2, h / 2, h / 2 - 2, paint);
    }

    public interface OnClickChangerInterface {
        void changeClick(boolean status);
    }
}
