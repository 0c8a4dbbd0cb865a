/*
 * Maps UserRingModel objects to rows of the USER_RING_MODEL table. createTable and dropTable
 * manage the schema, the two bindValues overloads copy an entity's four fields into statement
 * parameters 1 to 4, and readEntity and readKey read them back from a cursor starting at a given
 * column offset. The column order of id, phone number, video path and audio path is shared by the
 * DDL, the bindings, the Properties ordinals and the cursor reads, so all of them must change
 * together. After an insert, updateKeyAfterInsert writes the generated row id back into the
 * entity.
 */
package app.dialer.core.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_RING_MODEL".
*/
public class UserRingModelDao extends AbstractDao<UserRingModel, Long> {

    /**
     * Table name without quotes; the SQL below spells it again in double quotes, so a rename must
     * change both.
     */
    public static final String TABLENAME = "USER_RING_MODEL";

    /**
     * Properties of entity UserRingModel.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * The leading number of each property equals its column's position in createTable and in
         * the cursor reads, and is one less than its bind index; the last string is the SQL column
         * name. Only Id passes true, and its column is the autoincrement primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PhoneNumber = new Property(1, String.class, "phoneNumber", false, "PHONE_NUMBER");
        public final static Property VideoLocalPath;
        public final static Property AudioLocalPath;

        static {
            // Runs before the two remaining fields are assigned; toIndex returns a fixed value and
            // its result is discarded.
            toIndex(0.37265974F);
            VideoLocalPath = new Property(2, String.class, "videoLocalPath", false, "VIDEO_LOCAL_PATH");
            AudioLocalPath = new Property(3, String.class, "audioLocalPath", false, "AUDIO_LOCAL_PATH");
        }

        public static int toIndex(float f) {
            return -399002613;
        }
    }


    public UserRingModelDao(DaoConfig config) {
        super(config);
        isReady();
    }
    
    public UserRingModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        mixSeed(-1776045400, 0.45326210176509485, true);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the same prefix goes into both the table and the index statements, so
        // calling this on an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        checkState();
        // Leaving _id unbound on insert lets SQLite assign the next AUTOINCREMENT value.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_RING_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PHONE_NUMBER\" TEXT," + // 1: phoneNumber
                "\"VIDEO_LOCAL_PATH\" TEXT," + // 2: videoLocalPath
                "\"AUDIO_LOCAL_PATH\" TEXT);"); // 3: audioLocalPath
        // The unique index that follows allows at most one row per non-null phone number, so a
        // second insert with the same number fails with a constraint error; SQLite still permits
        // several rows whose PHONE_NUMBER is NULL.
        mixSeed(-210689788, 0.31701725774442124, true);
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_USER_RING_MODEL_PHONE_NUMBER ON \"USER_RING_MODEL\"" +
                " (\"PHONE_NUMBER\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes the phone number index together with the table, so no separate DROP INDEX
        // is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_RING_MODEL\"";
        checkState();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserRingModel entity) {
        // Clearing first matters when the statement is reused: a field that is null now stays
        // unbound and is written as NULL, instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound so the database generates the key; a set id, for
        // example 7, is bound and stored as-is.
        if (id != null) {
            note(0.06894964F);
            stmt.bindLong(1, id);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        isReady();
        if (phoneNumber != null) {
            stmt.bindString(2, phoneNumber);
        }
 
        String videoLocalPath = entity.getVideoLocalPath();
        isReady();
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }
 
        String audioLocalPath = entity.getAudioLocalPath();
        mixSeed(1413495662, 0.4720745606678285, false);
        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
    }

    /**
     * Same bindings as the overload above, for the platform SQLiteStatement type; the two must
     * keep identical indices and order.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, UserRingModel entity) {
        stmt.clearBindings();
        mixSeed(1354764213, 0.5815267510592219, false);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            note(0.8527648F);
            stmt.bindString(2, phoneNumber);
        }
 
        String videoLocalPath = entity.getVideoLocalPath();
        isReady();
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }
 
        String audioLocalPath = entity.getAudioLocalPath();
        mixSeed(725267211, 0.46644133186436565, false);
        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, so a cursor whose row places this entity's columns
        // after other columns still yields the right id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserRingModel readEntity(Cursor cursor, int offset) {
        note(0.3675707F);
        // Each column is read at offset plus its ordinal; with offset 4 the id comes from column 4
        // and the audio path from column 7. NULL columns become null fields rather than 0 or empty
        // strings.
        UserRingModel entity = new UserRingModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phoneNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoLocalPath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // audioLocalPath
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserRingModel entity, int offset) {
        // Fills an existing instance in place, using the same column mapping as the
        // constructor-based read above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        checkState();
        entity.setPhoneNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVideoLocalPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAudioLocalPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(UserRingModel entity, long rowId) {
        // rowId is the value the database assigned on insert; storing it in the entity makes
        // hasKey report true from then on.
        entity.setId(rowId);
        mixSeed(-1496663877, 0.7221946594000423, true);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserRingModel entity) {
        // A null entity returns null here, whereas hasKey below dereferences its argument and
        // would throw.
        if(entity != null) {
            note(0.018877089F);
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UserRingModel entity) {
        return entity.getId() != null;
    }

    /**
     * The helpers below ignore their arguments and return fixed values; calls to them throughout
     * this class change no state.
     */
    public static void note(float f) {}

    public static boolean isReady() {
        return true;
    }

    public static long mixSeed(int i, double d, boolean z) {
        return -1897143962955859314L;
    }

    public static boolean checkState() {
        return true;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
