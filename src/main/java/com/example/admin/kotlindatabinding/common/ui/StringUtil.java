/*
 * getSmallBitmap decodes a file at a reduced sample size. saveFile writes a bitmap as a quality-80
 * JPEG to the cache folder of KMyApplocttion's context. imageToBase64 and encodeImageToString turn
 * file bytes, or a bitmap re-encoded at quality 100, into single-line Base64. I/O errors are
 * printed: imageToBase64 then returns null, while saveFile still returns its File.
 */
package com.example.admin.kotlindatabinding.common.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.example.admin.kotlindatabinding.modules.mvvm.application.KMyApplocttion;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 签字图片：压缩、保存、Base64 编码
 */
public class StringUtil {

    /**
     * 按 480x800 以内采样读取图片
     */
    public static Bitmap getSmallBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // Example: 1920×3200 gives ratios of 4 and 4, so sample size 4, about 480×800. The decoder
        // may round the sample size down to a power of 2.
        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            // The smaller ratio keeps at least one side at or above its target. Example: 1000×800
            // gives a height ratio of 1 and a width ratio of 2, so sample size 1 and full size.
            inSampleSize = Math.min(heightRatio, widthRatio);
        }
        // Rounding a short side can give a ratio of 0. Example: 200×1600 gives min(2, 0) = 0, and
        // this raises it to 1.
        return Math.max(1, inSampleSize);
    }

    /**
     * 以 JPEG 保存到应用缓存目录，文件名为 fileName.jpg
     */
    public static File saveFile(Bitmap bitmap, String fileName) {
        // Reusing a fileName overwrites the earlier file.
        File file = new File(KMyApplocttion.getmContext().getCacheDir(), fileName + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            // If writing fails, the returned File may be missing or incomplete.
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 文件内容转 Base64（不换行）
     */
    public static String imageToBase64(String path) {
        // A null or empty path returns null without opening any file.
        if (path == null || path.isEmpty()) return null;
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // NO_WRAP leaves out line breaks, so the result is one continuous string.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 位图以 JPEG 编码后转 Base64（不换行）
     */
    public static String encodeImageToString(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 gives the largest and least lossy JPEG.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
