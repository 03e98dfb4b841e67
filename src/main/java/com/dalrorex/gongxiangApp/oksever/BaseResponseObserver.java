/*
 * Unwraps each JsonResultModel for subclasses: failures are thrown as ServerException and only a
 * successful model's payload reaches onDatResult.
 */
package com.dalrorex.gongxiangApp.oksever;

import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.http.ServerException;

/**
 * Des 封装JsonResultModel的BaseResponseObserver
 */

public abstract class BaseResponseObserver<T> extends ErrorHandleSubscriber<JsonResultModel<T>> {

    @Override
    public void onResult(JsonResultModel<T> resultModel) throws Exception {
        // A null model is reported with the fixed code "-98", while an unsuccessful one keeps the
        // server's own code and message.
        if (resultModel == null)
            throw new ServerException("-98", "data is null");
        if (!resultModel.isSuccess()) {
            throw new ServerException(resultModel.getCode(), resultModel.getMsg());
        }
        onDatResult(resultModel.getData());
    }

    public abstract void onDatResult(T t) throws Exception;
}
