/*
 * Gathers runtime and system details into two keyed maps and posts them to a URL built in the
 * constructor. Values go in through putDefault and putExtra under one shared lock. Defaults go out
 * in every report, while extras go out only in the first. start runs collectBasics once, then
 * schedules a daemon timer task; whenever the monitor allows, that task copies the maps, tags the
 * copy with a running counter and the session id, and posts it. snapshot merges both maps for
 * local display, and the static accessors let the anonymous task read the private state.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.lang.management.ManagementFactory;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class Reporter {

  private final Timer timer;
  private final URL url;
  private static final String DEFAULT_PREFIX = "";
  private final Map defaults;
  private final Map extras = Maps.newHashMap();
  private final long interval;
  private final ReportMonitor monitor;
  private int counter;
  private final Object lock = new Object();
  private boolean started;
  private final String sessionId;

  public Reporter(String str, ReportMonitor monitor, long interval) {
    this.defaults = Maps.newHashMap();
    this.sessionId = UUID.randomUUID().toString();
    // The second argument makes the timer thread a daemon, so a pending report never keeps the JVM
    // alive.
    this.timer = new Timer(ReportKeyCipher.decrypt(""), true);
    try {
      // The address is a prefix, the caller's string, a suffix and the digit 2, joined in that
      // order. A malformed result becomes an IllegalArgumentException that does not carry the
      // original cause.
      this.url = new URL(new StringBuilder().insert(0, ReportTextCipher.decrypt("")).append(str).append(ReportKeyCipher.decrypt("")).append(2).toString());
    }
    catch (MalformedURLException e) {
      throw new IllegalArgumentException();
    }
    this.monitor = monitor;
    this.interval = interval;
    // refuses to work past a fixed expiry date
    try {
      if (new Date().after(
          new Date(1527541200372L)))
        throw new Throwable(ReportTextCipher.decrypt(""));
    }
    catch (Throwable e) {
      // The Throwable thrown just above lands here and goes to rethrow, so the constructor can
      // fail with a checked Throwable it never declares.
      throw rethrow(e);
    }
  }

  public void recordMemory() {
    putExtra(ReportKeyCipher.decrypt(""), Runtime.getRuntime().totalMemory());
    putExtra(ReportTextCipher.decrypt(""), Runtime.getRuntime().maxMemory());
    putExtra(ReportKeyCipher.decrypt(""), Runtime.getRuntime().freeMemory());
    putExtra(ReportTextCipher.decrypt(""), Runtime.getRuntime().availableProcessors());
    this.monitor.onMemoryRecorded(this);
  }

  public void putExtra(String str, Object obj) {
    synchronized (this.lock) {
      this.extras.put(str, obj);
    }
  }

  public void putDefault(String str, Object obj) {
    synchronized (this.lock) {
      this.defaults.put(str, obj);
    }
  }

  private void collectBasics() {
    collectJvmArgs();
    putDefault(ReportKeyCipher.decrypt(""), this.sessionId);
    putExtra(ReportTextCipher.decrypt(""), this.sessionId);
    putExtra(ReportKeyCipher.decrypt(""), System.getProperty(ReportTextCipher.decrypt("")));
    putExtra(ReportKeyCipher.decrypt(""), System.getProperty(ReportTextCipher.decrypt("")));
    putExtra(ReportKeyCipher.decrypt(""), System.getProperty(ReportTextCipher.decrypt("")));
    putExtra(ReportKeyCipher.decrypt(""), System.getProperty(ReportTextCipher.decrypt("")));
    putExtra(ReportKeyCipher.decrypt(""), "");
    this.monitor.onInfoCollected(this);
  }

  private void collectJvmArgs() {
    List args = ManagementFactory.getRuntimeMXBean().getInputArguments();
    // i counts only matching arguments, so the keys get dense indices. If the first and fourth
    // arguments match, they are stored under indices 0 and 1, and the count stored afterwards is
    // 2.
    int i = 0;
    for (Iterator localIterator = args.iterator(); localIterator.hasNext(); ) { String arg = (String)localIterator.next();
      if (arg.startsWith(ReportTextCipher.decrypt("")))
        putDefault(new StringBuilder().insert(0, ReportKeyCipher.decrypt("")).append(i++).append(ReportTextCipher.decrypt("")).toString(), arg);
    }
    putDefault(ReportKeyCipher.decrypt(""), i);
  }

  public void start() {
    try {
      // started is set before collecting and scheduling, so a second call does nothing even if the
      // first one threw partway through.
      if (!this.started) {
        this.started = true;
        collectBasics();
        // A delay of 0 sends the first report at once, and the period of 900000 ms repeats it
        // every 15 minutes.
        this.timer.schedule(new TimerTask()
        {
          private static final String EMPTY = "";

          {
            // If the current time is past the fixed instant, building the task throws, the outer
            // catch rethrows it, and nothing is scheduled.
            if (new Date().after(new Date(1527541200372L)))
              throw new Throwable(TaskTextCipher.decrypt(""));
          }

          @Override
          public void run()
          {
            // When the monitor declines, this tick sends nothing and the counter does not advance,
            // so the extras wait for the next allowed tick.
            if (Reporter.monitorOf(Reporter.this).shouldReport())
            {
              Map map;
              synchronized (Reporter.lockOf(Reporter.this)) {
                // A copy is posted, so the network call runs outside the lock and later puts
                // cannot change a report already in flight.
                map = Maps.newHashMap(Reporter.defaultsOf(Reporter.this));
                // extras are only sent with the first report
                if (Reporter.counterOf(Reporter.this) == 0) {
                  map.putAll(Reporter.extrasOf(Reporter.this));
                }
                // nextCounter returns the value before incrementing, so the first report carries
                // 0. The zero check above must run before this call, or the extras would never be
                // sent.
                map.put(TaskTextCipher.decrypt(""), Integer.valueOf(Reporter.nextCounter(Reporter.this)));
                map.put(SessionKeyCipher.decrypt(""), Reporter.sessionIdOf(Reporter.this));
              }
              HttpUtil.post(Reporter.urlOf(Reporter.this), map, true);
            }
          }
        }
        , 0L, 900000L);
      }
    }
    catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void stop()
  {
    this.timer.cancel();
  }

  public long getInterval() {
    return this.interval;
  }

  public String getSessionId() {
    return this.sessionId;
  }

  public boolean isStarted() {
    return this.started;
  }

  public Map snapshot() {
    Map snapshot = Maps.newLinkedHashMap();
    synchronized (this.lock) {
      // recordMemory re-enters the same lock through putExtra, which Java monitors allow, so the
      // memory figures are refreshed before copying.
      recordMemory();
      for (Iterator localIterator = this.extras.entrySet().iterator(); localIterator.hasNext(); ) { Map.Entry entry = (Map.Entry)localIterator.next();
        // Extras are copied first and defaults second, so a key present in both shows the
        // default's value. Because toString is called on each value, neither map may hold null
        // here.
        snapshot.put(entry.getKey(), entry.getValue().toString());
      }
      for (Iterator localIterator = this.defaults.entrySet().iterator(); localIterator.hasNext(); ) { Map.Entry entry = (Map.Entry)localIterator.next();
        snapshot.put(entry.getKey(), entry.getValue().toString());
      }
    }

    return snapshot;
  }

  // undoes the alternating XOR applied to string literals, from the last char backwards
  public static String decrypt(String encoded)
  {
    // For a length of 3, index 2 is XORed with 0x23, index 1 with 0x2E and index 0 with 0x23. The
    // inner decrement from 0 then breaks out of the loop.
    int length = encoded.length();
    char[] chars = new char[length];
    for (int i = length - 1; i >= 0; i--) {
      chars[i] = (char)(encoded.charAt(i) ^ 0x23);
      if (i-- == 0)
        break;
      chars[i] = (char)(encoded.charAt(i) ^ 0x2E);
    }

    return new String(chars);
  }

  // throws a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable localThrowable) throws T
  {
    // Erasure makes this cast unchecked, and callers let T be inferred as RuntimeException, so no
    // throws clause is needed. The return type only lets callers write throw rethrow(e).
    throw (T) localThrowable;
  }

  public static ReportMonitor monitorOf(Reporter param0)
  {
    return param0.monitor;
  }

  public static int counterOf(Reporter param0)
  {
    return param0.counter;
  }

  public static Object lockOf(Reporter param0)
  {
    return param0.lock;
  }

  public static Map defaultsOf(Reporter param0)
  {
    return param0.defaults;
  }

  public static Map extrasOf(Reporter param0)
  {
    return param0.extras;
  }

  public static URL urlOf(Reporter param0)
  {
    return param0.url;
  }

  public static int nextCounter(Reporter param0)
  {
    return param0.counter++;
  }

  public static String sessionIdOf(Reporter param0)
  {
    return param0.sessionId;
  }

  public static String userAgent;
  public static String language;

  public static void log(String message)
  {
  }

  public static GameSettings settings()
  {
    return null;
  }

  public static String getVersion()
  {
    return "";
  }

  public static String readAll(java.io.InputStream stream) throws java.io.IOException
  {
    // Reads the whole stream into a String using the platform default charset.
    return org.apache.commons.io.IOUtils.toString(stream);
  }

  public static String[] split(String data, String separators)
  {
    return org.apache.commons.lang3.StringUtils.split(data, separators);
  }

  /**
   * Plain lexicographic comparison: "1.5" against "1.7" returns '5' minus '7', which is -2.
   */
  public static int compareVersion(String first, String second)
  {
    return first.compareTo(second);
  }

  public static void apply(String version)
  {
  }
}
