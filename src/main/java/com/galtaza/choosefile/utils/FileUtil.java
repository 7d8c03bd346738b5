/*
 * Classifies a path by the text after its last dot, compared in lowercase against fixed extension
 * tables, so Photo.JPG counts as an image. It also turns byte counts into short text, counts the
 * entries of a folder, and orders a listing for display.
 */
package com.galtaza.choosefile.utils;

import com.galtaza.choosefile.ChooseFileInfo;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * File types by extension, sizes as text, and the order of a listing.
 */
public class FileUtil {
    private static final String[] AUDIO = {"mp3", "wav", "aac", "amr", "m4a", "ogg", "flac", "wma"};
    private static final String[] IMAGE = {"jpg", "jpeg", "png", "gif", "bmp", "webp", "heic"};
    private static final String[] VIDEO = {"mp4", "3gp", "avi", "mkv", "mov", "wmv", "flv", "rmvb"};
    private static final String[] TEXT = {"txt", "doc", "docx", "log", "xml", "json", "csv", "rtf"};
    private static final String[] XLS = {"xls", "xlsx"};
    private static final String[] PPT = {"ppt", "pptx"};
    private static final String[] PDF = {"pdf"};

    /**
     * Looks for the last dot anywhere in the path, so a/b.c/readme yields "c/readme" and matches
     * nothing. A path with no dot, or ending in a dot, also matches nothing.
     */
    private static boolean hasExtension(String path, String[] extensions) {
        int dot = path.lastIndexOf('.');
        if (dot < 0) return false;
        // Locale.ROOT keeps lowercasing the same on every device language, so "GIF" always becomes
        // "gif".
        String ext = path.substring(dot + 1).toLowerCase(Locale.ROOT);
        for (String e : extensions) {
            if (e.equals(ext)) return true;
        }
        return false;
    }

    public static boolean isAudioFileType(String path) {
        return hasExtension(path, AUDIO);
    }

    public static boolean isImageFileType(String path) {
        return hasExtension(path, IMAGE);
    }

    public static boolean isVideoFileType(String path) {
        return hasExtension(path, VIDEO);
    }

    public static boolean isTextFileType(String path) {
        return hasExtension(path, TEXT);
    }

    public static boolean isXLSFileType(String path) {
        return hasExtension(path, XLS);
    }

    public static boolean isPPTFileType(String path) {
        return hasExtension(path, PPT);
    }

    public static boolean isPDFFileType(String path) {
        return hasExtension(path, PDF);
    }

    /** The number of entries directly in the folder; 0 when it cannot be read. */
    public static int getSubfolderNum(String path) {
        // File.list gives null for a path that is not a readable folder, which is reported as 0.
        String[] names = new File(path).list();
        return names == null ? 0 : names.length;
    }

    /** For example 512B, 1.50KB, 2.00MB. */
    public static String getFileSize(long size) {
        // The steps are powers of 1024. For example, 1023 stays "1023B" with no decimals, while
        // 1536 becomes 1536 / 1024.0 = "1.50KB".
        if (size < 1024) return size + "B";
        // Locale.ROOT keeps the decimal separator a dot on every device.
        if (size < 1024L * 1024) return String.format(Locale.ROOT, "%.2fKB", size / 1024.0);
        if (size < 1024L * 1024 * 1024) return String.format(Locale.ROOT, "%.2fMB", size / (1024.0 * 1024));
        // Anything from 1024³ bytes up, however large, is shown in GB.
        return String.format(Locale.ROOT, "%.2fGB", size / (1024.0 * 1024 * 1024));
    }

    /** Folders first, then by name, ignoring case; sorts the list in place. */
    public static void SortFilesByInfo(List<ChooseFileInfo> list) {
        // Collections.sort is stable, so entries with equal names keep their order. A null name
        // sorts as empty text, ahead of named entries of the same kind.
        Collections.sort(list, (a, b) -> {
            if (a.isDir() != b.isDir()) return a.isDir() ? -1 : 1;
            String na = a.getFileName() == null ? "" : a.getFileName();
            String nb = b.getFileName() == null ? "" : b.getFileName();
            return na.compareToIgnoreCase(nb);
        });
    }
}
