package com.quaderia.base.lib.base;

/**
 * Base of the data models (remote or local).
 */
public class BaseModel {
}
