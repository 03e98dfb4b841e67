/*
 * Holds a type id, name and image string and converts them to and from a JSONObject under the keys
 * id, name and image.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class MerchantTypeEntity implements Serializable {
    private String typeName;
    private String typeId;
    private String typeImage;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeImage() {
        return typeImage;
    }

    public void setTypeImage(String typeImage) {
        this.typeImage = typeImage;
    }

    /**
     * 转 json
     *
     * @return json
     */
    public JSONObject getJson() {
        // JSONObject.put with a null value stores no key, so a null field leaves its key absent,
        // and a later setJsonData on this object would fall to the defaults.
        JSONObject jo = new JSONObject();
        try {
            jo.put("id", typeId);
            jo.put("name", typeName);
            jo.put("image", typeImage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }

    /**
     * 赋值
     *
     * @param jo
     */
    public void setJsonData(JSONObject jo) {
        try {
            this.typeId = jo.getString("id");
            this.typeName = jo.getString("name");
            this.typeImage = jo.getString("image");
        } catch (JSONException e) {
            // The catch resets all three fields, so if id and name were read but image is missing,
            // the id and name already assigned are overwritten too.
            e.printStackTrace();
            typeId = "";
            typeName = "全部";
            typeImage = "";
        }
    }
}
