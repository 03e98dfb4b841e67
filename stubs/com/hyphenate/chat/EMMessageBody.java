// Stand-in for the Hyphenate (Easemob) chat SDK: base of a message's content.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
