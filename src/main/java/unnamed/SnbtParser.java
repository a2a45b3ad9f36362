/*
 * Parses a text form of nested tag data into a tree of Compound, List and Primitive nodes, then
 * converts that tree into Nbt tag objects. parseCompound is the entry point: it trims the input,
 * checks its opening prefix, uses countElements to require exactly one top-level bracket group,
 * and hands the text to createTag. createTag removes the outer delimiters and asks findValueEnd,
 * which builds on indexOfUnquoted and cutElement, for each next element. parseEntry splits each
 * element into key and value and recurses through tagFromPair back into createTag. The parser's
 * constructor and each node constructor compare the current time with a fixed instant and throw
 * once it has passed.
 */
package unnamed;

import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.Iterator;
import java.util.Stack;
import java.util.regex.Pattern;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SnbtParser {
    private static final String EMPTY = "";
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Values this pattern matches skip the list branch of createTag even when they carry the list
     * prefix, so they fall through to Primitive.
     */
    private static final Pattern ARRAY_PATTERN = Pattern.compile(StringDecoder.decode(""));

    public SnbtParser() {
        try {
            // refuses to run after a fixed point in time
            Date date = new Date(1527541200372L);
            // new Date() reads the current clock; the Throwable raised here is caught just below
            // and rethrown unchecked, so construction fails with it.
            if (new Date().after(date)) {
                throw new Throwable(TextDecoder.decode(""));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Splits one element into key and value and builds its node. The flag is passed on as list
     * mode, where a bare value, or one starting with either prefix tested in extractKey, needs no
     * key and gets the empty name.
     */
    private static Any parseEntry(String input, boolean tag) throws SnbtException {
        String key = extractKey(input, tag);
        String value = extractValue(input, tag);
        return tagFromPair(new String[] { key, value });
    }

    /**
     * Returns the trimmed text after the first unquoted colon. In list mode, an element whose
     * trimmed form starts with either tested prefix, or that has no unquoted colon, is returned
     * whole. Elsewhere a missing colon throws. For "  a : 5 " the colon is at 4 and the result is
     * "5".
     */
    private static String extractValue(String input, boolean inList) throws SnbtException {
        String s = input;
        if (inList) {
            s = input.trim();

            if (s.startsWith(StringDecoder.decode("")) || s.startsWith(TextDecoder.decode(""))) {
                return s;
            }
        }

        int i = indexOfUnquoted(input, ':');

        if (i == -1) {
            if (inList) {
                return s;
            } else {
                throw new SnbtException(StringDecoder.decode("") + input);
            }
        } else {
            return input.substring(i + 1).trim();
        }
    }

    // Position of the first unquoted occurrence of the character, or -1 once a bracket opens first
    private static int indexOfUnquoted(String string, char target) {
        // flag is true while outside a quoted run and an unescaped double quote (34) flips it, so
        // the target, '{' (123) and '[' (91) are only seen outside quotes.
        boolean flag = true;

        for (int i = 0; i < string.length(); ++i) {
            char c = string.charAt(i);

            if (c == 34) {
                if (!isEscaped(string, i)) {
                    flag = !flag;
                }
            } else if (flag) {
                if (c == target) {
                    return i;
                }

                if (c == 123 || c == 91) {
                    return -1;
                }
            }
        }

        return -1;
    }

    /**
     * Expects the name first and the value second; further elements are ignored, and fewer than
     * two throws ArrayIndexOutOfBoundsException.
     */
    public static Any tagFromPair(String... pair) throws SnbtException {
        return createTag(pair[0], pair[1]);
    }

    /**
     * Finds where the next element of a compound or list body ends and returns the body's prefix
     * up to that point. A compound entry (named) must have a key colon before any comma, and
     * scanning resumes after that colon. For a list item the colon counts only when a comma
     * follows it; otherwise scanning starts at index 0. For the named body "a:1,b:2" the colon is
     * 1, the comma 3, and cutElement returns "a:1".
     */
    private static String findValueEnd(String input, boolean named) throws SnbtException {
        int i = indexOfUnquoted(input, ':');
        int j = indexOfUnquoted(input, ',');

        if (named) {
            if (i == -1) {
                throw new SnbtException(StringDecoder.decode("") + input);
            }

            if (j != -1 && j < i) {
                throw new SnbtException(TextDecoder.decode("") + input);
            }
        } else if (i == -1 || i > j) {
            i = -1;
        }

        return cutElement(input, i);
    }

    /**
     * Counterpart of extractValue: returns the trimmed text before the first unquoted colon, or
     * the empty name in list mode when the element starts with either tested prefix or has no
     * colon.
     */
    private static String extractKey(String input, boolean inList) throws SnbtException {
        String s = input;

        if (inList) {
            s = input.trim();

            if (s.startsWith(StringDecoder.decode("")) || s.startsWith(TextDecoder.decode(""))) {
                return "";
            }
        }

        int i = indexOfUnquoted(input, ':');

        if (i == -1) {
            if (inList) {
                return "";
            } else {
                throw new SnbtException(StringDecoder.decode("") + input);
            }
        } else {
            return input.substring(0, i).trim();
        }
    }

    /**
     * Chooses the node type from the trimmed value. One prefix gives a Compound; the other gives a
     * List unless ARRAY_PATTERN matches; anything else becomes a Primitive holding the text. Both
     * container branches drop the first and last characters as the enclosing delimiters.
     */
    public static Any createTag(String name, String value) throws SnbtException {
        value = value.trim();

        if (value.startsWith(TextDecoder.decode(""))) {
            value = value.substring(1, value.length() - 1);
            Compound compound = new Compound(name);

            // Each pass consumes one entry plus the single separator character after it. An empty
            // entry, as between two adjacent separators, adds no child.
            while (value.length() > 0) {
                String entry = findValueEnd(value, true);

                if (entry.length() > 0) {
                    compound.children.add(parseEntry(entry, false));
                }

                // No character follows the entry, so the body is used up. For "a:1,b:2" the first
                // pass takes "a:1" and the ',' and leaves "b:2". The second entry is all 3
                // characters, and 3 < 4 ends the loop.
                if (value.length() < entry.length() + 1) {
                    break;
                }

                char c = value.charAt(entry.length());

                // Any character other than a comma or a bracket right after an element is
                // rejected; the message carries that character and the rest of the text.
                if (c != ',' && c != '{' && c != '}' && c != '[' && c != ']') {
                    throw new SnbtException(StringDecoder.decode("") + c + TextDecoder.decode("") + value.substring(entry.length()));
                }

                value = value.substring(entry.length() + 1);
            }

            return compound;
        }
        if (value.startsWith(StringDecoder.decode("")) && !ARRAY_PATTERN.matcher(value).matches()) {
            value = value.substring(1, value.length() - 1);
            List list = new List(name);

            while (value.length() > 0) {
                // Items are cut in list mode and parsed without a required key, so each item
                // normally gets the empty name.
                String entry = findValueEnd(value, false);

                if (entry.length() > 0) {
                    list.items.add(parseEntry(entry, true));
                }

                if (value.length() < entry.length() + 1) {
                    break;
                }

                char c = value.charAt(entry.length());

                if (c != ',' && c != '{' && c != '}' && c != '[' && c != ']') {
                    throw new SnbtException(TextDecoder.decode("") + c + StringDecoder.decode("") + value.substring(entry.length()));
                }

                value = value.substring(entry.length() + 1);
            }

            return list;
        }
            // The value was trimmed above; its scalar type is decided only later, in
            // Primitive.toTag.
            return new Primitive(name, value);
    }

    // Cuts the leading element after the given separator index, stopping at a top-level comma
    private static String cutElement(String string, int index) throws SnbtException {
        // stack holds the '{' and '[' still open outside quotes, so only a comma at depth zero
        // ends the element.
        java.util.Stack<Character> stack = new Stack<>();
        boolean flag = false;
        // endedInQuote records that the element's first non-space character opened a quote;
        // lastQuoteChar is the position of the latest closing quote. Together they end a quoted
        // element at its closing quote.
        boolean endedInQuote = false;
        boolean hasElementStarted = false;
        int lastQuoteChar = 0;
        // Scanning starts just after the separator index, so -1 starts at 0. The returned text
        // still begins at 0 and so keeps any key part.
        int prev = ++index;

        for (int stringLen = string.length(); prev < stringLen; ++prev) {
            char c = string.charAt(prev);

            if (c == 34) {
                // A backslash-escaped quote outside a quoted run throws; inside one it is kept as
                // content.
                if (isEscaped(string, prev)) {
                    if (!flag) {
                        throw new SnbtException(TextDecoder.decode("") + string);
                    }
                } else {
                    flag = !flag;

                    if (flag && !hasElementStarted) {
                        endedInQuote = true;
                    }

                    if (!flag) {
                        lastQuoteChar = prev;
                    }
                }
            } else {
                if (!flag) {
                    if (c == 123 || c == 91) {
                        stack.push(c);
                    }

                    // A closing bracket must match the most recent open one: a '}' (125) with '['
                    // on top, or with nothing open, throws, and ']' (93) is checked the same way.
                    if (c == 125 && (stack.isEmpty() || stack.pop() != '{')) {
                        throw new SnbtException(StringDecoder.decode("") + string);
                    }

                    if (c == 93 && (stack.isEmpty() || stack.pop() != '[')) {
                        throw new SnbtException(TextDecoder.decode("") + string);
                    }

                    if (c == 44 && stack.isEmpty()) {
                        return string.substring(0, prev);
                    }
                }
            }

            if (!Character.isWhitespace(c)) {
                // Once a quoted element has closed, the first non-space character other than that
                // quote ends the element right after the quote. For the text "ab"x, quotes
                // included, the quote closes at 3, so the x at 4 returns "ab" with its quotes.
                if (!flag && endedInQuote && lastQuoteChar != prev) {
                    return string.substring(0, lastQuoteChar + 1);
                }

                hasElementStarted = true;
            }
        }

        // With no top-level comma, the element runs to the end of the string.
        return string.substring(0, prev);
    }

    /**
     * A character is escaped when the one before it is a backslash (92) that is not itself
     * escaped, checked recursively back through the run of backslashes. After a\ a quote is
     * escaped; after a\\ it is not, since the first backslash escapes the second.
     */
    private static boolean isEscaped(String string, int index) {
        return index > 0 && string.charAt(index - 1) == 92 && !isEscaped(string, index - 1);
    }

    /**
     * Accepts only input starting with the compound prefix, and countElements must report exactly
     * one top-level group, so two back-to-back groups are rejected before parsing. The prefix test
     * is the same expression createTag uses for its compound branch, and the cast on the result
     * relies on that branch.
     */
    public static NbtCompound parseCompound(String value) throws SnbtException {
        value = value.trim();

        if (!value.startsWith(TextDecoder.decode(""))) {
            throw new SnbtException(StringDecoder.decode(""));
        }

        if (countElements(value) != 1) {
            throw new SnbtException(TextDecoder.decode(""));
        }
            return (NbtCompound) createTag(StringDecoder.decode(""), value).toTag();
    }

    /**
     * Counts top-level bracket groups and throws when quotes stay open or brackets fail to nest
     * and match. A group is counted when an opening bracket arrives with the stack empty, so
     * "{a:[1]}{b:2}" gives 2. Non-empty text without brackets counts as 1, and the empty string as
     * 0.
     */
    public static int countElements(String string) throws SnbtException {
        int count = 0;
        boolean flag = false;
        java.util.Stack<Character> stack = new Stack<>();
        int index = 0;

        while (index < string.length()) {
            char c = string.charAt(index);

            if (c == 34) {
                if (isEscaped(string, index)) {
                    if (!flag) {
                        throw new SnbtException(TextDecoder.decode("") + string);
                    }
                } else {
                    flag = !flag;
                }
            } else if (!flag) {
                if (c != 123 && c != 91) {
                    if (c == 125 && (stack.isEmpty() || stack.pop() != '{')) {
                        throw new SnbtException(StringDecoder.decode("") + string);
                    }

                    if (c == 93 && (stack.isEmpty() || stack.pop() != '[')) {
                        throw new SnbtException(TextDecoder.decode("") + string);
                    }
                } else {
                    if (stack.isEmpty()) {
                        ++count;
                    }

                    stack.push(c);
                }
            }

            ++index;
        }

        if (flag) {
            throw new SnbtException(StringDecoder.decode("") + string);
        } else if (!stack.isEmpty()) {
            throw new SnbtException(TextDecoder.decode("") + string);
        } else {
            if (count == 0 && !string.isEmpty()) {
                count = 1;
            }

            return count;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Node for a keyed group; its name is the key under which the parent stores it, and children
     * keeps the entries in source order.
     */
    static class Compound extends Any {
        private static final String EMPTY = "";

        /**
         * The implicit Any constructor runs first, so each instance performs the time check twice.
         */
        public Compound(String name) {
            try {
                this.name = name;
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        public java.util.List<Any> children = Lists.newArrayList();

        @Override
        public NbtTag toTag() {
            NbtCompound nbt = new NbtCompound();
            Iterator<Any> iterator = this.children.iterator();
            while (iterator.hasNext()) {
                Any value = (Any) iterator.next();
                nbt.put(value.name, value.toTag());
            }
            return nbt;
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Node for an ordered sequence; item names, usually empty, are not used when converting.
     */
    static class List extends Any {
        private static final String EMPTY = "";

        public List(String name) {
            try {
                this.name = name;
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        public java.util.List<Any> items = Lists.newArrayList();

        @Override
        public NbtTag toTag() {
            NbtList list = new NbtList();
            Iterator<Any> iterator = this.items.iterator();
            while (iterator.hasNext()) {
                Any value = (Any) iterator.next();
                list.add(value.toTag());
            }
            return list;
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Leaf holding scalar text; its tag type is chosen only when toTag runs.
     */
    static class Primitive extends Any {
        private static final String EMPTY = "";
        private static final Pattern DOUBLE_PATTERN = Pattern.compile(LiteralDecoder.decode(""));

        private static final Pattern DOUBLE_SUFFIX_PATTERN = Pattern.compile(LiteralDecoder.decode(""));
        private static final Pattern FLOAT_SUFFIX_PATTERN = Pattern.compile(ConstantDecoder.decode(""));
        private static final Pattern BYTE_SUFFIX_PATTERN = Pattern.compile(LiteralDecoder.decode(""));
        private static final Pattern LONG_SUFFIX_PATTERN = Pattern.compile(ConstantDecoder.decode(""));
        private static final Pattern SHORT_SUFFIX_PATTERN = Pattern.compile(LiteralDecoder.decode(""));
        private static final Pattern INT_PATTERN = Pattern.compile(ConstantDecoder.decode(""));

        /**
         * omitEmptyStrings drops empty pieces, so the body 1,,2 yields two numbers. A piece made
         * only of spaces survives, trims to empty and fails to parse.
         */
        private static final Splitter SPLITTER = Splitter.on(',').omitEmptyStrings();
        public String value;
        public Primitive(String name, String value) {
            try {
                this.name = name;
                this.value = value;
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable(ConstantDecoder.decode(""));
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public NbtTag toTag() {
            try {
                if (DOUBLE_SUFFIX_PATTERN.matcher(value).matches()) {
                    return new NbtDouble(Double.parseDouble(value.substring(0, value.length() - 1)));
                }
                if (FLOAT_SUFFIX_PATTERN.matcher(value).matches()) {
                    return new FloatTag(Float.parseFloat(value.substring(0, value.length() - 1)));
                }
                if (BYTE_SUFFIX_PATTERN.matcher(value).matches()) {
                    return new NbtByte(Byte.parseByte(value.substring(0, value.length() - 1)));
                }
                if (LONG_SUFFIX_PATTERN.matcher(value).matches()) {
                    return new NbtLong(Long.parseLong(value.substring(0, value.length() - 1)));
                }
                if (SHORT_SUFFIX_PATTERN.matcher(value).matches()) {
                    return new NbtShort(Short.parseShort(value.substring(0, value.length() - 1)));
                }
                if (INT_PATTERN.matcher(value).matches()) {
                    return new NbtInt(Integer.parseInt(value));
                }
                if (DOUBLE_PATTERN.matcher(value).matches()) {
                    return new NbtDouble(Double.parseDouble(value));
                }
                if (value.equalsIgnoreCase(ConstantDecoder.decode("")) || value.equalsIgnoreCase(LiteralDecoder.decode(""))) {
                    // Boolean.parseBoolean yields 1 only for a case-insensitive true; the other
                    // accepted word gives 0.
                    return new NbtByte((byte) (Boolean.parseBoolean(value) ? 1 : 0));
                }
            } catch (NumberFormatException ex) {
                value = value.replaceAll(ConstantDecoder.decode(""), LiteralDecoder.decode(""));
                return new NbtString(value);
            }
            // A delimited comma list becomes an int array. If any trimmed piece is not an int, the
            // whole text is kept as a string.
            if (value.startsWith(ConstantDecoder.decode("")) && value.endsWith(LiteralDecoder.decode(""))) {
                String s = value.substring(1, value.length() - 1);
                String[] parts = Iterables.toArray(SPLITTER.split(s), String.class);
                try {
                    int[] values = new int[parts.length];

                    for (int j = 0; j < parts.length; ++j) {
                        values[j] = Integer.parseInt(parts[j].trim());
                    }

                    return new IntArrayTag(values);
                } catch (NumberFormatException ex) {
                    return new NbtString(value);
                }
            }
                // Otherwise the value is treated as a string, and one pair of outer delimiters is
                // stripped when present before unescaping.
                if (value.startsWith(ConstantDecoder.decode("")) && value.endsWith(LiteralDecoder.decode(""))) {
                    value = value.substring(1, value.length() - 1);
                }

                value = value.replaceAll(ConstantDecoder.decode(""), LiteralDecoder.decode(""));
                StringBuilder stringbuilder = new StringBuilder();

                // Each pair of backslashes collapses to one, scanning left to right. Four
                // backslashes become two; three also become two, the last one copied as it is.
                for (int i = 0; i < value.length(); ++i) {
                    if (i < value.length() - 1 && value.charAt(i) == 92 && value.charAt(i + 1) == 92) {
                        ++i;
                        stringbuilder.append('\\');
                    } else {
                        stringbuilder.append(value.charAt(i));
                    }
                }

                return new NbtString(stringbuilder.toString());
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Base of all parse nodes. name is the key for compound entries; subclass constructors assign
     * it after this constructor has run its time check.
     */
    abstract static class Any {
        private static final String EMPTY = "";
        public String name;

        public Any() {
            try {
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Each subclass builds its Nbt tag on demand, and the containers recurse through their
         * children.
         */
        public abstract NbtTag toTag();

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
