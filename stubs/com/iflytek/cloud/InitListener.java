// Stand-in for the iFlytek MSC speech SDK: engine initialisation result (0 = success).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
