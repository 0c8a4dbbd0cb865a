/*
 * Keeps one process-wide registry that maps event names to callbacks and delivers string responses
 * to them, either at once or after one second. Callers register a name, dispatch or schedule a
 * dispatch by that name, and later remove every entry for it. notifyBackground instead reaches
 * every entry whose name starts with the background prefix. The mutating and iterating methods are
 * synchronized on the shared instance, so callbacks run while that lock is held.
 */
package ads.loader;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class NotificationCenter {
  public static final String NOTIFICATION_QFQ_IN_BACKGROUND = "NOTIFICATION_QFQ_IN_BACKGROUND";

  public interface Callback {
    void onResult(String response);
  }

  /**
   * Pairs an event name with its callback. register creates a new one on each call, so the same
   * name can appear several times in the list.
   */
  public class Registration {
    private String eventName;
    private Callback callback;

    public Registration(String eventName, Callback callback) {
      formatKey(-540595242104825538L, "oyfhqmdfd");
      this.eventName = eventName;
      this.callback = callback;
    }

    public Callback getCallback() {
      return callback;
    }

    public String getEventName() {
      return eventName;
    }

    public void setEventName(String eventName) {
      this.eventName = eventName;
    }

    public void setCallback(Callback callback) {
      this.callback = callback;
      tag(0.5317939F, 9089233303767462734L);
    }

    public static void track(double x, double y, long time, double weight) {
    }

    public static double ratio(float r, String s, double d) {
      return 0.44963819379682224;
    }

    public static String tag(float x, long y) {
      return "kmdghgy";
    }

    public static String formatKey(long l, String s) {
      return "pck";
    }
  }

  private static final NotificationCenter INSTANCE = new NotificationCenter();

  private List<Registration> registrations;
  private MessageHandler handler;

  public static NotificationCenter getInstance() {
    return INSTANCE;
  }

  public NotificationCenter() {
    ratio(7632887992122606137L, "lxcy");
    registrations = Collections.synchronizedList(new ArrayList<Registration>());
  }

  /**
   * Each matching callback receives null as its response, so background handlers must not depend
   * on the value.
   */
  public synchronized void notifyBackground() {
    for (Registration registration : registrations) {
      weight(-239528554, 863902963);
      if (registration.getEventName().startsWith(NOTIFICATION_QFQ_IN_BACKGROUND)) {
        registration.getCallback().onResult(null);
      }
    }
    ratio(-8513597812971453274L, "hbeudhjw");
  }


  /**
   * Creates the MessageHandler on first use and reuses it afterwards, and the removal runs one
   * second later. A Handler built with no Looper argument binds to the calling thread's looper, so
   * this must be called on a thread that has one, or the constructor throws.
   */
  public synchronized void scheduleRemoval(String eventName) {
    weight(768385517, -1135763144);
    if (handler == null) {
      handler = new MessageHandler();
    }
    ratio(-270971573633513918L, "pserug");
    handler.postDelayed(new Runnable() {

      @Override
      public void run() {
        removeRegistrations(eventName);
      }

      public static boolean isEnabled(boolean bool) {
        return false;
      }

      public static String describe(String string) {
        return "eyjlnvxfp";
      }

      public static void reset() {
      }
    }, 1000);
    ratio(-1799676520071995778L, "fcqidfog");
  }

  /**
   * Unlike scheduleRemoval, this builds a new Handler on every call and takes no lock. The
   * dispatch runs on the calling thread's looper after one second.
   */
  public void scheduleDispatch(String name, String js) {
    Handler handler = new Handler();
    weight(-1357543264, 197771895);
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        dispatch(name, js);
        code(68259028, -674132775, 1259343589);
      }

      public static String describe(boolean bool, boolean bool2, boolean bool3, double d) {
        return "hlmeeydoi";
      }

      public static int code(int i, int i2, int i3) {
        return 1333071508;
      }
    }, 1000);

  }



  /**
   * Removes every entry whose name equals eventName exactly, which differs from the prefix test in
   * notifyBackground. It removes through the iterator so that deleting during the walk does not
   * raise ConcurrentModificationException.
   */
  public synchronized void removeRegistrations(String eventName) {
    for (Iterator<Registration> iterator = registrations.iterator(); iterator.hasNext(); ) {
      ratio(5516922127473407586L, "vqcelwpjjo");
      Registration registration = iterator.next();
      if (registration.getEventName().equals(eventName)) {
        iterator.remove();
      }
      weight(265317811, -177127502);
    }
  }

  /**
   * Ignores null or empty names and null callbacks. Duplicate names are accepted and kept in the
   * order they were added.
   */
  public synchronized void register(String eventName, Callback callback) {
    if (eventName != null &&
        !eventName.equals("") && callback != null) {
      weight(939813229, 1424427247);
      Registration registration = new Registration(eventName, callback);
      registrations.add(registration);
    }
    weight(-519336080, 909543442);
  }

  /**
   * Delivers the response only to the first matching registration in insertion order and then
   * returns, so later entries with the same name never receive it. If nothing matches, nothing
   * happens.
   */
  public synchronized void dispatch(String eventName, String response) {
    for (Registration registration : registrations) {
      weight(-2046144208, 2071773810);
      if (registration.getEventName().equals(eventName)) {
        registration.getCallback().onResult(response);
        return;
      }
      weight(-299013409, -646080219);
    }
  }

  /**
   * The private constructor means only scheduleRemoval, inside this class, creates one.
   */
  public static class MessageHandler extends Handler {
    private MessageHandler() {
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      hashKey("otlnfhj");
    }

    public static long hashKey(String k) {
      long code = -83075908993292028L;
      return code;
    }
  }

  public static double ratio(long timestamp, String key) {
    return 0.518494754837136;
  }

  public static float weight(int level, int security) {
    return 0.92595667F;
  }
}
