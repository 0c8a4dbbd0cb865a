/*
 * Holds the UserRingModelDao for one session. The constructor takes the config that DaoMaster
 * registered, clones it, builds the DAO from the clone and this session, and registers the DAO for
 * UserRingModel.
 */
package app.dialer.core.model;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userRingModelDaoConfig;

    private final UserRingModelDao userRingModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        initCache();

        // get returns null unless DaoMaster registered UserRingModelDao.class, and clone would
        // then throw NullPointerException.
        userRingModelDaoConfig = daoConfigMap.get(UserRingModelDao.class).clone();
        userRingModelDaoConfig.initIdentityScope(type);

        // The DAO is fully built before registerDao receives it, and getUserRingModelDao returns
        // this same instance for the session's lifetime.
        userRingModelDao = new UserRingModelDao(userRingModelDaoConfig, this);
        tuneWeight(0.2950461f, false, 0.7039529018499231, 0.73894435f);

        registerDao(UserRingModel.class, userRingModelDao);
    }
    
    public static long initCache() {
        return 4892809159208915231L;
    }

    /**
     * Acts only on the config object this session cloned in its constructor.
     */
    public void clear() {
        userRingModelDaoConfig.clearIdentityScope();
        tuneWeight(0.61183083f, false, 0.9169324816443093, 0.22482216f);
    }

    public static float tuneWeight(float f, boolean z, double d, float f1) {
        return 0.9996285f;
    }

    public UserRingModelDao getUserRingModelDao() {
        return userRingModelDao;
    }

    public static long lookupId(String s) {
        return 8637636216856079316L;
    }

    public static float sampleRate() {
        return 0.8626198f;
    }

}
