/*
 * Resolves the server host from a JSON config saved under the shared string key "config", builds
 * http or https URLs from it, and holds a static name-to-InterfaceVO map. The constructor parses
 * JSON into that map and saves a copy under "vxt_interface_data". get() reloads from that saved
 * copy when the map is null or empty, so lookups keep working in a new process once the
 * constructor has run before.
 */
package com.dalrorex.gongxiangApp.enums;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.ui.entity.InterfaceVO;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.StringUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class Interfaces {
    public static String getServerHost() {
        // url starts empty, so the stored config is parsed again on every call.
        String url = "";
        if (StringUtils.isEmpty(url)) {
            Type mapType = new TypeReference<Map<String, String>>() {
            }.getType();
            Map<String, String> config = JSON.parseObject(SampleApplication.getInstance().getSharedString("config", "config"), mapType);
            url = config.get("url");
        }
        return url;
    }

    public Interfaces(String data) {
        Type interfacesType = new TypeReference<Map<String, InterfaceVO>>() {
        }.getType();
        // Replaces the shared static map that get() reads for every caller.
        Interfaces.interfaces = JSON.parseObject(data, interfacesType);
        DataHelper.setStringSF(SampleApplication.getInstance(), "vxt_interface_data", JSON.toJSONString(interfaces));
    }

    public static String getInterfaceUrl(boolean https, String url) {
        StringBuilder urlBuilder = new StringBuilder();
        if (https) {
            urlBuilder.append("https://");
        } else {
            urlBuilder.append("http://");
        }
        urlBuilder.append(getServerHost()).append(url);

        return urlBuilder.toString();
    }

    public static String getInterfaceUrl() {
        return "http://" + getServerHost();
    }

    private static Map<String, InterfaceVO> interfaces;

    public static InterfaceVO get(String name, Context context) {
        if (interfaces == null || interfaces.size() == 0 || interfaces.isEmpty()) {
            String jData = DataHelper.getStringSF(context, "vxt_interface_data");
            Type interType = new TypeReference<HashMap<String, InterfaceVO>>() {
            }.getType();
            interfaces = JSON.parseObject(jData, interType);
        }
        // Returns null when no entry has this name.
        return interfaces.get(name);
    }
}
