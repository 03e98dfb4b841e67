/*
 * Wraps the database session for MerchartBrankVo records. The constructor initialises the shared
 * manager from getInstance and keeps its session; every other method goes through that session,
 * and close closes the database through the manager.
 */
package com.dalrorex.gongxiangApp.dao;

import android.content.Context;

import com.dalrorex.gongxiangApp.dao.gen.DaoSession;
import com.dalrorex.gongxiangApp.ui.entity.MerchartBrankVo;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class BrankDaoUtil {

    private BrankDaoManager manager = BrankDaoManager.getInstance();
    public DaoSession daoSession;

    public BrankDaoUtil(Context context) {
        manager.init(context);
        daoSession = manager.getDaoSession();
    }

    /***********************插入 start**********************************/
    public void insert(MerchartBrankVo entity) {
        // A record with an existing key is overwritten rather than duplicated.
        daoSession.insertOrReplace(entity);
    }

    public void update(MerchartBrankVo entity) {
        daoSession.update(entity);
    }

    public void deleteAll(Class clazz) {
        // Deletes every row of whatever entity class is passed, not only MerchartBrankVo.
        daoSession.deleteAll(clazz);
    }

    public List<MerchartBrankVo> queryAll() {
        return daoSession.loadAll(MerchartBrankVo.class);
    }

    /**
     * Loads every row, then filters in memory by case-sensitive substring, checking name first,
     * then eng. The else-if adds each record at most once. An empty keyword matches every record
     * with a non-empty name or eng, and a null keyword throws at the first non-empty name.
     */
    public List<MerchartBrankVo> queryList(String keyWord) {
        List<MerchartBrankVo> list = queryAll();
        List<MerchartBrankVo> result = new ArrayList<>();
        for (MerchartBrankVo merchartBrankVo : list) {
            if (!StringUtils.isEmpty(merchartBrankVo.getName()) && merchartBrankVo.getName().contains(keyWord)) {
                result.add(merchartBrankVo);
            } else if (!StringUtils.isEmpty(merchartBrankVo.getEng()) && merchartBrankVo.getEng().contains(keyWord)) {
                result.add(merchartBrankVo);
            }
        }
        return result;
    }
    
    public void close() {
        manager.closeDataBase();
    }
}
