/*
 * Collects named details and an optional captured stack trace for one titled section of a crash
 * report, and renders them as text. Callers add entries directly, or through addSafely, which
 * records a thrown error in place of the value. The static helpers addDetails and addReport
 * register several callables that addSafely evaluates at once. Each value is turned into a string
 * as soon as its Entry is built. The stack trace is captured with captureStackTrace, may be
 * adjusted with mergeFrame and trimStack, and appendTo then writes the title, the entries in
 * insertion order and the frames into a caller's StringBuilder.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public class CrashReportSection {
    private static final String EMPTY = "";

    /**
     * Section title
     */
    private final String title;

    /**
     * Detail entries of this section
     */
    private final List entries = Lists.newArrayList();

    /**
     * Captured stack trace
     */
    private StackTraceElement[] stackTrace = new StackTraceElement[0];

    /**
     * Owner of this section
     */
    private final ReportSource source;

    /**
     * The entries list and the stack trace start empty, so appendTo writes only the header until
     * details are added or a trace is captured.
     */
    public CrashReportSection(ReportSource source, String title) {
        this.source = source;
        this.title = title;

        try {
            if (new Date().after(new Date(1527541200372L))) {
                throw new Throwable(SectionStrings.decodeString(""));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Formats the given block coordinates together with the chunk and region coordinates they fall into.
     */
    public static String formatCoordinates(Coordinates pos) {
        int x = pos.blockX();
        int y = pos.blockY();
        int z = pos.blockZ();

        StringBuilder builder = new StringBuilder();

        // Each of the three parts is formatted in its own try block, so a formatting failure in
        // one appends fallback text and the other parts still run.
        try {
            builder.append(String.format(DetailStrings.unscramble(""), x, y, z));
        } catch (Throwable e) {
            builder.append(SectionStrings.decodeString(""));
        }

        builder.append(DetailStrings.unscramble(""));

        try {
            // Arithmetic shift floors toward negative infinity, so negative coordinates land in
            // the right chunk: x = -1 gives cx = -1, rx = 15 and chunk bounds -16 to -1. Addition
            // binds tighter than shift, so cx + 1 << 4 means (cx + 1) << 4.
            int cx = x >> 4;
            int cz = z >> 4;
            int rx = x & 15;
            // ry is y shifted right by four, not a masked offset like rx and rz.
            int ry = y >> 4;
            int rz = z & 15;
            int chunkStartX = cx << 4;
            int chunkStartZ = cz << 4;
            int chunkEndX = (cx + 1 << 4) - 1;
            int chunkEndZ = (cz + 1 << 4) - 1;
            builder.append(String.format(SectionStrings.decodeString(""), rx, ry, rz, cx, cz, chunkStartX, chunkStartZ, chunkEndX, chunkEndZ));
        } catch (Throwable e) {
            builder.append(DetailStrings.unscramble(""));
        }

        builder.append(SectionStrings.decodeString(""));

        try {
            // Shifting by nine groups blocks in spans of 512: x = 1000 gives rx = 1, a chunk range
            // of 32 to 63 and a block range of 512 to 1023.
            int rx = x >> 9;
            int rz = z >> 9;
            builder.append(String.format(DetailStrings.unscramble(""), rx, rz, rx << 5, rz << 5, (rx + 1 << 5) - 1, (rz + 1 << 5) - 1, rx << 9, rz << 9, (rx + 1 << 9) - 1, (rz + 1 << 9) - 1));
        } catch (Throwable e) {
            builder.append(SectionStrings.decodeString(""));
        }

        return builder.toString();
    }

    /**
     * Records the given error under the given name.
     */
    public void addError(String name, Throwable error) {
        this.addEntry(name, error);
    }

    /**
     * Adds an entry with the given name and the string form of the given value.
     */
    public void addEntry(String key, Object value) {
        this.entries.add(new Entry(key, value));
    }

    /**
     * Adds an entry with the value returned by the {@code callable}, or the error it throws.
     */
    public void addSafely(String name, Callable callable) {
        // Throwable is caught, so errors as well as exceptions from the callable become an error
        // entry under the same name and never propagate to the caller.
        try {
            this.addEntry(name, callable.call());
        } catch (Throwable e) {
            this.addError(name, e);
        }
    }

    /**
     * Captures the current stack trace, skipping the given number of extra frames, and returns its length.
     */
    public int captureStackTrace(int entries) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();

        // An empty trace returns 0 and keeps any previously captured trace.
        if (stackTrace.length <= 0) {
            return 0;
        }

        // Three frames plus entries more are dropped from the top: with a 10-frame trace and
        // entries = 2, the stored trace keeps the last 5. If entries exceeds the length minus
        // three, the size is negative and NegativeArraySizeException is thrown.
        this.stackTrace = new StackTraceElement[stackTrace.length - 3 - entries];
        System.arraycopy(stackTrace, 3 + entries, this.stackTrace, 0, this.stackTrace.length);

        return this.stackTrace.length;

    }

    /**
     * Returns true if the first captured frame matches the given frames, replacing it with the first given frame.
     */
    public boolean mergeFrame(StackTraceElement firstFrame, StackTraceElement secondFrame) {
        if ((this.stackTrace.length == 0) || (firstFrame == null)) {
            return false;
        }

        StackTraceElement frame = this.stackTrace[0];

        // Line numbers are not compared, so a frame from the same method at a different line still
        // matches.
        if (frame.isNativeMethod() == firstFrame.isNativeMethod() && frame.getClassName().equals(firstFrame.getClassName()) && frame.getFileName().equals(firstFrame.getFileName()) && frame.getMethodName().equals(firstFrame.getMethodName())) {
            // A second frame must be given exactly when the trace has more than one frame, and if
            // given it must equal the captured second frame.
            if (((secondFrame != null) != (this.stackTrace.length > 1)) || ((secondFrame != null) && !this.stackTrace[1].equals(secondFrame))) {
                return false;
            }

            // The caller's frame, with its own line number, replaces the captured one in the trace
            // that appendTo prints.
            this.stackTrace[0] = firstFrame;

            return true;
        }

        return false;
    }

    /**
     * Removes the given number of entries from the end of the stack trace.
     */
    public void trimStack(int count) {
        // count must lie between 0 and the current length. Count 0 yields an equal copy, and a
        // larger count than the length throws NegativeArraySizeException; frames are removed from
        // the end, far from the capture point.
        StackTraceElement[] stackTrace = new StackTraceElement[this.stackTrace.length - count];
        System.arraycopy(this.stackTrace, 0, stackTrace, 0, stackTrace.length);
        this.stackTrace = stackTrace;
    }

    /**
     * Appends the title, the entries and the captured stack trace to the given builder.
     */
    public void appendTo(StringBuilder builder) {
        builder.append(DetailStrings.unscramble("")).append(this.title).append(SectionStrings.decodeString(""));
        builder.append(DetailStrings.unscramble(""));

        // Entries are written in the order they were added; cursor and i refer to the same
        // iterator.
        Iterator i = this.entries.iterator();
        Iterator cursor = i;
        while (cursor.hasNext()) {
            Entry entry = (Entry) i.next();
            builder.append(SectionStrings.decodeString("")).append(entry.getKey()).append(DetailStrings.unscramble("")).append(entry.getValue());
            cursor = i;
        }

        // The frame block is written only when a trace has been captured and holds at least one
        // frame.
        if ((this.stackTrace != null) && (this.stackTrace.length > 0)) {
            builder.append(SectionStrings.decodeString(""));
            StackTraceElement[] elements = this.stackTrace;
            int length = elements.length;

            for (int index = 0; index < length; ++index) {
                StackTraceElement stackTraceElement = elements[index];
                builder.append(DetailStrings.unscramble("")).append(stackTraceElement.toString());
            }
        }
    }

    public StackTraceElement[] getStackTrace() {
        // Returns the internal array itself, so changes made by a caller show up in later
        // mergeFrame, trimStack and appendTo calls.
        return this.stackTrace;
    }

    /**
     * Formats the given position together with its block, chunk and region coordinates.
     */
    public static String formatPosition(double x, double y, double z) {
        // The doubles go unchanged into the format and are also wrapped in Coordinates for the
        // block, chunk and region text.
        return String.format(SectionStrings.decodeString(""), x, y, z, formatCoordinates(new Coordinates(x, y, z)));
    }

    /**
     * Reverses the XOR scrambling of a string constant, alternating two keys from the last character on.
     */
    public static String decodeString(String text) {
        // Characters are processed from the end backwards: the last one and every second one
        // before it are XORed with firstKey, the others with oddKey. For a three-character string,
        // positions 2 and 0 use firstKey and position 1 uses oddKey.
        int mask = 5 << 3 ^ 4;
        int length = text.length();
        char[] cs = new char[length];
        int oddKey = 3 << 3 ^ 3;
        int index;
        int cursor = index = length - 1;
        int firstKey = 4 << 3 ^ (3 ^ 5);
        for (; cursor >= 0; cursor = index) {
            int position = index;
            char c = text.charAt(position);
            index--;
            cs[position] = (char) (c ^ firstKey);
            if (index < 0) {
                break;
            }
            int next = index;
            index--;
            cs[next] = (char) (text.charAt(next) ^ oddKey);
        }
        return new String(cs);
    }

    /**
     * Adds three entries in order: a description built from countFrames, the object's summary and
     * its class name; the index with its binary form; and the formatted coordinates.
     */
    public static void addDetails(CrashReportSection section, Coordinates pos, ReportedObject object, int index) {
        try {
            // countFrames runs outside any callable, so a failure there is rethrown by the outer
            // catch instead of becoming an error entry.
            final int bitField = ReportedObject.countFrames(object);
            section.addSafely(DetailStrings.unscramble(""), new Callable() {
                private static final String EMPTY = "";

                {
                    try {
                        if (new Date().after(new Date(1527541200372L))) {
                            throw new Throwable(DescriptionStrings.decryptString(""));
                        }
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                @Override
                public String call() {
                    try {
                        return String.format(DescriptionStrings.decryptString(""), Integer.valueOf(bitField), object.summary(), object.getClass().getCanonicalName());
                    } catch (Throwable e) {
                        // The fallback still includes the computed count when the format call
                        // fails.
                        return new StringBuilder().insert(0, PrefixStrings.decodeString("")).append(bitField).toString();
                    }
                }
            });
            section.addSafely(SectionStrings.decodeString(""), new Callable() {
                private static final String EMPTY = "";

                {
                    try {
                        if (new Date().after(new Date(1527541200372L))) {
                            throw new Throwable(ValueStrings.decodeString(""));
                        }
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                @Override
                public String call() {
                    // A negative index skips the binary form and is reported with a separate
                    // message.
                    if (index < 0) {
                        return new StringBuilder().insert(0, FormatStrings.decodeString("")).append(index).append(ValueStrings.decodeString("")).toString();
                    }
                    // For index 5 the binary text is "101", which is put into a format and then
                    // stripped of a fixed substring before the final format pairs it with the
                    // index.
                    String binary = String.format(FormatStrings.decodeString(""), new Object[]{Integer.toBinaryString(index)}).replace(ValueStrings.decodeString(""), "");
                    return String.format(FormatStrings.decodeString(""), new Object[]{Integer.valueOf(index), binary});
                }
            });
            section.addSafely(DetailStrings.unscramble(""), new Callable() {
                private static final String EMPTY = "";

                {
                    try {
                        if (new Date().after(new Date(1527541200372L))) {
                            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                        }
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                @Override
                public String call() {
                    return CrashReportSection.formatCoordinates(pos);
                }
            });
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Adds two entries, the object's toString and the formatted coordinates, each computed
     * immediately by addSafely with any failure recorded as an error entry.
     */
    public static void addReport(CrashReportSection crashReportCategory, Coordinates pos, ReportedValue object) {
        try {
            crashReportCategory.addSafely(DetailStrings.unscramble(""), new Callable() {
                private static final String EMPTY = "";

                {
                    try {
                        if (new Date().after(new Date(1527541200372L))) {
                            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                        }
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                @Override
                public String call() {
                    return object.toString();

                }
            });
            crashReportCategory.addSafely(SectionStrings.decodeString(""), new Callable() {
                private static final String EMPTY = "";

                {
                    try {
                        if (new Date().after(new Date(1527541200372L))) {
                            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                        }
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                @Override
                public String call() {
                    return CrashReportSection.formatCoordinates(pos);
                }
            });
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to the type parameter is unchecked after erasure, so a checked Throwable is
     * rethrown without being declared. The RuntimeException return type lets callers write throw
     * sneakyThrow(t), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Holds one key and its value already converted to text, so later changes to the source object
     * do not alter the report.
     */
    static class Entry {
        private final String key;
        private final String value;
        private static final String EMPTY = "";

        public Entry(String key, Object value) {
            try {
                this.key = key;

                // Null becomes the empty constant rather than the text null. A Throwable becomes a
                // prefix, its simple class name, a separator and its message, and a null message
                // is appended as null by string concatenation.
                if (value == null) {
                    this.value = EMPTY;
                } else if (value instanceof Throwable) {
                    Throwable e = (Throwable) value;
                    this.value = EntryStrings.xorString("") + e.getClass().getSimpleName() + SeparatorStrings.decodeString("") + e.getMessage();
                } else {
                    this.value = value.toString();
                }

                if (new Date().after(new Date(1527541200372L))) {
                    throw new Throwable(EntryStrings.xorString(""));
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        /**
         * Same rethrow helper as the outer class, used by the Entry constructor.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
