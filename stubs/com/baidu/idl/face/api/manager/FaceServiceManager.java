// Stand-in for the Baidu face SDK: the licence check always refuses (no licence is valid here), so initialisation
// fails and every verification ends with that refusal; nothing is ever verified.
package com.baidu.idl.face.api.manager;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FaceServiceManager {
    /** Result code of a refused licence. */
    public static final int LICENSE_REFUSED = -1;
    private static final String LICENSE_REFUSED_MSG = "license check failed";

    private static final FaceServiceManager INSTANCE = new FaceServiceManager();

    public static FaceServiceManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String licenseKey, String licenseFileName, String keyName, FaceInitCallback callback) {
        if (callback != null) {
            callback.onCallback(LICENSE_REFUSED, LICENSE_REFUSED_MSG);
        }
    }

    public void startFaceVerify(Activity activity, Map<String, Object> params, FaceServiceCallbck callback) {
        if (callback != null) {
            Map<String, Object> result = new HashMap<>();
            result.put("resultCode", LICENSE_REFUSED);
            result.put("resultMsg", LICENSE_REFUSED_MSG);
            callback.onCallback(LICENSE_REFUSED, result);
        }
    }
}
