package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

/**
 * Base of the serializable value objects.
 */
public abstract class AbstractVO implements Serializable {
}
