package com.dalrorex.gongxiangApp.oksever;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

/**
 * Glide 加载网络图片走 OkHttp（Glide 的 okhttp3-integration），客户端带 BackendUrlInterceptor，
 * 所以 backend.url 设置也管到图片。在 AndroidManifest 里以 meta-data "GlideModule" 登记。
 */
public class BackendGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(ClientProvider.createNoInterceptor()));
    }
}
