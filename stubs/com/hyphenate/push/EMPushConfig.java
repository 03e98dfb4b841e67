// Stand-in for the Hyphenate (Easemob) chat SDK: which vendor push channels are enabled, with their ids.
package com.hyphenate.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.EnumSet;
import java.util.Set;

/**
 * Unlike the SDK's EMPushConfig, which also has getters for the Xiaomi and OPPO ids and keys, this
 * stub lets only the enabled types and the Huawei app id be read back; the other values are stored
 * but cannot be read.
 */
public class EMPushConfig {
    private final Set<EMPushType> enabledPushTypes;
    private final String hwAppId;
    private final String miAppId;
    private final String miAppKey;
    private final String oppoAppKey;
    private final String oppoAppSecret;

    private EMPushConfig(Builder builder) {
        enabledPushTypes = EnumSet.copyOf(builder.types);
        hwAppId = builder.hwAppId;
        miAppId = builder.miAppId;
        miAppKey = builder.miAppKey;
        oppoAppKey = builder.oppoAppKey;
        oppoAppSecret = builder.oppoAppSecret;
    }

    public Set<EMPushType> getEnabledPushTypes() {
        return enabledPushTypes;
    }

    public String getHwAppId() {
        return hwAppId;
    }

    @Override
    public String toString() {
        return "EMPushConfig{enabledPushTypes=" + enabledPushTypes + ", hwAppId='" + hwAppId + "', miAppId='" + miAppId
                + "', oppoAppKey='" + oppoAppKey + "'}";
    }

    public static class Builder {
        private final Context context;
        private final Set<EMPushType> types = EnumSet.of(EMPushType.NORMAL);
        private String hwAppId;
        private String miAppId;
        private String miAppKey;
        private String oppoAppKey;
        private String oppoAppSecret;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        /** The HMS app id is read from the manifest meta-data com.huawei.hms.client.appid ("appid=..."). */
        public Builder enableHWPush() {
            types.add(EMPushType.HMSPUSH);
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Object value = info.metaData == null ? null : info.metaData.get("com.huawei.hms.client.appid");
                if (value != null) {
                    hwAppId = value.toString().replace("appid=", "");
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return this;
        }

        public Builder enableHonorPush() {
            types.add(EMPushType.HONORPUSH);
            return this;
        }

        public Builder enableMiPush(String appId, String appKey) {
            types.add(EMPushType.MIPUSH);
            miAppId = appId;
            miAppKey = appKey;
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            types.add(EMPushType.OPPOPUSH);
            oppoAppKey = appKey;
            oppoAppSecret = appSecret;
            return this;
        }

        public Builder enableVivoPush(boolean enable) {
            if (enable) {
                types.add(EMPushType.VIVOPUSH);
            }
            return this;
        }

        public EMPushConfig build() {
            return new EMPushConfig(this);
        }
    }
}
