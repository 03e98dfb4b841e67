/*
 * Static string constants that FaceUtils passes to the face service init: the license ID, the
 * license file name and the key file name.
 */
package com.dalrorex.gongxiangApp.face;

public class Config {

    // 人脸识别SDK的license ID
    public static final String LICENSE_KEY = "YOUR_FACE_LICENSE_ID";

    // 人脸识别SDK的license文件名
    public static final String LICENSE_NAME = "idl-license.face-android";

    // 人脸识别SDK的key文件名
    public static final String KEY_NAME = "idl-key.face-android";

}
