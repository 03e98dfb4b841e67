/*
 * Gives one session its own DAO for each of the five entities. The constructor clones each
 * registered DaoConfig from DaoMaster's map, sets up its identity scope, builds the DAO on it and
 * registers the DAO by entity class so the generic session calls can find it. Cloning keeps one
 * session's cache apart from any other session built from the same DaoMaster. Every config must be
 * in the map; a missing DAO class makes get return null and the clone throws.
 */
package com.dalrorex.gongxiangApp.dao.gen;

import com.dalrorex.gongxiangApp.dao.entity.ProductDBEntity;
import com.dalrorex.gongxiangApp.ui.entity.ChatProductEntity;
import com.dalrorex.gongxiangApp.ui.entity.EaseUser;
import com.dalrorex.gongxiangApp.ui.entity.MerchartBrankVo;
import com.dalrorex.gongxiangApp.ui.entity.MerchartVO;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig productDBEntityDaoConfig;
    private final DaoConfig merchartVODaoConfig;
    private final DaoConfig merchartBrankVoDaoConfig;
    private final DaoConfig easeUserDaoConfig;
    private final DaoConfig chatProductEntityDaoConfig;

    private final ProductDBEntityDao productDBEntityDao;
    private final MerchartVODao merchartVODao;
    private final MerchartBrankVoDao merchartBrankVoDao;
    private final EaseUserDao easeUserDao;
    private final ChatProductEntityDao chatProductEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        productDBEntityDaoConfig = daoConfigMap.get(ProductDBEntityDao.class).clone();
        // With IdentityScopeType.Session, entities loaded by key are cached here, so two loads of
        // one id return the same instance; IdentityScopeType.None skips the cache.
        productDBEntityDaoConfig.initIdentityScope(type);

        merchartVODaoConfig = daoConfigMap.get(MerchartVODao.class).clone();
        merchartVODaoConfig.initIdentityScope(type);

        merchartBrankVoDaoConfig = daoConfigMap.get(MerchartBrankVoDao.class).clone();
        merchartBrankVoDaoConfig.initIdentityScope(type);

        easeUserDaoConfig = daoConfigMap.get(EaseUserDao.class).clone();
        easeUserDaoConfig.initIdentityScope(type);

        chatProductEntityDaoConfig = daoConfigMap.get(ChatProductEntityDao.class).clone();
        chatProductEntityDaoConfig.initIdentityScope(type);

        productDBEntityDao = new ProductDBEntityDao(productDBEntityDaoConfig, this);
        merchartVODao = new MerchartVODao(merchartVODaoConfig, this);
        merchartBrankVoDao = new MerchartBrankVoDao(merchartBrankVoDaoConfig, this);
        easeUserDao = new EaseUserDao(easeUserDaoConfig, this);
        chatProductEntityDao = new ChatProductEntityDao(chatProductEntityDaoConfig, this);

        // Mapping entity classes to DAOs lets insert, update, delete and load on the session pick
        // the right table from the object's class.
        registerDao(ProductDBEntity.class, productDBEntityDao);
        registerDao(MerchartVO.class, merchartVODao);
        registerDao(MerchartBrankVo.class, merchartBrankVoDao);
        registerDao(EaseUser.class, easeUserDao);
        registerDao(ChatProductEntity.class, chatProductEntityDao);
    }

    /**
     * Empties only the five entity caches; rows in the database stay, and later loads read them
     * afresh. DaoDbManager calls this when closing.
     */
    public void clear() {
        productDBEntityDaoConfig.clearIdentityScope();
        merchartVODaoConfig.clearIdentityScope();
        merchartBrankVoDaoConfig.clearIdentityScope();
        easeUserDaoConfig.clearIdentityScope();
        chatProductEntityDaoConfig.clearIdentityScope();
    }

    public ProductDBEntityDao getProductDBEntityDao() {
        return productDBEntityDao;
    }

    public MerchartVODao getMerchartVODao() {
        return merchartVODao;
    }

    public MerchartBrankVoDao getMerchartBrankVoDao() {
        return merchartBrankVoDao;
    }

    public EaseUserDao getEaseUserDao() {
        return easeUserDao;
    }

    public ChatProductEntityDao getChatProductEntityDao() {
        return chatProductEntityDao;
    }
}
