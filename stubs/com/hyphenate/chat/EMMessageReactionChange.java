// Stand-in for the Hyphenate (Easemob) chat SDK: change of a message's reactions (type only).
package com.hyphenate.chat;

public class EMMessageReactionChange {
}
