// Stand-in for the Hyphenate (Easemob) chat SDK: vendor push channels, including HONORPUSH.
package com.hyphenate.push;

public enum EMPushType {
    FCM("FCM"), MIPUSH("MIPUSH"), HMSPUSH("HMSPUSH"), MEIZUPUSH("MEIZUPUSH"), OPPOPUSH("OPPOPUSH"),
    VIVOPUSH("VIVOPUSH"), HONORPUSH("HONORPUSH"), NORMAL("NORMAL");

    private final String name;

    EMPushType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
