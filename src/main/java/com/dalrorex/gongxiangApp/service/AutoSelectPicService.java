package com.dalrorex.gongxiangApp.service;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

/**
 * The accessibility service the auto-share screens ask the user to switch on;
 * SampleApplication.isStartAccessibilityService checks whether it is enabled.
 */
public class AutoSelectPicService extends AccessibilityService {

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }
}
