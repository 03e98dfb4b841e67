/*
 * Event object carrying a list of EMMessage objects; the list is set once in the constructor and
 * has no setter.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import com.hyphenate.chat.EMMessage;
import java.util.List;

public class EMMessageEvent {

    private List<EMMessage> messages;

    public List<EMMessage> getMessages() {
        return messages;
    }

    public EMMessageEvent(List<EMMessage> messages) {
        this.messages = messages;
    }
}
