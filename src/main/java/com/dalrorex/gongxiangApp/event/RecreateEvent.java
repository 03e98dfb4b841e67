/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package com.dalrorex.gongxiangApp.event;

public class RecreateEvent {
}
