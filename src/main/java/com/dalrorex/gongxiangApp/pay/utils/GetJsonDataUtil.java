/*
 * Reads a file from the app's assets line by line into one string without its line breaks. On an
 * IOException it prints the trace and returns whatever was read, possibly empty.
 */
package com.dalrorex.gongxiangApp.pay.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * @描述 解析assets下的json文件工具类
 */

public class GetJsonDataUtil {

    public String getJson(Context mContext, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = mContext.getAssets();
        // Try-with-resources closes the reader, and the asset stream under it, even when reading
        // fails.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
