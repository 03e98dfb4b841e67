/*
 * Passes a batch of file paths to the system media scanner and reports once all of them have been
 * scanned. scanFiles stores the paths and opens the connection, and on connection every path is
 * queued. Each completed scan raises a counter. When it reaches the number of paths, the
 * connection is closed, the counter is reset and the listener is notified. The paths array and
 * counter are shared between these callbacks, so a new batch should start only after the previous
 * one completes.
 */
package com.dalrorex.gongxiangApp.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

/**
 * 文件扫描类
 */
public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    private MediaScannerConnection mediaScanConn = null;

    /**
     * 文件的路径
     */
    private String[] filePaths;

    /**
     * 已完成扫描的文件数
     */
    private int scanTimes = 0;

    private ScannerListener scannerListener;

    /**
     * The connection is created here but only opened in scanFiles.
     */
    public MediaScanner(Context context) {
        mediaScanConn = new MediaScannerConnection(context, this);
    }

    /**
     * @param filePaths 文件路径
     */
    public void scanFiles(String[] filePaths) {
        this.filePaths = filePaths;
        mediaScanConn.connect();
    }

    public interface ScannerListener {
        void onScanCompleted();
    }

    @Override
    public void onMediaScannerConnected() {
        for (int i = 0; i < filePaths.length; i++) {
            // The MIME type looked up from the jpg extension is used for every path.
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpg");
            mediaScanConn.scanFile(filePaths[i], mimeType);
            Log.i("filePath", filePaths[i]);
        }
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        scanTimes++;
        Log.i("scanTimes", scanTimes + "");
        // An empty array queues no scans, so this callback never runs and the listener is never
        // notified for it.
        if (scanTimes >= filePaths.length) {
            mediaScanConn.disconnect();
            scanTimes = 0;
            Log.i("onScanCompleted", "onScanCompleted");
            if (scannerListener != null) {
                scannerListener.onScanCompleted();
            }
        }
    }

    /**
     * @param scannerListener 接口监听者
     */
    public void setScannerListener(ScannerListener scannerListener) {
        this.scannerListener = scannerListener;
    }

}
