// Stand-in for BGABaseAdapter (1.x): resource helpers that need no Context argument (they use the running Application).
package cn.bingoogolapple.baseadapter;

import android.app.Application;
import android.support.v4.content.ContextCompat;

public class BGABaseAdapterUtil {

    private static Application sApp;

    private static Application getApp() {
        if (sApp == null) {
            try {
                sApp = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no running Application", e);
            }
        }
        return sApp;
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getApp(), resId);
    }
}
