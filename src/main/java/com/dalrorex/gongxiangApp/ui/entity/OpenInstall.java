/*
 * Carries one inviter uid string, read back through getInviteDownloadUid.
 */
package com.dalrorex.gongxiangApp.ui.entity;

public class OpenInstall {

    private String inviteDownloadUid;

    public String getInviteDownloadUid() {
        return inviteDownloadUid;
    }

    public void setInviteDownloadUid(String inviteDownloadUid) {
        this.inviteDownloadUid = inviteDownloadUid;
    }
}
