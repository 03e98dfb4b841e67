/*
 * Opens the URL through an ACTION_VIEW intent; if no app can handle it, startActivity throws
 * ActivityNotFoundException.
 */
package com.quaderia.base.lib.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class SystemUtil {
    public static void callBrowser(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }
}
