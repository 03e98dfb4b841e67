// Stand-in for the Baidu OCR SDK: getting an access token needs the licence file checked by the OCR service, which is
// not reachable here, so it always ends in an error.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;

public class OCR {
    /** Code of a licence that could not be checked. */
    private static final int LICENSE_REFUSED = 283501;

    private static OCR instance;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        listener.onError(new OCRError(LICENSE_REFUSED, "license check failed"));
    }
}
