/*
 * The two modes RunOnThread can name: MAIN, its default, and BACKGROUND.
 */
package com.quaderia.base.lib.aop;

public enum ThreadMode {

    MAIN,
    BACKGROUND
}
