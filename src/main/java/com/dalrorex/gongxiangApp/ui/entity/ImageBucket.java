/*
 * Serializable class with no fields, usable only as a type.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class ImageBucket implements Serializable {
}
