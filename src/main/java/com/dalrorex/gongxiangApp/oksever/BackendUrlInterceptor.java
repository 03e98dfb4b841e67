package com.dalrorex.gongxiangApp.oksever;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 系统属性 backend.url（如 http://127.0.0.1:8080/）设置时，把发往本应用后端域名（*.example）及微信登录接口
 * （api.weixin.qq.com）的请求改发到该地址（只换 scheme/host/port，路径与参数不变）；未设置时不做任何改动。
 * 响应上仍挂原请求，后续按域名判断的逻辑（如加密方式）不受影响。
 */
public class BackendUrlInterceptor implements Interceptor {

    public static final String PROPERTY = "backend.url";
    /** 微信登录取 access_token 与用户信息的域名。 */
    static final String WECHAT_API_HOST = "api.weixin.qq.com";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl target = rewrite(request.url());
        if (target == null) {
            return chain.proceed(request);
        }
        Response response = chain.proceed(request.newBuilder().url(target).build());
        return response.newBuilder().request(request).build();
    }

    /**
     * 需要改发时返回新地址，否则返回 null。
     */
    public static HttpUrl rewrite(HttpUrl url) {
        String backend = System.getProperty(PROPERTY);
        if (backend == null || backend.trim().isEmpty() || url == null) {
            return null;
        }
        HttpUrl base = HttpUrl.parse(backend.trim());
        if (base == null) {
            return null;
        }
        String host = url.host();
        if (!host.endsWith(".example") && !host.equals(WECHAT_API_HOST)
                || (host.equals(base.host()) && url.port() == base.port())) {
            return null;
        }
        // 路径中的连续斜杠合成一个：本机服务把以 // 开头的请求路径当作主机名
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port())
                .encodedPath(url.encodedPath().replaceAll("/{2,}", "/")).build();
    }
}
