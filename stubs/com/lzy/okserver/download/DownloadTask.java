// Stand-in for OkServer 2: downloads a URL over OkGo's OkHttp client into the OkDownload folder, reporting start,
// progress, finish or error to the registered listeners on the main thread.
package com.lzy.okserver.download;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask implements Runnable {
    public final Progress progress = new Progress();
    private final GetRequest<File> request;
    private final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadTask(String tag, GetRequest<File> request) {
        this.request = request;
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = OkDownload.getInstance().getFolder();
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    /**
     * The task is only put in OkDownload's map. OkServer's save also writes it to its download
     * database.
     */
    public DownloadTask save() {
        OkDownload.getInstance().addTask(progress.tag, this);
        return this;
    }

    /**
     * Every listener is kept, duplicates too, where OkServer keys listeners by their tag.
     */
    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        return this;
    }

    /**
     * The task is queued whatever its status and even if it was never saved. OkServer throws for
     * an unsaved task and does not requeue a waiting or loading one.
     */
    public void start() {
        progress.status = Progress.WAITING;
        OkDownload.getInstance().getThreadPool().execute(this);
    }

    @Override
    public void run() {
        progress.status = Progress.LOADING;
        post(() -> {
            for (DownloadListener listener : listeners) {
                listener.onStart(progress);
            }
        });
        File file = null;
        // The download always starts from byte zero, and the partial file is deleted on error.
        // OkServer resumes from the saved length.
        try (Response response = OkGo.getInstance().getOkHttpClient().newCall(request.generateRequest()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("download failed: HTTP " + response.code());
            }
            if (progress.fileName == null || progress.fileName.isEmpty()) {
                String last = Uri.parse(progress.url).getLastPathSegment();
                progress.fileName = last == null ? String.valueOf(System.currentTimeMillis()) : last;
            }
            File folder = new File(progress.folder == null ? "" : progress.folder);
            if (!folder.exists() && !folder.mkdirs()) {
                throw new IOException("cannot create folder " + folder);
            }
            file = new File(folder, progress.fileName);
            progress.filePath = file.getAbsolutePath();
            progress.totalSize = body.contentLength();
            progress.currentSize = 0;
            long lastReport = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    progress.currentSize += read;
                    progress.fraction = progress.totalSize > 0 ? progress.currentSize * 1f / progress.totalSize : 0;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= 300) {
                        lastReport = now;
                        post(() -> {
                            for (DownloadListener listener : listeners) {
                                listener.onProgress(progress);
                            }
                        });
                    }
                }
            }
            if (progress.totalSize < 0) {
                progress.totalSize = progress.currentSize;
            }
            progress.fraction = 1f;
            progress.status = Progress.FINISH;
            final File done = file;
            post(() -> {
                for (DownloadListener listener : listeners) {
                    listener.onProgress(progress);
                }
                for (DownloadListener listener : listeners) {
                    listener.onFinish(done, progress);
                }
            });
        } catch (IOException | RuntimeException e) {
            if (file != null) {
                file.delete();
            }
            progress.status = Progress.ERROR;
            progress.exception = e;
            post(() -> {
                for (DownloadListener listener : listeners) {
                    listener.onError(progress);
                }
            });
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
