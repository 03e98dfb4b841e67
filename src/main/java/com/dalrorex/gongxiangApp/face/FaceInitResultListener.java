/*
 * Abstract, empty class implementing the face SDK's init callback; subclasses supply the callback
 * methods.
 */
package com.dalrorex.gongxiangApp.face;

import com.baidu.idl.face.api.manager.FaceInitCallback;

public abstract class FaceInitResultListener implements FaceInitCallback {

}
