package me.goldze.mvvmhabit.http;

/**
 * A response the server marked as failed, with the server's code and message.
 */
public class ServerException extends RuntimeException {
    public String code;
    public String msg;

    public ServerException(String code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }
}
