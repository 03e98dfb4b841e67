/*
 * Callback for a request: parseNetworkResponse must be implemented, while failure, cancel and
 * progress are optional overrides, and failure prints the stack trace by default.
 */
package com.dalrorex.gongxiangApp.oksever;

/**
 * 请求回调
 */
public abstract class RequestCallback<T> {
    /**
     * 回调。
     */
    public abstract void parseNetworkResponse(final JsonResultModel<T> response);

    /**
     * 可选重写的方法，默认打印了： e.printStackTrace();
     */
    public void onFailure(final Exception e) {
        e.printStackTrace();
    }
    /** 可选重写的方法 取消请求回调
     */
    public void cancel() {
    }
    /** 可选重写的方法 进度
     *
     */
    public void inProgress(final float progress, final long total, final int requestCode) {
    }
}
