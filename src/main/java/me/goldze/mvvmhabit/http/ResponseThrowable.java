/*
 * Turns any error from a network call into one exception that holds a numeric category and a
 * message for the user. handle checks the error's type in a fixed order and takes the first match,
 * and anything unmatched becomes UNKNOWN. The original error stays attached as the cause.
 */
package me.goldze.mvvmhabit.http;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * A failed call turned into a code and a message that can be shown to the user.
 */
public class ResponseThrowable extends Exception {
    /** The server refused the call; message is the server's own. */
    public static final int SERVER_ERROR = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int SSL_ERROR = 1005;
    public static final int TIMEOUT_ERROR = 1006;
    public static final int UNKNOWN = 1007;

    /**
     * One of the constants above, chosen by handle.
     */
    public int code;
    /**
     * Only handle sets this, so an instance built with the constructor alone keeps null here and
     * getMessage returns null.
     */
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    /**
     * Returns the message chosen by handle instead of text derived from the cause.
     */
    @Override
    public String getMessage() {
        return message;
    }

    /**
     * Wraps any error of a call; a ResponseThrowable is returned as it is.
     */
    public static ResponseThrowable handle(Throwable e) {
        // An error that was already handled passes through with its code and message unchanged, so
        // calling handle on it again is harmless.
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        ResponseThrowable ex;
        if (e instanceof ServerException) {
            ex = new ResponseThrowable(e, SERVER_ERROR);
            ex.message = ((ServerException) e).msg;
        } else if (e instanceof HttpException) {
            ex = new ResponseThrowable(e, HTTP_ERROR);
            // The HTTP status goes into the message; a 404 response, for example, gives HTTP_ERROR
            // with 404 in parentheses.
            ex.message = "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException || e instanceof MalformedJsonException) {
            ex = new ResponseThrowable(e, PARSE_ERROR);
            ex.message = "解析错误";
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponseThrowable(e, TIMEOUT_ERROR);
            ex.message = "连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e, NETWORK_ERROR);
            ex.message = "网络连接失败，请检查网络";
        } else if (e instanceof SSLException) {
            ex = new ResponseThrowable(e, SSL_ERROR);
            ex.message = "证书验证失败";
        } else {
            ex = new ResponseThrowable(e, UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }
}
