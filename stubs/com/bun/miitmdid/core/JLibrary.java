// Stand-in for the MSA OAID SDK: library entry; the real one loads a native library, which is not needed here.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    private static Context context;

    public static synchronized void InitEntry(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
