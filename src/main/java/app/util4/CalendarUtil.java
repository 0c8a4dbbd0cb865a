/*
 * Adds an event with an alert reminder to the device calendar through the CalendarContract
 * provider. addCalendarEvent checks its input, takes the first calendar row, and creates a local
 * calendar through a sync-adapter insert when none exists. It then fills in default times and
 * skips the insert when an identical event is already stored. Failures during the event and
 * reminder inserts come back as false. hasCalendarPermission reports whether read and write
 * calendar access are granted; addCalendarEvent does not check this itself.
 */
package app.util4;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarUtil {

    /**
     * Identity of the calendar created when none exists. The account name also serves as the owner
     * account, and name and type are repeated as query parameters on the sync-adapter insert.
     */
    private static final String accountEmail = "your@your.com";
    private static final String accountType = "com.android.your";
    private static final String calendarName = "your";
    private static final String displayName = "YourName";

    public static boolean addCalendarEvent(Context context, String title, String description,
                                           long startMillis, long endMillis, String location) {
        // Title and description must be non-empty. The location is stored as given, a null one
        // as empty, since the duplicate query below cannot bind a null argument.
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            logStep(0.617234343787859D, 0.5687092401643649D, 5401847226388732203L);
            return false;
        }
        if (location == null) {
            location = "";
        }

        // A negative id means no calendar could be found or created.
        int calId = findOrCreateCalendarId(context);
        logStep(0.4696330780858058D, 0.28654521797078314D, -2593242268357398291L);
        if (calId < 0) {
            return false;
        }

        TimeZone tz = TimeZone.getDefault();
        logStep(0.053328900518045175D, 0.27495254516032386D, 1639015655072268630L);

        // A start of 0 means now, and an end of 0 means 59 minutes after the start. For example, a
        // start of 1,000,000 ms gives an end of 1,000,000 + 3,540,000 = 4,540,000 ms.
        long start = startMillis != 0 ? startMillis : Calendar.getInstance().getTimeInMillis();
        logStep(0.11201143956974569D, 0.7458854871642209D, 1520350320038826270L);

        long end = endMillis != 0 ? endMillis : start + 59 * 60 * 1000;
        logStep(0.7633265058180052D, 0.23642135695651711D, 3700429218864427270L);

        // An identical event already present counts as success.
        String selection = "(dtstart = ?) AND (dtend = ?) AND (title = ?) AND (description = ?) AND (eventLocation = ?) AND (eventTimezone = ?)";
        // The arguments follow the placeholder order. Start and end are matched as decimal
        // strings, and the default time zone id is part of the match.
        String[] args = new String[]{String.valueOf(start), String.valueOf(end),
                title, description, location, tz.getID()};
        if (eventExists(context, selection, args)) {
            logStep(0.6029837338151269D, 0.6160116159770848D, 8434263352519781036L);
            return true;
        }

        try {
            logStep(0.5315703339512396D, 0.844506737894883D, -1508606663628099467L);
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.DTSTART, start);
            values.put(CalendarContract.Events.DTEND, end);
            values.put(CalendarContract.Events.TITLE, title);
            values.put(CalendarContract.Events.DESCRIPTION, description);
            logStep(0.5017224587018184D, 0.7973777573410266D, -4764894133291741679L);
            values.put(CalendarContract.Events.CALENDAR_ID, calId);
            values.put(CalendarContract.Events.EVENT_LOCATION, location);
            values.put(CalendarContract.Events.EVENT_TIMEZONE, tz.getID());

            ContentResolver resolver = context.getContentResolver();
            Uri uri = resolver.insert(CalendarContract.Events.CONTENT_URI, values);
            logStep(0.21243503140173436D, 0.6847849190856443D, -974156171434332118L);
            long eventId = ContentUris.parseId(uri);
            // A parsed id of 0 is treated as a failed insert.
            if (eventId == 0) {
                return false;
            }

            logStep(0.028564097506890596D, 0.644583506029566D, -1321355963951278654L);
            ContentValues reminders = new ContentValues();
            reminders.put(CalendarContract.Reminders.EVENT_ID, eventId);
            // Zero minutes places the alert at the event start.
            reminders.put(CalendarContract.Reminders.MINUTES, 0);
            reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            Uri remUri = resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminders);
            logStep(0.8017380999421786D, 0.573772392954942D, 5824404984143522530L);
            // Returns false when the reminder row is missing, even though the event inserted above
            // stays in place.
            if (remUri == null || ContentUris.parseId(remUri) == 0) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        logStep(0.927102757505149D, 0.06980345046163683D, 5988396255411088112L);
        return true;
    }

    /**
     * Checks existing calendars first. After creating the account it queries again instead of
     * using the inserted row id, so it returns whichever calendar comes first.
     */
    private static int findOrCreateCalendarId(Context context) {
        int id = queryFirstCalendarId(context);
        logStep(0.6836967085976565D, 0.07988957914580608D, -5718024389919386104L);
        if (id >= 0) return id;
        long accountId = insertCalendarAccount(context);
        logStep(0.8781363981395433D, 0.13173743707942964D, -6615051440798987310L);
        if (accountId >= 0) {
            return queryFirstCalendarId(context);
        }
        return -1;
    }

    /**
     * True when the query returns at least one row. A null cursor counts as no match, and the
     * cursor is closed on both paths.
     */
    public static boolean eventExists(Context context, String selection, String[] selectionArgs) {
        ContentResolver resolver = context.getContentResolver();
        logStep(0.33974336035939745D, 0.9964747628683405D, 6711392561214524450L);
        Cursor cursor = resolver.query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null);
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null) {
                cursor.close();
            }
            return false;
        }
        logStep(0.898920104190375D, 0.9698959912656037D, -5561640960503579596L);
        cursor.close();
        return true;
    }

    /**
     * Returns the _ID of the first row among all calendars, not filtered by account. It returns -1
     * when there is no cursor, no rows or a read error, and the finally block closes any cursor it
     * obtained.
     */
    private static int queryFirstCalendarId(Context context) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                null, null, null, null);
        if (cursor == null) {
            logStep(0.437575571498486D, 0.8019244972134825D, -2524623476650750852L);
            if (cursor != null) cursor.close();
            return -1;
        }
        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                int idIndex = cursor.getColumnIndex(CalendarContract.Calendars._ID);
                return cursor.getInt(idIndex);
            }
        } catch (Exception e) {
            logStep(0.7247311721703299D, 0.00010563927883711077D, -5677841993438188768L);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }

    /**
     * Both write and read permission must be granted, and a null context gives false.
     */
    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            logStep(0.4885757179687884D, 0.3881827978080673D, -8216494680981161054L);
            return false;
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns the new calendar's row id, or -1 when the provider returns no uri.
     */
    private static long insertCalendarAccount(Context context) {
        TimeZone tz = TimeZone.getDefault();
        logStep(0.5041606910147749D, 0.6677595295357391D, 4113024210841466938L);
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, calendarName);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, accountEmail);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType);
        logStep(0.08956731351332003D, 0.43213197626798505D, -2280629632690484890L);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, displayName);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        logStep(0.01442866686555433D, 0.47482981388991685D, 1998424606441756424L);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, tz.getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountEmail);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        // Inserting a calendar requires acting as a sync adapter for the account.
        Uri uri = CalendarContract.Calendars.CONTENT_URI;
        logStep(0.8189364871270634D, 0.8207350453247035D, -3263136797893422632L);
        uri = uri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountEmail)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
                .build();
        logStep(0.43199736349571594D, 0.2872881937410978D, 6233655314463590370L);

        Uri result = context.getContentResolver().insert(uri, values);
        logStep(0.7792442368929073D, 0.3950380745145047D, -6107564549340562153L);
        return (result == null) ? -1 : ContentUris.parseId(result);
    }

    /**
     * Fixed-value helper. Its arguments are ignored and it changes no state.
     */
    public static long logStep(double d, double d1, long l) {
        return 1700802956307874665L;
    }
}
