/*
 * Uses reflection to find the boolean field of Options that setFlagMode controls, then reads that
 * field through a static cache. findToggleField records every declared boolean field, calls
 * setFlagMode(false) and then setFlagMode(true), and keeps the fields that went from false to
 * true; it accepts exactly one match. readFlag caches the field it finds. After any lookup or read
 * failure it sets fallbackFlag and returns true from then on without searching again.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ToggleFieldAccess {
    private static Field cachedField = null;
    private static boolean fallbackFlag = false;

    // Finds the single boolean field of Options that setFlagMode switches from false to true
    private static Field findToggleField(Options options) {
        int i;
        try {
            List<Field> flags = new ArrayList<>();
            List<Boolean> baseValues = new ArrayList<>();

            Field[] declared = Options.class.getDeclaredFields();
            for (i = 0; i < declared.length; i++) {
                Field current;
                if ((current = declared[i]).getType() == boolean.class) {
                    current.setAccessible(true);
                    flags.add(current);
                    baseValues.add((Boolean) current.get(options));
                }
            }

            // setFlagMode changes the live options object, so the probe alters the instance passed
            // in.
            options.setFlagMode(false);
            List<Boolean> stageOneValues = new ArrayList<>();
            for (Field flag : flags) {
                stageOneValues.add((Boolean) flag.get(options));
            }

            options.setFlagMode(true);
            List<Boolean> stageTwoValues = new ArrayList<>();
            for (Field flag : flags) {
                stageTwoValues.add((Boolean) flag.get(options));
            }

            List<Field> detected = new ArrayList<>();
            for (i = 0; i < flags.size(); i++) {
                Field current = flags.get(i);
                Boolean stageAValue = stageOneValues.get(i);
                Boolean stageBValue = stageTwoValues.get(i);

                if (!stageAValue && stageBValue) {
                    detected.add(current);
                    // Each detected field is set back to the value it had before the probe.
                    current.set(options, baseValues.get(i));
                }
            }

            // Zero matches and several ambiguous matches both fall through to the error log and
            // return null.
            if (detected.size() == 1) {
                return detected.get(0);
            }
        }
        catch (Exception ex) {
            Log.error(ex.getClass().getName() + CommandStrings.decodeString("") + ex.getMessage());
        }

        Log.error(NioStartupStrings.decodeString(""));
        return null;
    }

    public static boolean readFlag(Options options) {
        if (cachedField == null) {
            // Once fallbackFlag is set, the search is never repeated, so later reads skip the
            // reflection scan and the setFlagMode calls.
            if (fallbackFlag) {
                return true;
            }
            cachedField = findToggleField(options);
            if (cachedField == null) {
                fallbackFlag = true;
                return true;
            }
        }

        try {
            return cachedField.getBoolean(options);
        }
        catch (Exception ex) {
            Log.error(CommandStrings.decodeString(""));
            Log.error(ex.getClass().getName() + NioStartupStrings.decodeString("") + ex.getMessage());
            fallbackFlag = true;
            return true;
        }
    }

    /**
     * This constructor declares throws Throwable, so the expiry check throws its checked Throwable
     * directly without a rethrow helper.
     */
    public ToggleFieldAccess() throws Throwable {
        Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
            throw new Throwable(CommandStrings.decodeString(""));
        }
    }
}
