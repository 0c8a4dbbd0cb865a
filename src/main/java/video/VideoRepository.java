/*
 * The call-show videos chosen per phone number, kept in the greenDAO table USER_RING_MODEL
 * (database "user_ring.db"): insert records one number's video and audio, replacing an earlier
 * record of that number, and query gives the records of a number.
 */
package video;

import android.content.Context;

import java.util.List;

import app.dialer.core.model.DaoMaster;
import app.dialer.core.model.DaoSession;
import app.dialer.core.model.UserRingModel;
import app.dialer.core.model.UserRingModelDao;

public class VideoRepository {
    static final String DB_NAME = "user_ring.db";

    private static DaoSession session;

    static synchronized UserRingModelDao dao(Context context) {
        if (session == null) {
            session = DaoMaster.newDevSession(context.getApplicationContext(), DB_NAME);
        }
        return session.getUserRingModelDao();
    }

    public static void insert(Context context, UserRingModel record) {
        dao(context).insertOrReplace(record);
    }

    public static List<UserRingModel> query(Context context, String phoneNumber) {
        return dao(context).queryBuilder()
                .where(UserRingModelDao.Properties.PhoneNumber.eq(phoneNumber))
                .list();
    }
}
