/*
 * Fetches one URL synchronously with a client from ClientProvider and streams the body into a
 * file, reporting success as a boolean. The call blocks, so callers run it off the main thread.
 */
package com.dalrorex.gongxiangApp.util;

import com.dalrorex.gongxiangApp.oksever.ClientProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 同步下载一张图到文件（在子线程调用）。
 */
public class DownloadImgUtils {

    public static boolean downloadImgByUrl(String url, File file) {
        try (Response response = ClientProvider.create().newCall(new Request.Builder().url(url).get().build()).execute()) {
            // A non-2xx response writes nothing and leaves any existing file untouched.
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            File parent = file.getParentFile();
            if (parent != null) {
                // Creates missing parent folders; the result is ignored, and a failure shows up as
                // an exception when the output stream opens.
                parent.mkdirs();
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
