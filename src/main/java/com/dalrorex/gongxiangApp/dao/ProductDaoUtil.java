/*
 * Keeps a capped history of MerchantProductEntity objects in a greenDAO table. Each object is
 * stored as a JSON string keyed by its id, with a time stamp. A lazily created singleton owns the
 * DAO; every static method reaches it through getDao, which initializes the database manager with
 * the application context on first use. insert trims the oldest row once 200 or more exist and
 * then upserts. queryList reads rows newest first and deserializes them back into entities.
 */
package com.dalrorex.gongxiangApp.dao;

import com.alibaba.fastjson.JSON;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.dao.entity.ProductDBEntity;
import com.dalrorex.gongxiangApp.dao.gen.ProductDBEntityDao;
import com.dalrorex.gongxiangApp.pay.utils.DateUtil;
import com.dalrorex.gongxiangApp.ui.entity.MerchantProductEntity;
import com.dalrorex.gongxiangApp.util.LoggerUtils;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class ProductDaoUtil {
    /**
     * The product table DAO, fetched once in the constructor and used by every static method.
     */
    public ProductDBEntityDao daoSession;
    private final MearchartDaoManager manager = MearchartDaoManager.getInstance();
    /**
     * Created on the first getDao call and reused afterwards.
     */
    public static ProductDaoUtil daoUtil;

    private ProductDaoUtil() {
        // The manager is initialized with the application context before its session is read;
        // without this, getDaoSession would have no database to open.
        manager.init(SampleApplication.getAppContext());
        daoSession = manager.getDaoSession().getProductDBEntityDao();
    }


    public static ProductDaoUtil getDao() {
        if (daoUtil == null) daoUtil = new ProductDaoUtil();
        return daoUtil;
    }

    public static void insert(MerchantProductEntity productEntity) {
        List<MerchantProductEntity> lists = queryList();
        // queryList is ordered by addtime descending, so with 200 rows index 199 is the oldest by
        // that ordering; removing it before the upsert keeps the history at 200 when a new id is
        // added. Only one row is removed per insert.
        if (lists.size() >= 200) {
            delete(lists.get(199));
        }

        ProductDBEntity entity = new ProductDBEntity();
        entity.setId(productEntity.getId());
        entity.setJson(JSON.toJSONString(productEntity));
        // This time stamp is the sort key that queryListInfo orders by.
        entity.setAddtime(DateUtil.getNowTime());
        // insertOrReplace upserts on the ID primary key, so inserting the same product again
        // overwrites its JSON and time instead of adding a row.
        getDao().daoSession.insertOrReplace(entity);
    }

    public static void deleteAll() {
        getDao().daoSession.deleteAll();
    }

    public static void delete(MerchantProductEntity entity) {
        // greenDAO deletes by key, so only the id set here decides which row goes; the JSON does
        // not take part in matching.
        ProductDBEntity productDBEntity = new ProductDBEntity();
        productDBEntity.setId(entity.getId());
        productDBEntity.setJson(JSON.toJSONString(entity));
        getDao().daoSession.delete(productDBEntity);
    }

    public static List<MerchantProductEntity> queryList() {
        List<ProductDBEntity> productDBEntities = queryListInfo();
        LoggerUtils.e("queryListInfo:" + productDBEntities.size());
        List<MerchantProductEntity> productShareItemEntities = new ArrayList<>();
        for (ProductDBEntity entity : productDBEntities) {
            // Each row's JSON becomes a fresh object; onlineTime and click_uuid are blanked on the
            // returned copies, and the id comes from the row's key column rather than from the
            // JSON.
            MerchantProductEntity productEntity = JSON.parseObject(entity.getJson(), MerchantProductEntity.class);
            productEntity.setOnlineTime("");
            productEntity.setClick_uuid("");
            productEntity.setId(entity.getId());
            productShareItemEntities.add(productEntity);
        }
        return productShareItemEntities;
    }

    /**
     * @return List<ProductDBEntity>
     * @Description 查询历史列表，按添加时间倒序
     */
    private static List<ProductDBEntity> queryListInfo() {
        QueryBuilder<ProductDBEntity> queryBuilder = getDao().daoSession.queryBuilder();
        // Newest first by the string ADDTIME column; an empty table gives an empty list.
        return queryBuilder.orderDesc(ProductDBEntityDao.Properties.Addtime).list();

    }

    public static void close() {
        // Goes through getDao, so calling this before any other method first creates the singleton
        // and initializes the manager, then closes it.
        getDao().manager.closeDataBase();
    }
}
