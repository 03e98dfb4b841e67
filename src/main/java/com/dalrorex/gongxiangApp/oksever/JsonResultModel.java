package com.dalrorex.gongxiangApp.oksever;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * 接口统一返回：{success, code, msg, data}
 */
public class JsonResultModel<T> implements Serializable {

    private static final Gson GSON = new Gson();

    private boolean success;
    private String code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * 按 data 的类型解析整段 json；type 为空时 data 保持 json 原样的结构（Map/List）。
     */
    public static <T> JsonResultModel<T> fromJson(String json, Type type) {
        Type modelType = type == null ? JsonResultModel.class
                : TypeToken.getParameterized(JsonResultModel.class, type).getType();
        return GSON.fromJson(json, modelType);
    }
}
