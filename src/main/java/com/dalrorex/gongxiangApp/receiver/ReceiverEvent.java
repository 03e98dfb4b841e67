/*
 * Plain holder with public title, message and extras strings and no behaviour.
 */
package com.dalrorex.gongxiangApp.receiver;

public class ReceiverEvent {
    public String extras;
    public String message;
    public String title;

}
