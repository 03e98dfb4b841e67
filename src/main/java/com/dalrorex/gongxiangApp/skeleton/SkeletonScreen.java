/*
 * Contract for a placeholder screen that can be shown and hidden.
 */
package com.dalrorex.gongxiangApp.skeleton;

public interface SkeletonScreen {

    void show();

    void hide();
}
