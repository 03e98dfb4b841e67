/*
 * Carries the result of a login: the user, an authorization code, a set of flags and invite
 * states, and optional payment data. Most members are plain accessors. needBindPhone combines two
 * fields, and getUserPhoneWithHideInfo masks the user's phone number for display.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class LoginVO implements Serializable {

    private PlatformUserVO user;
    private String authorizedCode;
    private boolean marketSource;
    private boolean canFaceInvite;
    private boolean binding;
    private boolean merchant;
    private boolean needResetPsd;
    private boolean needBindPhone;
    /**
     * Boxed, so it can be null when unset, unlike marketInviteState, which defaults to 0.
     */
    private Integer faceInviteState;
    private int marketInviteState;
    private boolean marketCanSetPwd;
    private WxPayVO wxPay;
    /**
     * Public and boxed, so it is read and written directly and is null until assigned.
     */
    public Boolean firstLogin;
    public boolean shareRegister;

    public PlatformUserVO getUser() {
        return user;
    }

    public void setUser(PlatformUserVO user) {
        this.user = user;
    }

    public String getAuthorizedCode() {
        return authorizedCode;
    }

    public void setAuthorizedCode(String authorizedCode) {
        this.authorizedCode = authorizedCode;
    }

    public boolean getMarketSource() {
        return marketSource;
    }

    public void setMarketSource(boolean marketSource) {
        this.marketSource = marketSource;
    }

    public boolean getCanFaceInvite() {
        return canFaceInvite;
    }

    public void setCanFaceInvite(boolean canFaceInvite) {
        this.canFaceInvite = canFaceInvite;
    }

    public boolean isBinding() {
        return binding;
    }

    public void setBinding(boolean binding) {
        this.binding = binding;
    }

    public boolean isMerchant() {
        return merchant;
    }

    public void setMerchant(boolean merchant) {
        this.merchant = merchant;
    }

    public void setNeedResetPsd(boolean needResetPsd) {
        this.needResetPsd = needResetPsd;
    }

    public void setNeedBindPhone(boolean needBindPhone) {
        this.needBindPhone = needBindPhone;
    }

    public Integer getFaceInviteState() {
        return faceInviteState;
    }

    public void setFaceInviteState(Integer faceInviteState) {
        this.faceInviteState = faceInviteState;
    }

    public int getMarketInviteState() {
        return marketInviteState;
    }

    public void setMarketInviteState(int marketInviteState) {
        this.marketInviteState = marketInviteState;
    }

    public boolean isMarketCanSetPwd() {
        return marketCanSetPwd;
    }

    public void setMarketCanSetPwd(boolean marketCanSetPwd) {
        this.marketCanSetPwd = marketCanSetPwd;
    }

    public WxPayVO getWxPay() {
        return wxPay;
    }

    public void setWxPay(WxPayVO wxPay) {
        this.wxPay = wxPay;
    }

    /**
     * Plain read of the flag, unlike needBindPhone, which also checks marketInviteState.
     */
    public boolean needResetPsd() {
        return needResetPsd;
    }

    /**
     * True only when the bind flag is set and marketInviteState is 0; for example
     * needBindPhone=true with marketInviteState=1 gives false.
     */
    public boolean needBindPhone() {
        return needBindPhone && marketInviteState == 0;
    }

    /**
     * Returns null when there is no user or no phone, and returns the phone unchanged when it is
     * shorter than 7 characters, because masking needs 3 leading and 4 trailing characters.
     */
    public String getUserPhoneWithHideInfo() {
        String phone = user == null ? null : user.getMobilePhone();
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        // Keeps the first 3 and last 4 characters with four asterisks between them, so 12345678901
        // becomes 123****8901; any input of 7 or more characters yields 11 characters.
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
