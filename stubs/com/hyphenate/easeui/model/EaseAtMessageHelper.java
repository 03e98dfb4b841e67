// Stand-in for Easemob EaseUI: whether a message @-mentions the current user (ext attribute "em_at_list": a user id,
// "ALL", or a JSON array of user ids).
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.json.JSONArray;
import org.json.JSONException;

public class EaseAtMessageHelper {
    private static final EaseAtMessageHelper INSTANCE = new EaseAtMessageHelper();

    public static EaseAtMessageHelper get() {
        return INSTANCE;
    }

    public boolean isAtMeMsg(EMMessage message) {
        String atList = message.getStringAttribute("em_at_list", null);
        String me = EMClient.getInstance().getCurrentUser();
        if (atList == null) {
            return false;
        }
        if (atList.equalsIgnoreCase("ALL") || atList.equals(me)) {
            return true;
        }
        try {
            JSONArray ids = new JSONArray(atList);
            for (int i = 0; i < ids.length(); i++) {
                if (ids.getString(i).equals(me)) {
                    return true;
                }
            }
        } catch (JSONException ignored) {
        }
        return false;
    }
}
