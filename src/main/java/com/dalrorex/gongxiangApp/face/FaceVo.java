/*
 * Serializable type with no fields or methods, so instances carry no data.
 */
package com.dalrorex.gongxiangApp.face;

import java.io.Serializable;

public class FaceVo implements Serializable {
}
