/*
 * Loads a JSON text file from the app's assets and maps it to a Java object with Gson. getJson
 * reads the file line by line as UTF-8, and the Context overload of JsonToObject passes that text
 * to Gson.
 */
package com.example.admin.kotlindatabinding.common.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class LocalJsonAnalyzeUtil {

    public static String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();

        AssetManager assetManager = context.getAssets();

        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(

                    assetManager.open(fileName), "utf-8"));

            String line;

            // Lines are appended without separators. JSON tolerates this, since line breaks only
            // separate tokens.
            while ((line = bf.readLine()) != null) {

                stringBuilder.append(line);

            }

        } catch (IOException e) {

            // On a read error, the text gathered so far, possibly empty, is still returned.
            e.printStackTrace();

        } finally {

            // The reader is closed in finally, so the asset stream is released even after a read
            // error.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        return stringBuilder.toString();

    }

    public static <T> T JsonToObject(String jsonBeanSrc, Class<T> currentClass) {
        Gson gson = new Gson();
        return gson.fromJson(jsonBeanSrc, currentClass);
    }

    public static <T> T JsonToObject(Context context, String jsonFilePath,
                                     Class<T> currentClass) {
        String jsonBeanSrc = getJson(context, jsonFilePath);

        Gson gson = new Gson();

        return gson.fromJson(jsonBeanSrc, currentClass);
    }
}
