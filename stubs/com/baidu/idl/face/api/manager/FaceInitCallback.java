// Stand-in for the Baidu face SDK: result of the SDK's initialisation (licence check).
package com.baidu.idl.face.api.manager;

public interface FaceInitCallback {
    void onCallback(int resultCode, String resultMsg);
}
