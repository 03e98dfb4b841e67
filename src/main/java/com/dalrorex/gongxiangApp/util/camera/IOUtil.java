/*
 * Closes a stream if one is given, printing and swallowing any failure so callers need no try
 * block.
 */
package com.dalrorex.gongxiangApp.util.camera;

import java.io.Closeable;

/**
 * 流关闭。
 */
public class IOUtil {

    public static void closeStream(Closeable stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
