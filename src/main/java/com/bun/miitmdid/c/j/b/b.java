/*
 * Declares a class whose state is held entirely in static fields, with every method body supplied
 * by native code. The constructor is private, so instances come from inside the class, for example
 * through the static native a(Context), which returns a b.
 */
package com.bun.miitmdid.c.j.b;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

// Method bodies are implemented in native code, which binds to these names.
public class b {
    private static Context a;
    private static boolean b;
    private static b c;
    /**
     * Each of these fields is null or false until code assigns it, because no initializer is
     * given.
     */
    private static a_2 d;
    private static c e;
    private static c f;
    private static c g;
    /**
     * A Handler built on a HandlerThread runs the work posted to it on that thread's looper, not
     * on the caller's thread.
     */
    private static HandlerThread i;
    private static Handler j;
    private static String k;
    private static String l;
    private static String m;
    private static String n;
    /**
     * This is the only static field given a value when the class loads.
     */
    private static Object h = new Object();

    private b() {
    }

    public static native b a(Context context);

    public static native String a(String key, String defaultValue);

    private static native void a(Context context, int code, String message);

    private native void b(int code, String message);

    static native a_2 access$5000();

    static native String access$5100(String key);

    static native Object access$5200();

    public static native void e();

    private static native void f();

    public native String a();

    public native String a(String name);

    public native void a(int code, String message);

    public native String b(String name);

    public native boolean b();
}
