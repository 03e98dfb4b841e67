// Stand-in for the Hyphenate (Easemob) chat SDK: a picture message; sent from a local file, so no remote copy.
package com.hyphenate.chat;

public class EMImageMessageBody extends EMMessageBody {
    private final String localUrl;

    public EMImageMessageBody(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return "";
    }

    @Override
    public String toString() {
        return "image:\"" + localUrl + "\"";
    }
}
