/*
 * Base FragmentActivity that keeps a generic `data` object across state recreation and offers
 * shared helpers for navigation, results, dialogs and dp conversion. onSaveInstanceState writes
 * `data` as Gson JSON bytes under "savaData". onCreate reads those bytes back and uses dataType to
 * find the concrete type argument so Gson can rebuild a typed object. Values passed by
 * switchActivity, switchActivityForResult and closeActivity travel as JSON strings, so the
 * receiving side reads a string and parses it.
 */
package com.dalrorex.gongxiangApp.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class BaseActivity<T> extends FragmentActivity {


    public T data;

    public Handler handler;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is added, so this runs before any
        // subclass sets its layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (savedInstanceState != null) {
            // On a first launch, or when null data was not saved, `data` stays null.
            if (savedInstanceState.getByteArray("savaData") != null) {
                TypeToken<?> typeToken = TypeToken.get(dataType());
                // Decodes with the platform default charset, the same one getBytes uses in
                // onSaveInstanceState, so the round trip matches.
                String json = new String(savedInstanceState.getByteArray("savaData"));
                data = new Gson().fromJson(json, typeToken.getType());
            }
        }
        handler = new Handler();

    }

    private Type dataType() {
        Class<?> cls = getClass();
        // Walks up to the class whose direct superclass is BaseActivity. For example, with B
        // extends A and A extends BaseActivity<Foo>, it stops at A, whose generic superclass
        // yields Foo.
        while (cls != null && cls.getSuperclass() != BaseActivity.class) {
            cls = cls.getSuperclass();
        }
        if (cls != null && cls.getGenericSuperclass() instanceof ParameterizedType) {
            return ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
        }
        // Reached for a raw subclass with no type argument; Gson then builds generic maps or lists
        // rather than a typed object.
        return Object.class;
    }

    /**
     * Alpha applies to the whole window: 1.0f is fully opaque, and lower values make it more
     * transparent.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    public void copyText(String value) {
        CommonUtils.copyText(this, value);
    }

    public void switchActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void switchActivity(String key, Object val, Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        // The extra is a JSON string, so the target activity reads it with getExtraString and
        // parses it.
        intent.putExtra(key, new Gson().toJson(val));
        startActivity(intent);
    }

    public void switchActivityForResult(String key, Object val, Class<?> clazz, int requsetCode) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra(key, new Gson().toJson(val));
        startActivityForResult(intent, requsetCode);
    }

    public String getExtraString(String key) {
        Bundle extra = getIntent().getExtras();
        if (extra == null) {
            return "";
        }
        // Returns "" when the intent has no extras at all, but null when extras exist without this
        // key.
        return extra.getString(key);
    }

    /**
     * setResult must come before finish so the caller's onActivityResult receives `obj` as JSON
     * under `key`.
     */
    public void closeActivity(int resultCode, String key, Object obj) {
        Intent intent = new Intent();
        intent.putExtra(key, new Gson().toJson(obj));
        setResult(resultCode, intent);
        finish();
    }

    public String getCloseValue(int reqestCode, String key, Intent intent) {
        // Stays null when the intent is null or lacks the key.
        String str = null;
        if (intent != null) {
            str = intent.getStringExtra(key);
        }
        return str;

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing is saved for null data, so onCreate restores nothing.
        if (data != null) {
            byte[] bytes = new Gson().toJson(data).getBytes();
            outState.putByteArray("savaData", bytes);
        }
        super.onSaveInstanceState(outState);
    }

    public void showDialog(Context context) {
        // Any exception from showing the dialog is printed and swallowed, so a failed dialog does
        // not crash the screen.
        try {
            DialogUtils.show(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDialog() {
        try {
            DialogUtils.show(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void closeDialog() {
        DialogUtils.dismiss();
    }

    public SampleApplication getApp() {
        return (SampleApplication) getApplication();
    }

    public void showMessage(String message) {
        DialogUtils.showDialog(this, message);
    }

    public void calcProgress() {
    }
    public int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive results to the nearest pixel; for example,
        // 3dp at density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * Has the public void (View) shape that a layout's android:onClick attribute requires.
     */
    public void back(View view) {
        finish();
    }
}
