/*
 * Builds OkHttp clients that share 90-second connect, read and write timeouts. The full client
 * adds a cookie jar backed by PersistentCookieStore and puts CustomInterceptor ahead of
 * BackendUrlInterceptor. The lighter client keeps only BackendUrlInterceptor and has no cookie
 * jar. The no-argument overload uses the application instance as context, and HttpLogger
 * URL-decodes each log line before writing it.
 */
package com.dalrorex.gongxiangApp.oksever;

import android.content.Context;

import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.util.LoggerUtils;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class ClientProvider {

	private final static int CONNECT_TIMEOUT = 90;
	private final static int READ_TIMEOUT = 90;
	private final static int WRITE_TIMEOUT = 90;

	/**
	 * 生成带自定义拦截器的客户端
	 * @param context
	 * 
	 */
	public static OkHttpClient create(final Context context){
		OkHttpClient.Builder httpClientBuilder = new OkHttpClient().newBuilder();
		// cookie enabled
		httpClientBuilder.cookieJar(new CookieJarImpl(new PersistentCookieStore(context)));
		httpClientBuilder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
		httpClientBuilder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
		httpClientBuilder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
		// 自定义拦截器
		httpClientBuilder.addInterceptor(new CustomInterceptor());
		// OkHttp runs application interceptors in the order they are added, so CustomInterceptor
		// sees each request before BackendUrlInterceptor does.
		httpClientBuilder.addInterceptor(new BackendUrlInterceptor());
		return httpClientBuilder.build();
	}
	/**
	 * 生成无拦截器的客户端
	 */
	public static OkHttpClient createNoInterceptor(){
		OkHttpClient.Builder httpClientBuilder = new OkHttpClient().newBuilder();
		httpClientBuilder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
		httpClientBuilder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
		httpClientBuilder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
		httpClientBuilder.addInterceptor(new BackendUrlInterceptor());
		return httpClientBuilder.build();
	}
	/**
	 * Each call builds a new client; nothing is cached here.
	 */
	public static OkHttpClient create(){
		return create(SampleApplication.getInstance());
	}
	/**
	 *  自定义日志输出记录器
	 * */

	static class HttpLogger implements HttpLoggingInterceptor.Logger {
		@Override
		public void log(String message) {
			String text;

			// If decoding fails, for example on a malformed percent escape, the exception message
			// is logged in place of the original line.
			try {
				text = URLDecoder.decode(message, "utf-8");
			} catch (Exception e) {
				text = e.getMessage();
			}
			LoggerUtils.i("HttpLogInfo", text);
		}
	}
}
