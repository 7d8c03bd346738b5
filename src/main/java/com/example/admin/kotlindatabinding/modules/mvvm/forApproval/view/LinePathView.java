/*
 * While a finger moves, its stroke builds up in a Path that onDraw paints over a cached bitmap.
 * When the finger lifts, the path is drawn into that bitmap and reset, so the bitmap holds every
 * finished stroke. onSizeChanged creates the bitmap and fills it with backColor, which also throws
 * away earlier strokes. save writes that bitmap, and clearBlank can first trim it to the pixels
 * that differ from backColor. touched tells whether anything has been drawn since the last clear
 * or resize.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Signature pad: the finger draws a stroke on a bitmap; save writes it as a PNG, optionally
 * cropped to the signature with a margin of blank pixels.
 */
public class LinePathView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Null until the view first gets a non-zero size, so drawing before layout keeps only the live
     * path.
     */
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    private float lastX;
    private float lastY;
    private boolean touched;
    /**
     * Used to fill the bitmap on resize and clear, and as the colour clearBlank treats as blank; a
     * new value takes effect on the next clear or resize.
     */
    private int backColor = Color.TRANSPARENT;
    private int paintWidth = 10;

    public LinePathView(Context context) {
        this(context, null);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(paintWidth);
        paint.setColor(Color.BLACK);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size is ignored; any other size builds a new bitmap, so earlier strokes are lost.
        if (w > 0 && h > 0) {
            cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            cacheCanvas = new Canvas(cacheBitmap);
            cacheCanvas.drawColor(backColor);
            touched = false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touched = true;
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves toward the midpoint with the previous point as control, which smooths the
                // line; for example, from (0,0) to (10,4) the curve ends at (5,2).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                // The final segment reaches the lift point, the stroke goes into the bitmap, and
                // the path is reset so onDraw does not paint it twice.
                path.lineTo(x, y);
                if (cacheCanvas != null) {
                    cacheCanvas.drawPath(path, paint);
                }
                path.reset();
                break;
            default:
                break;
        }
        invalidate();
        // Returning true keeps the move and up events coming for this gesture.
        return true;
    }

    public void clear() {
        path.reset();
        if (cacheCanvas != null) {
            // Erasing to transparent before filling means a transparent backColor also leaves the
            // bitmap blank.
            cacheBitmap.eraseColor(Color.TRANSPARENT);
            cacheCanvas.drawColor(backColor);
        }
        touched = false;
        invalidate();
    }

    public boolean getTouched() {
        return touched;
    }

    public int getBackColor() {
        return backColor;
    }

    public void setBackColor(int backColor) {
        this.backColor = backColor;
    }

    public int getPaintWidth() {
        return paintWidth;
    }

    public void setPaintWidth(int paintWidth) {
        this.paintWidth = paintWidth;
        // Only strokes drawn afterwards use the new width; strokes already in the bitmap keep
        // theirs, and setPenColor works the same way.
        paint.setStrokeWidth(paintWidth);
    }

    public void setPenColor(int color) {
        paint.setColor(color);
    }

    /**
     * Writes the drawing to path as PNG; with clearBlank it is cut to the drawn area plus blank
     * pixels on each side.
     */
    public void save(String path, boolean clearBlank, int blank) throws IOException {
        // Writes nothing when the view was never laid out.
        Bitmap bitmap = cacheBitmap;
        if (bitmap == null) {
            return;
        }
        if (clearBlank) {
            bitmap = clearBlank(bitmap, blank);
        }
        File file = new File(path);
        File parent = file.getParentFile();
        // Creates any missing parent folders before the file is opened.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private Bitmap clearBlank(Bitmap bitmap, int blank) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Scans every pixel for the bounding box of non-background pixels; if none is found, right
        // stays -1 and the bitmap is returned untrimmed.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int left = width;
        int top = height;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (pixels[y * width + x] != backColor) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            return bitmap;
        }
        // The margin is clamped to the edges; for example, with width 100, drawn x 10 to 50 and
        // blank 20, left clamps to 0, right becomes 70, and the crop is 71 wide.
        left = Math.max(0, left - blank);
        top = Math.max(0, top - blank);
        right = Math.min(width - 1, right + blank);
        bottom = Math.min(height - 1, bottom + blank);
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }
}
