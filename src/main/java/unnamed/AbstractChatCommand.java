/*
 * Holds shared helpers and defaults for chat commands: it parses numbers, booleans and coordinates
 * from argument strings, resolves players and entities from names, selectors or UUIDs, joins
 * arguments and components, and filters tab-completion candidates. Subclasses inherit default
 * alias, completion, permission and ordering behaviour. A static logger is shared by every
 * command; log and logMessage write to it only after setLogger has been called. Each numeric
 * parser and resolver reports bad input by throwing one of the argument, syntax or command
 * exceptions.
 */
package unnamed;

import com.google.common.base.Functions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.primitives.Doubles;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public abstract class AbstractChatCommand
    implements ChatCommand
{
    /**
     * Shared by every command and null until setLogger runs; logMessage checks for null, so
     * logging before then is silently skipped.
     */
    private static Logger logger;
    private static final String EMPTY = "";
    
    /**
     * Joins args from index start to the end, putting the StringDecoder separator only between
     * elements. A start at or past args.length gives an empty string.
     */
    public static String join(String[] args, int start) {
        final StringBuilder sb = new StringBuilder();
        int i = start;
        while (i < args.length) {
            int j;
            if ((j = i) > start) {
                sb.append(StringDecoder.decode(""));
            }
            final String s = args[j];
            sb.append(s);
            i = j + 1;
        }
        return sb.toString();
    }
    
    public static CoordinateArg parseCoordinate(final double current, final String arg, final int min, final int max, final boolean centerOnHalf) throws ArgumentException {
        final boolean relative;
        // A relative argument begins with the TextDecoder prefix; it needs a real current value,
        // so a NaN current is rejected before anything is parsed.
        if ((relative = arg.startsWith(TextDecoder.decode(""))) && Double.isNaN(current)) {
            throw new ArgumentException(StringDecoder.decode(""), current);
        }
        double parseDouble = 0.0;
        // A lone prefix with nothing after it leaves the offset at 0, so the result is just the
        // current value.
        if (!relative || arg.length() > 1) {
            final boolean contains = arg.contains(TextDecoder.decode(""));
            String substring;
            if (relative) {
                substring = arg.substring(1);
            }
            else {
                substring = arg;
            }
            parseDouble += parseDouble(substring);
            // Only an absolute argument that lacks the TextDecoder marker is shifted by half a
            // unit when centerOnHalf is set. For example, an absolute argument that parses to 3
            // becomes 3.5.
            if (!contains && !relative && centerOnHalf) {
                parseDouble += 0.5;
            }
        }
        // Passing 0 for both min and max turns off the range check. The check here applies to the
        // parsed offset alone, before current is added.
        if (min != 0 || max != 0) {
            if (parseDouble < min) {
                throw new ArgumentException(StringDecoder.decode(""), parseDouble, min);
            }
            if (parseDouble > max) {
                throw new ArgumentException(TextDecoder.decode(""), parseDouble, max);
            }
        }
        // For example, with current 10 and a relative argument whose number parses to 5, the
        // result has resolved 15, offset 5 and relative true.
        return new CoordinateArg(parseDouble + (relative ? current : 0.0), parseDouble, relative);
    }
    
    /**
     * Orders commands by the natural String order of their names, so sorting a list of commands
     * sorts it alphabetically by name.
     */
    public int compareWith(final ChatCommand chatCommand) {
        return this.getCommandName().compareTo(chatCommand.getCommandName());
    }
    
    @Override
    public List addTabCompletionOptions(final CommandSender commandSender, final String[] array, final Position position) {
        // Default gives null rather than a list; subclasses that offer completions override this.
        return null;
    }
    
    /**
     * Parses with parseDouble, so non-finite text fails before the bounds are checked. Both bounds
     * are inclusive.
     */
    public static double parseDoubleInRange(final String s, final double n, final double n2) throws ArgumentException {
        double parseDouble;
        if ((parseDouble = parseDouble(s)) < n) {
            throw new ArgumentException(StringDecoder.decode(""), parseDouble, n);
        }
        if (parseDouble > n2) {
            throw new ArgumentException(TextDecoder.decode(""), parseDouble, n2);
        }
        return parseDouble;
    }
    
    /**
     * Reads three consecutive arguments from index n as x, y and z, each relative to the sender's
     * position. Y is bounded to 0..256 and never centred; x and z are bounded to ±30000000 and
     * centred when b is set. Fewer than n+3 arguments throws ArrayIndexOutOfBoundsException.
     */
    public static Position parseCoordinates(final CommandSender commandSender, final String[] array, final int n, final boolean b) throws ArgumentException {
        final Position position = commandSender.getPosition();
        return new Position(parseCoordinateComponent(position.getX(), array[n], -30000000, 30000000, b), parseCoordinateComponent(position.getY(), array[n + 1], 0, 256, false), parseCoordinateComponent(position.getZ(), array[n + 2], -30000000, 30000000, b));
    }
    
    public static Player resolveEntity(final CommandSender commandSender, final String s) throws SyntaxException {
        return resolveTyped(commandSender, s, Player.class);
    }
    
    /**
     * Succeeds only when the sender is itself an entity; otherwise it throws a CommandException
     * with a decoded message.
     */
    public static Entity cast(final CommandSender commandSender) throws CommandException {
        if (commandSender instanceof Entity) {
            return (Entity)commandSender;
        }
        throw new CommandException(StringDecoder.decode(""));
    }
    
    public static long parseLong(final String s) throws ArgumentException {
        try {
            return Long.parseLong(s);
        }
        catch (NumberFormatException ex) {
            throw new ArgumentException(TextDecoder.decode(""), s);
        }
    }
    
    /**
     * If lookup fails, a plain name is returned unchanged, so names of unknown players still pass.
     * A selector that matched nothing rethrows the exception instead.
     */
    public static String resolveName(final CommandSender commandSender, final String s) throws CommandException {
        try {
            return lookupEntity(commandSender, s).getName();
        }
        catch (CommandException ex) {
            if (Resolver.isSelector(s)) {
                throw ex;
            }
            return s;
        }
    }
    
    /**
     * Between components, the separator before the last one differs from the rest. For three
     * components A, B and C it appends A, the StringDecoder text, B, the TextDecoder text, then C.
     * An empty list gives the empty builder.
     */
    public static Component joinList(final List list) {
        final ComponentBuilder componentBuilder = new ComponentBuilder("");
        int n = 0;
        while (n < list.size()) {
            if (n > 0) {
                if (n == list.size() - 1) {
                    componentBuilder.appendText(StringDecoder.decode(""));
                }
                else {
                    componentBuilder.appendText(TextDecoder.decode(""));
                }
            }
            componentBuilder.appendSibling((Component)list.get(n));
            ++n;
        }
        return componentBuilder;
    }
    
    /**
     * Uses parseInt first, so non-numeric text fails before either inclusive bound is checked.
     */
    public static int parseIntInRange(final String s, final int n, final int n2) throws ArgumentException {
        final int parseInt;
        if ((parseInt = parseInt(s)) < n) {
            throw new ArgumentException(StringDecoder.decode(""), parseInt, n);
        }
        if (parseInt > n2) {
            throw new ArgumentException(TextDecoder.decode(""), parseInt, n2);
        }
        return parseInt;
    }
    
    public static int parseInt(final String s) throws ArgumentException {
        try {
            return Integer.parseInt(s);
        }
        catch (NumberFormatException ex) {
            throw new ArgumentException(StringDecoder.decode(""), s);
        }
    }
    
    /**
     * Uses the same join scheme as joinList on each element's toString, with the TextDecoder
     * separator before the last element. A null element throws NullPointerException.
     */
    public static String joinObjects(final Object[] array) {
        final StringBuilder sb = new StringBuilder();
        int n = 0;
        while (n < array.length) {
            final String string = array[n].toString();
            if (n > 0) {
                if (n == array.length - 1) {
                    sb.append(TextDecoder.decode(""));
                }
                else {
                    sb.append(StringDecoder.decode(""));
                }
            }
            sb.append(string);
            ++n;
        }
        return sb.toString();
    }
    
    @Override
    public boolean isUsernameIndex(final String[] array, final int n) {
        return false;
    }
    
    /**
     * Two decoded tokens map to true and two other tokens map to false. Any other text throws.
     */
    public static boolean parseBoolean(final String s) throws ChatCommandException {
        if (s.equals(TextDecoder.decode("")) || s.equals(StringDecoder.decode(""))) {
            return true;
        }
        if (s.equals(TextDecoder.decode("")) || s.equals("")) {
            return false;
        }
        throw new ChatCommandException(StringDecoder.decode(""), s);
    }
    
    /**
     * Argument order matters: str is the prefix and s is the candidate. For example, prefix "ab"
     * against "ABC" gives true, and a prefix longer than the candidate gives false.
     */
    public static boolean startsWithIgnoreCase(final String str, final String s) {
        return s.regionMatches(true, 0, str, 0, str.length());
    }
    
    /**
     * A selector may match many players; any other string resolves to a single player through
     * resolveEntity, and the result is wrapped in a list.
     */
    public static List resolveAll(final CommandSender commandSender, final String s) throws SyntaxException {
        if (Resolver.isSelector(s)) {
            return Resolver.select(commandSender, s, Player.class);
        }
        return Lists.newArrayList(new Player[] { resolveEntity(commandSender, s) });
    }
    
    /**
     * The last argument is the prefix being typed, so array must not be empty.
     */
    public static List completeMatches(final String[] array, final Collection c) {
        final String s = array[array.length - 1];
        final ArrayList<String> list = Lists.newArrayList();
        if (!c.isEmpty()) {
            // First pass compares the string form of each candidate by a case-insensitive prefix
            // match.
            final Iterator<String> iterator = Iterables.transform(c, Functions.toStringFunction()).iterator();
            while (iterator.hasNext()) {
                final String s2 = iterator.next();
                if (startsWithIgnoreCase(s, s2)) {
                    list.add(s2);
                }
            }
            // Only when the first pass finds nothing does a second pass try the path part of
            // Identifier candidates. This lets a prefix match the path part even when it doesn't
            // match the full string form.
            if (list.isEmpty()) {
                final Iterator<Object> iterator2 = c.iterator();
                while (iterator2.hasNext()) {
                    final Object value;
                    if (((value = iterator2.next()) instanceof Identifier && startsWithIgnoreCase(s, ((Identifier)value).getPath()))) {
                        list.add(String.valueOf(value));
                    }
                }
            }
        }
        return list;
    }
    
    public static Entity lookupEntity(final CommandSender commandSender, final String s) throws CommandException {
        Entity entity;
        Entity entity2;
        // Tries a selector first. If that gives nothing, the text is tried as a UUID, and a string
        // that isn't a UUID falls through to a username lookup.
        if ((entity2 = (entity = Resolver.findSingle(commandSender, s, Entity.class))) == null) {
            try {
                entity = Server.getInstance().getPlayerList().getPlayerByUUID(UUID.fromString(s));
                entity2 = entity;
            }
            catch (IllegalArgumentException ex) {
                entity2 = entity;
            }
        }
        if (entity2 == null) {
            entity = Server.getInstance().getPlayerList().getPlayerByUsername(s);
        }
        if (entity == null) {
            // Thrown without a message when no selector, UUID or username matches.
            throw new CommandException();
        }
        return entity;
    }
    
    public static void log(final CommandSender commandSender, final ChatCommand chatCommand, final String s, final Object... array) {
        logMessage(commandSender, chatCommand, 0, s, array);
    }
    
    /**
     * Permission is decided by the sender, from this command's getType level and its name.
     */
    @Override
    public boolean canUse(final CommandSender commandSender) {
        return commandSender.canUseCommand(this.getType(), this.getCommandName());
    }
    
    public static double parseDoubleAtLeast(final String s, final double n) throws ArgumentException {
        return parseDoubleInRange(s, n, Double.MAX_VALUE);
    }
    
    /**
     * Chooses the component from which argument is being completed: if the last index equals n it
     * offers X, n+1 offers Y and n+2 offers Z. For example, with n 1 and three arguments the last
     * index is 2, so Y is offered. Other positions, or a null position, give null.
     */
    public static List suggestCoordinate(final String[] array, final int n, final Position position) {
        if (position == null) {
            return null;
        }
        String s;
        if (array.length - 1 == n) {
            s = Integer.toString(position.getX());
        }
        else if (array.length - 1 == n + 1) {
            s = Integer.toString(position.getY());
        }
        else {
            if (array.length - 1 != n + 2) {
                return null;
            }
            s = Integer.toString(position.getZ());
        }
        return Lists.newArrayList(new String[] { s });
    }
    
    public int getType() {
        return 4;
    }
    
    /**
     * Parses with parseLong first, then checks both inclusive bounds.
     */
    public static long parseLongInRange(final String s, final long n, final long n2) throws ArgumentException {
        final long value;
        if ((value = parseLong(s)) < n) {
            throw new ArgumentException(TextDecoder.decode(""), value, n);
        }
        if (value > n2) {
            throw new ArgumentException(StringDecoder.decode(""), value, n2);
        }
        return value;
    }
    
    /**
     * Tries three steps in turn: the matched entity's name, then the UUID string of a player found
     * by resolveEntity, then the raw text. A selector that resolves to nothing rethrows instead of
     * falling back.
     */
    public static String resolveOrFallback(final CommandSender commandSender, final String s) throws SyntaxException {
        try {
            return lookupEntity(commandSender, s).getName();
        }
        catch (CommandException ex) {
            try {
                return resolveEntity(commandSender, s).getUniqueId().toString();
            }
            catch (SyntaxException ex2) {
                if (Resolver.isSelector(s)) {
                    throw ex2;
                }
                return s;
            }
        }
    }
    
    /**
     * Same parsing as parseCoordinate, but returns only the resolved number. The current value is
     * added before the range check, so the bounds limit the final coordinate rather than the
     * offset.
     */
    public static double parseCoordinateComponent(final double current, final String arg, final int min, final int max, final boolean centerOnHalf) throws ArgumentException {
        final boolean relative;
        if ((relative = arg.startsWith(TextDecoder.decode(""))) && Double.isNaN(current)) {
            throw new ArgumentException(StringDecoder.decode(""), current);
        }
        double n = relative ? current : 0.0;
        if (!relative || arg.length() > 1) {
            final boolean contains = arg.contains(TextDecoder.decode(""));
            String substring;
            if (relative) {
                substring = arg.substring(1);
            }
            else {
                substring = arg;
            }
            n += parseDouble(substring);
            if (!contains && !relative && centerOnHalf) {
                n += 0.5;
            }
        }
        if (min != 0 || max != 0) {
            if (n < min) {
                throw new ArgumentException(StringDecoder.decode(""), n, min);
            }
            if (n > max) {
                throw new ArgumentException(TextDecoder.decode(""), n, max);
            }
        }
        return n;
    }
    
    public static Component parseEntityList(final CommandSender commandSender, final String[] array, final int n) throws ChatCommandException {
        return parseArgs(commandSender, array, n, false);
    }
    
    /**
     * The elements are copied into a String array, so a collection holding non-String elements
     * throws ArrayStoreException.
     */
    public static String joinCollection(final Collection collection) {
        return joinObjects(collection.toArray(new String[collection.size()]));
    }
    
    @Override
    public int compareTo(final Object o) {
        // Casts to ChatCommand, so comparing with any other type throws ClassCastException.
        return this.compareWith((ChatCommand)o);
    }
    
    @Override
    public List getAliases() {
        return Collections.emptyList();
    }
    
    /**
     * Rejects NaN and infinite values as well as unparseable text, each with its own decoded
     * message.
     */
    public static double parseDouble(final String s) throws ArgumentException {
        try {
            final double double1;
            if (!Doubles.isFinite(double1 = Double.parseDouble(s))) {
                throw new ArgumentException(StringDecoder.decode(""), s);
            }
            return double1;
        }
        catch (NumberFormatException ex) {
            throw new ArgumentException(TextDecoder.decode(""), s);
        }
    }
    
    /**
     * Builds an Identifier from the text and looks it up in the Registered entries; a missing
     * entry throws.
     */
    public static Registered resolveRegistered(final CommandSender commandSender, final String s) throws ArgumentException {
        final Identifier identifier = new Identifier(s);
        Registered registered;
        if ((registered = (Registered)Registered.entries.getObject(identifier)) == null) {
            throw new ArgumentException(StringDecoder.decode(""), identifier);
        }
        return registered;
    }
    
    public static void setLogger(final Logger logger) {
        AbstractChatCommand.logger = logger;
    }
    
    /**
     * Varargs form of completeMatches over a fixed set of strings.
     */
    public static List completeAll(final String[] array, final String... a) {
        return completeMatches(array, Arrays.asList(a));
    }
    
    /**
     * Tries lookups in order: a selector of the requested class, then a username, then the text as
     * a UUID. For a UUID it tries any server entity first and then a player. Text that isn't a
     * username or a UUID throws the decoded SyntaxException.
     */
    public static Player resolveTyped(final CommandSender commandSender, final String s, final Class clazz) throws SyntaxException {
        Player entity2 = (Player) Resolver.findSingle(commandSender, s, clazz);
        final Server server = Server.getInstance();
        if (entity2 == null) {
            entity2 = server.getPlayerList().getPlayerByUsername(s);
        }
        if (entity2 == null) {
            try {
                final UUID fromString = UUID.fromString(s);
                if ((entity2 = server.findEntity(fromString)) == null) {
                    entity2 = server.getPlayerList().getPlayerByUUID(fromString);
                }
            }
            catch (IllegalArgumentException ex) {
                throw new SyntaxException(TextDecoder.decode(""));
            }
        }
        // The final class check rejects a found entity that doesn't match clazz, throwing a
        // SyntaxException with no message.
        if (entity2 != null && clazz.isAssignableFrom(entity2.getClass())) {
            return entity2;
        }
        throw new SyntaxException();
    }
    
    public AbstractChatCommand() {
        // Refuses to construct once the fixed expiry date has passed.
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(StringDecoder.decode(""));
            }
        } catch (Throwable thrown) {
            // Rethrown without wrapping, so no subclass instance is created once the check fails.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Wraps parseCoordinateComponent with the world's horizontal bounds of ±30000000.
     */
    public static double parseDoubleArgument(final double n, final String s, final boolean b) throws ArgumentException {
        return parseCoordinateComponent(n, s, -30000000, 30000000, b);
    }
    
    /**
     * Wraps parseCoordinate with the same ±30000000 bounds, so the offset and relative flag are
     * kept.
     */
    public static CoordinateArg parseCoordinateArgument(final double n, final String s, final boolean b) throws ArgumentException {
        return parseCoordinate(n, s, -30000000, 30000000, b);
    }
    
    /**
     * The integer n is passed through to the logger unchanged; log always passes 0.
     */
    public static void logMessage(final CommandSender commandSender, final ChatCommand chatCommand, final int n, final String s, final Object... array) {
        if (AbstractChatCommand.logger != null) {
            AbstractChatCommand.logger.logCommand(commandSender, chatCommand, n, s, array);
        }
    }
    
    /**
     * Rejects an identifier whose key isn't in Block.blocks, and also one whose key is present but
     * maps to null.
     */
    public static Block getRegistered(final CommandSender commandSender, final String s) throws ArgumentException {
        final Identifier identifier = new Identifier(s);
        if (!Block.blocks.containsKey(identifier)) {
            throw new ArgumentException(TextDecoder.decode(""), identifier);
        }
        Block registered;
        if ((registered = (Block)Block.blocks.getObject(identifier)) == null) {
            throw new ArgumentException(StringDecoder.decode(""), identifier);
        }
        return registered;
    }
    
    /**
     * Joins arguments from index n into one component, with the TextDecoder text between them.
     * When b is set, each argument is replaced by the names its selector matches. A selector that
     * matches nothing throws, while plain text is kept as typed.
     */
    public static Component parseArgs(final CommandSender commandSender, final String[] array, final int n, final boolean b) throws CommandException {
        final ComponentBuilder componentBuilder = new ComponentBuilder("");
        int i = n;
        int n2 = i;
        while (i < array.length) {
            if (n2 > n) {
                componentBuilder.appendText(TextDecoder.decode(""));
            }
            Component component = new ComponentBuilder(array[n2]);
            if (b) {
                Component matched;
                if ((matched = Resolver.selectNames(commandSender, array[n2])) == null) {
                    if (Resolver.isSelector(array[n2])) {
                        throw new CommandException();
                    }
                }
                else {
                    component = matched;
                }
            }
            componentBuilder.appendSibling(component);
            ++n2;
            i = n2;
        }
        return componentBuilder;
    }
    
    /**
     * The upper bound is Integer.MAX_VALUE, so only the lower bound can fail once parsing
     * succeeds.
     */
    public static int parseIntAtLeast(final String s, final int n) throws ArgumentException {
        return parseIntInRange(s, n, Integer.MAX_VALUE);
    }
    
    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable has no runtime effect, so the throwable leaves unchanged.
        // The return type exists only so callers can write it after throw.
        throw (T) thrown;
    }
    
    /**
     * Holds one parsed coordinate: the final value, the number as typed, and whether it was
     * relative to the sender's position.
     */
    public static class CoordinateArg
    {
        /**
         * For a relative argument this is the amount added to the current value; otherwise it
         * equals resolved.
         */
        private final double offset;
        private final double resolved;
        private final boolean relative;
        private static final String EMPTY = "";
        
        public CoordinateArg(final double resolved, final double offset, final boolean relative) {
            try {
                this.resolved = resolved;
                this.offset = offset;
                this.relative = relative;
                // Refuses to construct once the fixed expiry date has passed.
                Date date = new Date(1527541200372L);
                // The same check as the outer constructor, so CoordinateArg, and with it
                // parseCoordinate, stops working at the same point.
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
        
        public double getResolved() {
            return this.resolved;
        }
        
        public boolean isRelative() {
            return this.relative;
        }
        
        public double getOffset() {
            return this.offset;
        }
        
        // Throws any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
