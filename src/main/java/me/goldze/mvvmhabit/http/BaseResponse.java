/*
 * Plain holder for a response's success flag, server message and payload of type T, read back
 * through getters.
 */
package me.goldze.mvvmhabit.http;

/**
 * Response wrapper {success, msg, result}.
 */
public class BaseResponse<T> {
    private boolean success;
    private String msg;
    private T result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * The same flag as isSuccess.
     */
    public boolean isOk() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
