/*
 * Reads a text file from the app's assets into one string and joins the lines with no separator,
 * so line breaks are dropped.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // A missing or unreadable asset is only logged, and whatever text was read before the
            // failure, possibly none, is returned.
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }
}
