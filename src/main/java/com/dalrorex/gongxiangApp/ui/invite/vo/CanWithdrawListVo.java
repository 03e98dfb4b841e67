/*
 * Serializable wrapper around the entry list. result stays null until setResult is called, so
 * callers must check for null.
 */
package com.dalrorex.gongxiangApp.ui.invite.vo;

import java.io.Serializable;
import java.util.List;

public class CanWithdrawListVo implements Serializable {

    private List<CanWithdrawListResultVo> result;

    public List<CanWithdrawListResultVo> getResult() {
        return result;
    }

    public void setResult(List<CanWithdrawListResultVo> result) {
        this.result = result;
    }
}
