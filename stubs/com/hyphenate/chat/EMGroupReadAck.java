// Stand-in for the Hyphenate (Easemob) chat SDK: read receipt of a group message (type only).
package com.hyphenate.chat;

public class EMGroupReadAck {
}
