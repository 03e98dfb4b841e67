// Stand-in for Easemob EaseUI: provider of custom chat rows (the app only returns null for it).
package com.hyphenate.easeui.widget.chatrow;

public interface EaseCustomChatRowProvider {
}
