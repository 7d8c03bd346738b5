/*
 * Measures a file or a directory tree recursively and scales the byte total to a unit.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.utils;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 文件或文件夹大小
 */
public class FileSizeUtil {

    /**
     * 文件或文件夹（含子目录）的大小；sizeType 1=B 2=KB 3=MB 4=GB，保留两位小数。读不到时为 0
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        long bytes = filePath == null ? 0 : sizeOf(new File(filePath));
        // The divisor is 1024 to the power sizeType minus 1. For example, 1536 bytes with sizeType
        // 2 gives 1536 / 1024 = 1.50, and sizeType 0 or below clamps the divisor to 1, returning
        // bytes.
        BigDecimal unit = BigDecimal.valueOf(1024).pow(Math.max(0, sizeType - 1));
        return BigDecimal.valueOf(bytes).divide(unit, 2, RoundingMode.HALF_UP).doubleValue();
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            // A plain file adds its length. A missing or unreadable path, where listFiles also
            // returns null, counts as 0.
            return file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
