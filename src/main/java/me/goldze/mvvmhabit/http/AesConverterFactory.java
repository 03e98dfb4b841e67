package me.goldze.mvvmhabit.http;

import com.dalrorex.gongxiangApp.oksever.AES;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * JSON converters for the app's AES bodies, with the app's own cipher ({@link AES}).
 * <p>
 * Requests: the body is written as JSON. With encrypt, it is sent as application/wxt, the type
 * the app's CommonInterceptor encrypts on the way out; otherwise as application/json.
 * <p>
 * Responses: a body that is not a JSON object or array is taken for cipher text and decrypted
 * with AES before it is parsed; a body the interceptor already decrypted is parsed as it is.
 */
public final class AesConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE_WXT = MediaType.parse("application/wxt;charset=UTF-8");
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;
    private final boolean encrypt;

    private AesConverterFactory(Gson gson, boolean encrypt) {
        this.gson = gson;
        this.encrypt = encrypt;
    }

    public static AesConverterFactory create(boolean encrypt) {
        return new AesConverterFactory(new Gson(), encrypt);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    byte[] bytes = value.bytes();
                    String json = new String(bytes, UTF_8);
                    if (!isJson(json)) {
                        byte[] plain = new AES().decrypt(bytes);
                        // Not cipher text either: parsed as it came.
                        if (plain != null) {
                            json = new String(plain, UTF_8);
                        }
                    }
                    return adapter.fromJson(json);
                } finally {
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        final TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) throws IOException {
                String json = adapter.toJson(value);
                return RequestBody.create(encrypt ? MEDIA_TYPE_WXT : MEDIA_TYPE_JSON, json);
            }
        };
    }

    private static boolean isJson(String text) {
        String trimmed = text.trim();
        return trimmed.startsWith("{") || trimmed.startsWith("[");
    }
}
