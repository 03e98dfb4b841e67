// Stand-in for OkServer 2: download manager (target folder, thread pool, tasks by tag).
package com.lzy.okserver;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.download.DownloadThreadPool;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();

    private final DownloadThreadPool threadPool = new DownloadThreadPool();
    private final Map<String, DownloadTask> tasks = new ConcurrentHashMap<>();
    private volatile String folder;

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /**
     * A new task is always made and the task map is left alone. OkDownload returns the task it
     * already holds under that tag and records a new one.
     */
    public static DownloadTask request(String tag, GetRequest<File> request) {
        return new DownloadTask(tag, request);
    }

    public OkDownload setFolder(String folder) {
        this.folder = folder;
        return this;
    }

    public String getFolder() {
        return folder;
    }

    public DownloadThreadPool getThreadPool() {
        return threadPool;
    }

    public void addTask(String tag, DownloadTask task) {
        tasks.put(tag, task);
    }
}
