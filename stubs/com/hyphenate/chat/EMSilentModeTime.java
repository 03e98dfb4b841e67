// Stand-in for the Hyphenate (Easemob) chat SDK: an hour and minute of a do-not-disturb interval.
package com.hyphenate.chat;

public class EMSilentModeTime {
    private final int hour;
    private final int minute;

    public EMSilentModeTime(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public int getHour() {
        return hour;
    }
}
