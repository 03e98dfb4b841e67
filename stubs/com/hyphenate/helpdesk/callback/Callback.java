// Stand-in for the Easemob Kefu (helpdesk) SDK: result callback of an asynchronous call.
package com.hyphenate.helpdesk.callback;

public interface Callback {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
