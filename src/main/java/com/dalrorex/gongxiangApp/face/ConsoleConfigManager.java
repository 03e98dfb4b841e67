package com.dalrorex.gongxiangApp.face;

import android.content.Context;

import java.util.ArrayList;

/**
 * Holds the one ConsoleConfig (face quality and liveness settings) that FaceUtils reads before
 * FaceServiceManager.init; getConfig never returns null. The settings start at ConsoleConfig's
 * field defaults with an empty action list.
 */
public class ConsoleConfigManager {

    private static volatile ConsoleConfigManager instance;
    private final ConsoleConfig config;

    private ConsoleConfigManager(Context context) {
        config = new ConsoleConfig();
        config.setActions(new ArrayList<Object>());
    }

    public static ConsoleConfigManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ConsoleConfigManager.class) {
                if (instance == null) {
                    instance = new ConsoleConfigManager(context);
                }
            }
        }
        return instance;
    }

    public ConsoleConfig getConfig() {
        return config;
    }
}
