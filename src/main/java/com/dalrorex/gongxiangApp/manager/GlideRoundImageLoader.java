package com.dalrorex.gongxiangApp.manager;

/**
 * 同 {@link com.dalrorex.gongxiangApp.util.GlideRoundImageLoader}。
 */
public class GlideRoundImageLoader extends com.dalrorex.gongxiangApp.util.GlideRoundImageLoader {
}
