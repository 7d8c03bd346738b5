/*
 * Helpers that turn bitmaps into JPEG data. The result can be an in-memory byte array, a file
 * named by timestamp under the external DCIM/Camera folder, or a downsampled bitmap that is
 * recompressed until it fits a size in kilobytes. updateDCIMImg then makes a written file visible
 * in the media store. From Q on it copies the file into a new MediaStore entry; before Q it asks
 * the scanner to index the file. A path returned by saveBitmap can be wrapped in a File and passed
 * to it.
 */
package com.example.admin.kotlindatabinding.common.utils

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.provider.MediaStore
import com.example.admin.kotlindatabinding.modules.mvvm.application.KMyApplocttion
import com.luck.picture.lib.config.PictureMimeType
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object BitmapUtils {
    /**
     * bitmap转字节
     *
     * @param bmp
     * @param needRecycle
     * @return
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // Quality 100 keeps the most detail. The compress call must run before the optional
        // recycle, because a recycled bitmap can no longer be encoded.
        bmp.compress(CompressFormat.JPEG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        // The bytes are taken before close, which has no effect on a ByteArrayOutputStream, so the
        // catch only logs.
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 保存到相册目录，返回图片路径
     *
     * @param bitmap
     * @return
     */
    fun saveBitmap(bitmap: Bitmap): String? {
        // The name comes from the millisecond clock; mkdirs below creates DCIM/Camera the first
        // time it is needed.
        val fileName = "${System.currentTimeMillis()}.jpg"
        val path: String? = "${Environment.getExternalStorageDirectory()}/DCIM/Camera/"
        val imgName = path + fileName
        // 获取文件
        val file = File(path!!)
        if (!file.exists()) {
            file.mkdirs()
        }
        val file_photo = File(imgName)
        val bos: FileOutputStream
        try {
            bos = FileOutputStream(file_photo)
            // Quality 30 trades detail for a small file. A false result from compress is handled
            // like an I/O failure and yields null.
            val written = bitmap.compress(CompressFormat.JPEG, 30, bos)
            bos.flush()
            bos.close()
            if (!written) return null
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        // null when the file could not be opened or written, which the callers take as a failure.
        return imgName
    }

    fun updateDCIMImg(file: File) {
        // From Q on, a new MediaStore entry under DCIM (a JPEG, as saveBitmap writes) is inserted and the file's bytes are copied
        // into it; earlier versions only ask the scanner to index the existing file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            values.put(
                MediaStore.Images.Media.MIME_TYPE,
                PictureMimeType.ofJPEG()
            )
            values.put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM
            )
            val contentResolver =
                KMyApplocttion.getmContext().contentResolver
            contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )?.let {
                // If opening or copying fails, the entry that was just inserted is deleted, so no
                // empty image is left behind.
                try {
                    contentResolver.openOutputStream(it)!!.use {
                        FileInputStream(file).use { inputStream ->
                            FileUtils.copy(inputStream, it)
                            inputStream.close()
                        }

                        it.close()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    contentResolver.delete(it, null, null)
                }
            }
        } else {
            // Before Q, only a scan of the given path is requested, and its completion callback
            // does nothing.
            MediaScannerConnection.scanFile(
                KMyApplocttion.getmContext(),
                arrayOf(file.absolutePath),
                arrayOf("image/jpg")
            ) { _, _ -> }

        }
    }

    /**
     * 采样压缩+质量压缩
     */
    fun compressImage(path: String?, sampleSize: Int, expectedSize: Int): Bitmap {
        //采样压缩
        val options = BitmapFactory.Options()
        // A sample size of 2 keeps every second pixel in each direction, which leaves a quarter of
        // the pixels; values below 1 act as 1.
        options.inSampleSize = sampleSize //数值越高，图片像素越低
        val bitmap =
            BitmapFactory.decodeFile(path, options)

        //质量压缩方法，这里80表示压缩20%，把压缩后的数据存放到baos中
        val baos = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(CompressFormat.JPEG, 80, baos)
        // Sizes are whole kilobytes by integer division, so 1500 bytes counts as 1. The qualities
        // tried are 80, then 100, 60 and 20. After 20, quality drops to -20 and the loop ends, so
        // the result can still be larger than expectedSize.
        while (baos.toByteArray().size / 1024 > expectedSize && quality >= 0) {  //循环判断压缩后图片是否大于expectedSize(KB),大于继续压缩
            baos.reset() //重置baos即清空baos
            //第一个参数 ：图片格式 ，第二个参数： 图片质量，100为最高，0为最差  ，第三个参数：保存压缩后的数据的流
            bitmap.compress(CompressFormat.JPEG, quality, baos)
            quality -= 40 //每次都减少40
        }

        val isBm = ByteArrayInputStream(baos.toByteArray()) //把压缩后的数据baos存放到ByteArrayInputStream中
        // The bitmap is decoded from the last JPEG bytes, so it carries the quality loss but keeps
        // the sampled dimensions.
        return BitmapFactory.decodeStream(isBm, null, null)!! //把ByteArrayInputStream数据生成图片
    }
}
