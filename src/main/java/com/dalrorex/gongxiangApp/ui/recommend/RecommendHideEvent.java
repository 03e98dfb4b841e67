/*
 * Carries no data; the event type alone is the message.
 */
package com.dalrorex.gongxiangApp.ui.recommend;

public class RecommendHideEvent {
}
