/* Stand-in for CZXing's scan frame (not served): keeps the frame's settings and draws the mask and border. */
package me.devilsen.czxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class ScanBoxView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderWidth;
    private int borderHeight;
    private int boxTopOffset;
    private int maskColor = Color.parseColor("#33000000");
    private int cornerColor = Color.WHITE;
    private int borderColor = Color.WHITE;
    private String scanNoticeText = "";

    public ScanBoxView(Context context) {
        super(context);
    }

    public void setBorderSize(int borderWidth, int borderHeight) {
        this.borderWidth = borderWidth;
        this.borderHeight = borderHeight;
        invalidate();
    }

    public void setBoxTopOffset(int offset) {
        boxTopOffset = offset;
        invalidate();
    }

    public void setMaskColor(int color) {
        maskColor = color;
    }

    public void setCornerColor(int color) {
        cornerColor = color;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public String getScanNoticeText() {
        return scanNoticeText;
    }

    public void setScanNoticeText(String text) {
        scanNoticeText = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = Math.min(borderWidth > 0 ? borderWidth : getWidth() * 2 / 3, getWidth());
        int h = Math.min(borderHeight > 0 ? borderHeight : w, getHeight());
        int left = (getWidth() - w) / 2;
        int top = Math.max(0, (getHeight() - h) / 2 + boxTopOffset);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        canvas.drawRect(0, 0, getWidth(), top, paint);
        canvas.drawRect(0, top + h, getWidth(), getHeight(), paint);
        canvas.drawRect(0, top, left, top + h, paint);
        canvas.drawRect(left + w, top, getWidth(), top + h, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(borderColor);
        canvas.drawRect(left, top, left + w, top + h, paint);
        if (scanNoticeText != null && !scanNoticeText.isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(cornerColor);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(scanNoticeText, getWidth() / 2f, top + h + paint.getTextSize() * 2, paint);
        }
    }
}
