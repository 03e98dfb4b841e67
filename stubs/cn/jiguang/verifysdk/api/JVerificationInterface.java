// Stand-in for JVerification (carrier one-tap login): no carrier network is available here, so the environment is
// reported unusable and login/pre-login answer with the SDK's failure codes.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    /** Code of "fetching the login token failed". */
    private static final int CODE_LOGIN_FAILED = 6001;
    /** Code of "pre-login failed". */
    private static final int CODE_PRELOGIN_FAILED = 7001;

    private static JVerifyUIConfig uiConfig;

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        if (listener != null) {
            listener.onResult(CODE_LOGIN_FAILED, "carrier authentication unavailable", null, null);
        }
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            listener.onResult(CODE_PRELOGIN_FAILED, "carrier authentication unavailable");
        }
    }
}
