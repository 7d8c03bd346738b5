package com.galtaza.choosefile.provider;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares the chosen files as content:// URIs (authority com.galtaza.choosefile.file.path.share,
 * paths in res/xml/choose_file_paths.xml).
 */
public class ChooseFileProvider extends FileProvider {

    public static Uri getUriForFile(Context context, String authority, File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
