/*
 * greenDAO entity holding one record as a text id, a JSON string and an add time; its table is
 * created and dropped through DaoMaster along with the other entities.
 */
package com.dalrorex.gongxiangApp.dao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ProductDBEntity {

    /**
     * A String key means rows are found and replaced by this id rather than by a generated number.
     */
    @Id
    private String id;
    private String json;
    private String addtime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public ProductDBEntity(String id, String json, String addtime) {
        this.id = id;
        this.json = json;
        this.addtime = addtime;
    }

    public ProductDBEntity() {
    }
}
