/*
 * The call-show video for every number that has none of its own: the one record of
 * USER_RING_MODEL without a phone number. insert replaces it; findFirst gives it, or an empty
 * record (no paths) when none was set.
 */
package video;

import com.blankj.utilcode.util.Utils;

import java.util.List;

import app.dialer.core.model.UserRingModel;
import app.dialer.core.model.UserRingModelDao;

public class DefaultVideoProvider {
    private static final DefaultVideoProvider INSTANCE = new DefaultVideoProvider();

    public static DefaultVideoProvider getInstance() {
        return INSTANCE;
    }

    private UserRingModelDao dao() {
        return VideoRepository.dao(Utils.getApp());
    }

    public synchronized void insert(UserRingModel record) {
        record.setPhoneNumber(null);
        dao().queryBuilder().where(UserRingModelDao.Properties.PhoneNumber.isNull())
                .buildDelete().executeDeleteWithoutDetachingEntities();
        dao().detachAll();
        record.setId(null);
        dao().insert(record);
    }

    public synchronized UserRingModel findFirst() {
        List<UserRingModel> list = dao().queryBuilder()
                .where(UserRingModelDao.Properties.PhoneNumber.isNull())
                .limit(1).list();
        return list.isEmpty() ? new UserRingModel() : list.get(0);
    }
}
