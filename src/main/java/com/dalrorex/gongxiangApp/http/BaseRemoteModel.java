/*
 * Each instance asks HttpManager.getInstance() for an HttpService in its constructor, then exposes
 * it to subclasses through mService and to callers through getService().
 */
package com.dalrorex.gongxiangApp.http;

import com.quaderia.base.lib.base.BaseModel;
import com.quaderia.base.lib.net.HttpManager;

public class BaseRemoteModel extends BaseModel {
    protected HttpService mService;

    public BaseRemoteModel() {
        mService = HttpManager.getInstance().getHttpService(HttpService.class);
    }

    public HttpService getService(){
        return mService;
    }
}
