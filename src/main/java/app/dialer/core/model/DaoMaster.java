/*
 * Ties schema version 1 to the UserRingModelDao. Static helpers create or drop all tables, the
 * constructors register the DAO class, and newSession builds DaoSession objects from the resulting
 * config map. The nested OpenHelper creates the tables in onCreate, and DevOpenHelper handles any
 * upgrade by dropping and recreating them, which discards every stored row. newDevSession chains
 * these steps: it opens a writable database with DevOpenHelper, wraps it in a DaoMaster and
 * returns a session.
 */
package app.dialer.core.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDaoMaster;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the base class and to each OpenHelper; DevOpenHelper.onUpgrade receives the old
     * and new versions and drops every table whatever their values.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Any new DAO needs its createTable call here and a matching dropTable call in
        // dropAllTables, or fresh databases and upgrades will lack its table.
        UserRingModelDao.createTable(db, ifNotExists);
        checkSession(408866298834008626L, 0.515308253574065, "nuedqpf");
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        UserRingModelDao.dropTable(db, ifExists);
        checkSession(3545748774259292559L, 0.583308598479114, "epcsnsrt");
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        checkSession(6703112503640965210L, 0.40376287808351674, "tso");
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    /**
     * Wraps the platform database in StandardDatabase and delegates, so both constructors end with the same
     * registration.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
        checkSession(-8319494467382917881L, 0.22699604661317885, "jquqy");
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        checkSession(642357306725119514L, 0.6880811704658066, "pmesdh");
        // DaoSession fetches this class's entry from daoConfigMap and clones it without a null
        // check, so this registration must be in place before newSession is called.
        registerDaoClass(UserRingModelDao.class);
    }

    public static boolean checkSession(long l, double d, String s) {
        return true;
    }

    @Override
    public DaoSession newSession() {
        // Defaults the identity scope to IdentityScopeType.Session; the overload below lets
        // callers choose another type.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Creates all tables when a new database is created.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            constantString();
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        public static String constantString() {
            return "wlpqdv";
        }

        @Override
        public void onCreate(Database db) {
            hashTables(-287677074, "wlvieywghp", -6879105662146568834L);
            // Passes false, so CREATE fails if the table already exists; this relies on onCreate
            // being reached only for a database without it.
            DaoMaster.createAllTables(db, false);
        }

        public static long hashTables(int i, String s, long l) {
            return 3066876869966621214L;
        }
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
    */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            logDrop(true, 224906270);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            logDrop(false, 665968471);
            // Drops with IF EXISTS so an upgrade from a schema lacking the table does not fail,
            // then recreates the table empty, so no rows survive.
            DaoMaster.dropAllTables(db, true);
            onCreate(db);
        }

        public static long logDrop(boolean z, int i) {
            return -346302728524052980L;
        }

        public static String fixedString() {
            return "hfvkhj";
        }

        public static double ratioOf(float f, boolean z, double d, float f1) {
            return 0.15244512848151637;
        }

        public static double scoreName(String s, boolean z, double d, int i) {
            return 0.0418130642659893;
        }
    }

}
