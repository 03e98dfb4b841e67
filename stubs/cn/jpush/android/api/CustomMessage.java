// Stand-in for JPush: a custom (pass-through) message.
package cn.jpush.android.api;

/**
 * This class lacks JPush's sender and app id fields.
 */
public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;
    public String contentType;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', extra='" + extra + "', contentType='" + contentType + "'}";
    }
}
