/*
 * Wraps the database session for MerchartVO records through the shared MearchartDaoManager. The
 * constructor initialises the manager and keeps its session. The methods insert, update, delete,
 * load and filter rows, and close closes the database through the manager.
 */
package com.dalrorex.gongxiangApp.dao;

import android.content.Context;

import com.dalrorex.gongxiangApp.dao.gen.DaoSession;
import com.dalrorex.gongxiangApp.dao.gen.MerchartVODao;
import com.dalrorex.gongxiangApp.ui.entity.MerchartVO;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class MearchartDaoUtil<T> {

    private MearchartDaoManager manager = MearchartDaoManager.getInstance();
    public DaoSession daoSession;

    public MearchartDaoUtil(Context context) {
        manager.init(context);
        daoSession = manager.getDaoSession();
    }
    /***********************插入 start**********************************/
    public void insert(MerchartVO entity){
        // A record with an existing key is overwritten rather than duplicated.
        daoSession.insertOrReplace(entity);
    }
    public void update(MerchartVO entity){
        daoSession.update(entity);
    }
    public void deleteAll(Class clazz){
        daoSession.deleteAll(clazz);
    }
    public void delete(MerchartVO vo){
        daoSession.delete(vo);
    }
    /**
     * Scans all rows in memory and keeps those whose id equals the argument exactly. It returns an
     * empty list when none match, and a null id matches nothing.
     */
    public List<MerchartVO> queryBy(String id){
        List<MerchartVO> entities = queryAll();
        List<MerchartVO> list = new ArrayList<>();
        for (MerchartVO bean : entities) {
            if (!StringUtils.isEmpty(bean.getId()) && bean.getId().equals(id)) {
                list.add(bean);
            }
        }
        return list;
    }
    public List<MerchartVO> queryAll(){
        return daoSession.loadAll(MerchartVO.class);
    }
    public List<MerchartVO> queryList(){
        // The sort runs in the database query, newest Addtime first, unlike queryAll, which has no
        // stated order.
        return daoSession.queryBuilder(MerchartVO.class).orderDesc(MerchartVODao.Properties.Addtime).list();
    }
    public void close(){
        // Closes the database held by the shared manager.
        manager.closeDataBase();
    }
    
}
