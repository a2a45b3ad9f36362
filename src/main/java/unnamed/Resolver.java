/*
 * Resolves a selector string into the list of entities it names. select matches the string against
 * a compiled pattern and parses its bracketed argument text into a key-to-value map. It rejects
 * unknown entity types, fixes an origin position and the worlds to search, then builds a fresh
 * list of Guava predicates from the arguments for each world and passes it to buildFilters, which
 * queries that world wholesale, by type or inside a box. sortAndLimit orders the combined matches
 * by distance or at random and trims them to a count. The constructor and every anonymous
 * predicate or comparator refuse to be created after a fixed expiry instant, so each
 * filter-building helper catches Throwable and rethrows it unchecked through sneakyThrow.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static state and static helpers; the public entry points are select, findSingle,
 * findPlayer, selectNames, isSelector and matchesMultiple.
 */
public class Resolver {

    /**
     * Whole-selector pattern: select reads group 1 as the selector type and group 2 as the raw
     * argument text, which may be absent.
     */
    private static final Pattern selectorPattern;

    static {
        selectorPattern = Pattern.compile(DecodedKeyB.decode(""));
    }

    /**
     * Key/value pattern applied to whatever argument text follows the positional values; group 1
     * becomes the map key and group 2 its value.
     */
    private static final Pattern pairPattern;

    static {
        pairPattern = Pattern.compile(DecodedKeyB.decode(""));
    }

    /**
     * Positional-value pattern: parseArguments calls find repeatedly and takes group 1 of each hit
     * as one unnamed argument.
     */
    private static final Pattern config;

    static {
        config = Pattern.compile(DecodedKeyA.decode(""));
    }

    private static final String DEFAULT_KEY;
    /**
     * Argument names whose presence restricts the search to the sender's own world; being a set,
     * repeated names collapse to one entry.
     */
    private static final Set positionKeys;

    static {
        DEFAULT_KEY = "";
        positionKeys = Sets.newHashSet(DecodedKeyA.decode(""), DecodedKeyB.decode(""), DecodedKeyA.decode(""), DecodedKeyB.decode(""), DecodedKeyA.decode(""), DecodedKeyB.decode(""), DecodedKeyA.decode(""), DecodedKeyB.decode(""));
    }

    /**
     * The declared Throwable is raised once the current time is past the fixed instant, so no
     * Resolver instance can be created after it.
     */
    public Resolver() throws Throwable {
        // Refuses to work after a fixed expiry date.
        Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
            throw new Throwable(DecodedKeyB.decode(""));
        }
    }

    /**
     * Returns a fresh mutable list holding only the sender's world when any position key is given,
     * otherwise a copy of every server world; entries may be null, which select skips.
     */
    private static List getCandidates(final CommandSender sender, final Map args) {
        ArrayList worlds;
        // Assigning and adding in one expression builds the single-element list without a separate
        // local.
        if (hasPositionKeys(args)) {
            (worlds = Lists.newArrayList()).add(sender.getWorld());
        } else {
            worlds = Lists.newArrayList();
            Collections.addAll(worlds, Server.getInstance().worlds);
        }
        return worlds;
    }

    /**
     * Collects the entities of one world that pass the filters, choosing the cheapest query the
     * arguments allow: a full scan, a scan by type, or a box query.
     */
    private static List buildFilters(final Map args, final Class type, final List filters, final String selectorType, final World world, final Position origin) {
        // The anonymous predicate below can throw a checked Throwable from its initializer, so the
        // whole body is wrapped and the throwable is rethrown unchecked.
        try {
            final ArrayList list = Lists.newArrayList();
            final String s = getArg(args, "");
            // A leading marker character on the type argument means negation; it is stripped here
            // so only the bare type name is tested for presence.
            final String entityType = s != null && s.startsWith(DecodedKeyA.decode("")) ? s.substring(1) : s;
            // n is 1 for every selector type except one particular kind; together with n2 it
            // decides whether a full scan may replace a box query.
            final int n = !selectorType.equals(DecodedKeyB.decode("")) ? 1 : 0;
            // n2 is 1 only for one particular selector type when an entity type is also given.
            final int n2 = selectorType.equals(DecodedKeyA.decode("")) && entityType != null ? 1 : 0;
            // e, n3 and f are the box extents along x, y and z; each defaults to 0, giving a
            // one-block box when only some are supplied.
            final int e = getInt(args, DecodedKeyB.decode(""), 0);
            final int n3 = getInt(args, DecodedKeyA.decode(""), 0);
            final int f = getInt(args, DecodedKeyB.decode(""), 0);
            // A radius of -1, the default, means no radius was given.
            final int radius = getInt(args, DecodedKeyA.decode(""), -1);
            final Predicate predicate = Predicates.and(filters);
            // allPredicate adds EntityFilters.BASE ahead of the argument filters; one branch below
            // deliberately uses predicate alone and so skips that base test.
            final Predicate allPredicate = Predicates.and(EntityFilters.BASE, predicate);
            if (origin != null) {
                // Example: 100 loaded entities in a world with 2000 chunks gives 2000 / 16 = 125,
                // and 100 < 125 sets fewEntities to 1.
                final int fewEntities = world.loadedEntityList.size() < world.chunks.size() / 16 ? 1 : 0;
                // The radius path is taken only when none of the three box-extent keys is present;
                // otherwise makeBox builds the box from those extents.
                if (!args.containsKey(DecodedKeyB.decode("")) && !args.containsKey(DecodedKeyA.decode("")) && !args.containsKey(DecodedKeyB.decode(""))) {
                    if (radius >= 0) {
                        // A cube around the origin with exclusive upper bounds: radius 2 at x = 10
                        // gives minX 8 and maxX 13, covering blocks 8 to 12.
                        final BlockBox box = new BlockBox(origin.getX() - radius, origin.getY() - radius, origin.getZ() - radius, origin.getX() + radius + 1, origin.getY() + radius + 1, origin.getZ() + radius + 1);
                        // With few entities, a qualifying selector type and no type-specific
                        // selector, every entity is scanned with allPredicate instead of querying
                        // the box.
                        if (n != 0 && fewEntities != 0 && n2 == 0) {
                            list.addAll(world.findAll(type, allPredicate));
                        } else {
                            list.addAll(world.findInBox(type, box, allPredicate));
                        }
                    } else if (selectorType.equals("")) {
                        list.addAll(world.findAll(type, predicate));
                    } else if (!selectorType.equals(DecodedKeyA.decode("")) && (!selectorType.equals(DecodedKeyB.decode("")) || n2 != 0)) {
                        list.addAll(world.findOfType(type, allPredicate));
                    } else {
                        list.addAll(world.findAll(type, allPredicate));
                    }
                } else {
                    // Box from the explicit extents; negative extents reach back from the origin.
                    final BlockBox box = makeBox(origin, e, n3, f);
                    // Same trade-off as the radius branch, but the full scan adds an explicit
                    // in-box test so no entity outside the box is kept.
                    if (n != 0 && fewEntities != 0 && n2 == 0) {
                        list.addAll(world.findAll(type, Predicates.and(allPredicate, new Predicate() {
                            private static final String EMPTY = "";

                            {
                                Date date = new Date(1527541200372L);
                                if (new Date().after(date)) {
                                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                                }
                            }

                            // Half-open test: minimum corners are inclusive and maximum corners
                            // exclusive, matching how the boxes here add 1 to their upper bounds.
                            public boolean inBox(final Entity target) {
                                if (target.x >= box.minX && target.y >= box.minY && target.z >= box.minZ) {
                                    if (target.x < box.maxX && target.y < box.maxY && target.z < box.maxZ) {
                                        return true;
                                    }
                                    return false;
                                }
                                return false;
                            }

                            @Override
                            public boolean apply(final Object o) {
                                return this.inBox((Entity) o);
                            }
                        })));
                    } else {
                        list.addAll(world.findInBox(type, box, allPredicate));
                    }
                }
            } else {
                // Without an origin no spatial restriction applies, so the same three selector
                // cases are handled by whole-world and by-type queries only.
                if (selectorType.equals("")) {
                    list.addAll(world.findAll(type, predicate));
                    return list;
                }
                if (!selectorType.equals(DecodedKeyA.decode("")) && (!selectorType.equals(DecodedKeyB.decode("")) || n2 != 0)) {
                    list.addAll(world.findOfType(type, allPredicate));
                    return list;
                }
                list.addAll(world.findAll(type, allPredicate));
            }
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a box from the origin spanning each offset in its own direction, always one block
     * thicker on the far side: dx = 3 at x = 10 gives 10 to 14, and dx = -3 gives 7 to 11.
     */
    private static BlockBox makeBox(final Position origin, final int dx, final int dy, final int dz) {
        final int n = (dx < 0) ? 1 : 0;
        final int n2 = (dy < 0) ? 1 : 0;
        final int n3 = (dz < 0) ? 1 : 0;
        final BlockBox box = new BlockBox(origin.getX() + ((n != 0) ? dx : 0), origin.getY() + ((n2 != 0) ? dy : 0), origin.getZ() + ((n3 != 0) ? dz : 0), origin.getX() + ((n != 0) ? 0 : dx) + 1, origin.getY() + ((n2 != 0) ? 0 : dy) + 1, origin.getZ() + ((n3 != 0) ? 0 : dz) + 1);
        return box;
    }

    /**
     * Orders the matches and trims them to the requested count; the returned list may be a subList
     * view of the sorted list.
     */
    private static List sortAndLimit(List found, final Map args, final CommandSender sender, final Class type, final String selectorType, final Position origin) {
        try {
            // The count defaults to 1 for every selector type except two particular kinds, which
            // default to 0, meaning no limit.
            final int limit = getInt(args, "", !selectorType.equals("") && !selectorType.equals(DecodedKeyA.decode("")) ? 1 : 0);
            // Only the three selector types excluded here are sorted by distance; of the rest, one
            // particular type is shuffled and the others keep query order.
            if (!selectorType.equals(DecodedKeyB.decode("")) && !selectorType.equals("") && !selectorType.equals(DecodedKeyA.decode(""))) {
                if (selectorType.equals(DecodedKeyB.decode(""))) {
                    Collections.shuffle(found);
                }
            } else {
                // With no origin there is nothing to measure from, so the list stays in query
                // order.
                if (origin != null) {
                    Collections.sort(found, new Comparator() {
                        private static final String EMPTY = "";

                        {
                            Date date = new Date(1527541200372L);
                            if (new Date().after(date)) {
                                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                            }
                        }

                        @Override
                        public int compare(final Object first, final Object second) {
                            return this.compareDistance((Entity) first, (Entity) second);
                        }

                        public int compareDistance(final Entity first, final Entity second) {
                            // Ascending distance to the origin, so the nearest entity comes first.
                            return ComparisonChain.start().compare(first.distanceTo(origin), second.distanceTo(origin)).result();
                        }
                    });
                }
            }
            final Entity unwrap = sender.getEntity();
            // With a limit of exactly 1, a sender entity of the requested class that is among the
            // matches wins outright, except for one particular selector type.
            if (unwrap != null && type.isAssignableFrom(unwrap.getClass()) && limit == 1 && found.contains(unwrap) && !DecodedKeyA.decode("").equals(selectorType)) {
                found = Lists.newArrayList(new Entity[] { unwrap });
            }
            if (limit != 0) {
                // A negative count takes from the far end: limit -2 on five distance-sorted
                // entities reverses the list and keeps the two farthest.
                if (limit < 0) {
                    Collections.reverse(found);
                }
                // Math.min keeps the bound inside the list, so a count larger than the number of
                // matches returns all of them.
                found = found.subList(0, Math.min(Math.abs(limit), found.size()));
            }
            return found;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns an empty list when the selector does not match the pattern or the sender fails the
     * permission check, and also after an unknown entity type is reported.
     */
    public static List select(final CommandSender sender, final String selector, final Class type) {
        final Matcher matcher;
        if (!(matcher = Resolver.selectorPattern.matcher(selector)).matches() || !sender.canUseCommand(1, "")) {
            return Collections.emptyList();
        }
        final Map args = parseArguments(matcher.group(2));
        if (!validateName(sender, args)) {
            return Collections.emptyList();
        }
        final String group = matcher.group(1);
        // The origin never comes back null here, because positionFrom fills every missing
        // coordinate from the sender's position.
        final Position origin = positionFrom(args, sender.getPositionVector());
        final List candidates = getCandidates(sender, args);
        final ArrayList found = Lists.newArrayList();
        // Filters are rebuilt for each world; Predicates.and tests them in the order added and
        // stops at the first that fails.
        for (final World candidate : (List<World>) candidates) {
            World world;
            if ((world = candidate) == null) {
                continue;
            }
            final ArrayList list = Lists.newArrayList();
            list.addAll(nameOrTypeFilters(args, group));
            list.addAll(heightRange(args));
            list.addAll(gameTypeFilters(args));
            list.addAll(ownerFilters(args));
            list.addAll(scoreFilters(args));
            list.addAll(nameFilters(args));
            list.addAll(distanceFilters(args, origin));
            list.addAll(rotationFilters(args));
            found.addAll(buildFilters(args, type, list, group, world, origin));
        }
        // Sorting and limiting run once over the matches from all worlds, so the count applies to
        // the combined list, not to each world.
        return sortAndLimit(found, args, sender, type, group, origin);
    }

    /**
     * Reports an unrecognised entity type back to the sender as an error message and returns
     * false; a missing type argument passes.
     */
    private static boolean validateName(final CommandSender sender, final Map args) {
        final String s = getArg(args, "");
        // The negation marker is stripped before the lookup so a negated type is checked by its
        // bare name.
        final String entityType = s != null && s.startsWith(DecodedKeyA.decode("")) ? s.substring(1) : s;
        if (entityType != null && !EntityList.isKnownName(entityType)) {
            final TextComponent unknownEntityMsg = new TextComponent(DecodedKeyB.decode(""), entityType);
            unknownEntityMsg.getAttributes().addAttribute(MessageStyle.ERROR);
            sender.sendMessage(unknownEntityMsg);
            return false;
        }
        return true;
    }

    /**
     * Each coordinate argument overrides one axis of the fallback; missing or unparsable ones keep
     * the sender's coordinate.
     */
    private static Position positionFrom(final Map args, final Position fallback) {
        return new Position(getInt(args, DecodedKeyA.decode(""), fallback.getX()), getInt(args, DecodedKeyB.decode(""), fallback.getY()), getInt(args, DecodedKeyA.decode(""), fallback.getZ()));
    }

    public static Player findPlayer(final CommandSender sender, final String selector) {
        // Asking for Player.class means any single match is a Player, so the cast holds; zero or
        // several matches give null.
        return (Player) findSingle(sender, selector, Player.class);
    }

    public static Entity findSingle(final CommandSender sender, final String selector, final Class type) {
        final List select;
        // Returns null both when nothing matches and when several entities match.
        return (select = select(sender, selector, type)).size() == 1 ? (Entity) select.get(0) : null;
    }

    /**
     * Joins the names of all matched entities into one chat component, or returns null when the
     * selector finds nothing.
     */
    public static Component selectNames(final CommandSender sender, final String selector) {
        final List select;
        if ((select = select(sender, selector, Entity.class)).isEmpty()) {
            return null;
        }
        final ArrayList list = Lists.newArrayList();
        final Iterator iterator = select.iterator();
        while (iterator.hasNext()) {
            list.add(((Entity) iterator.next()).toName());
        }
        return AbstractChatCommand.joinList(list);
    }

    /**
     * Only tests the selector's shape; no arguments are parsed and no permission is checked.
     */
    public static boolean isSelector(final String selector) {
        return Resolver.selectorPattern.matcher(selector).matches();
    }

    /**
     * Parses argument text into a map: leading positional values fill up to four fixed keys, then
     * the remaining text is scanned for key/value pairs; null text yields an empty map.
     */
    private static Map parseArguments(final String s) {
        final HashMap hashMap = Maps.newHashMap();
        if (s == null) {
            return hashMap;
        }
        int n = 0;
        int end = -1;
        final Matcher matcher = Resolver.config.matcher(s);
        while (matcher.find()) {
            String key = null;
            // Only the first four positional values are given keys; a fifth or later one is
            // dropped but still advances end.
            switch (n++) {
                case 0:
                    key = DecodedKeyB.decode("");
                    break;
                case 1:
                    key = DecodedKeyA.decode("");
                    break;
                case 2:
                    key = DecodedKeyB.decode("");
                    break;
                case 3:
                    key = DecodedKeyA.decode("");
                    break;
            }
            // Empty positional values are skipped, so a blank slot leaves its key absent rather
            // than mapped to an empty value.
            if (key != null && matcher.group(1).length() > 0) {
                hashMap.put(key, matcher.group(1));
            }
            end = matcher.end();
        }
        // Example: three positional hits leave end just after the third, and only the text after
        // it is scanned for pairs; with no hits end stays -1 and the whole text is scanned.
        if (end < s.length()) {
            final Matcher pairMatcher = Resolver.pairPattern.matcher((end == -1) ? s : s.substring(end));
            while (pairMatcher.find()) {
                // Pairs are put after the positional values, so a pair with the same key replaces
                // the positional one, and a later duplicate pair wins.
                hashMap.put(pairMatcher.group(1), pairMatcher.group(2));
            }
        }
        return hashMap;
    }

    /**
     * Gathers the arguments whose keys carry the score prefix, mapping each key without the prefix
     * to its integer value parsed with a fallback of 1.
     */
    public static Map scoreMap(final Map args) {
        final HashMap hashMap = Maps.newHashMap();
        for (final String s : (Set<String>) args.keySet()) {
            if (s.startsWith(DecodedKeyB.decode("")) && s.length() > DecodedKeyA.decode("").length()) {
                hashMap.put(s.substring(DecodedKeyB.decode("").length()), MathHelper.parseInt((String) args.get(s), 1));
            }
        }
        return hashMap;
    }

    /**
     * Present keys go through MathHelper.parseInt with the same fallback; absent keys return the
     * fallback directly.
     */
    private static int getInt(final Map args, final String key, final int fallback) {
        if (args.containsKey(key)) {
            return MathHelper.parseInt((String) args.get(key), fallback);
        }
        return fallback;
    }

    private static String getArg(final Map args, final String key) {
        return (String) args.get(key);
    }

    /**
     * Adds at most one filter: an entity-type match when a type applies to the selector, otherwise
     * a players-only test for all but one selector type.
     */
    private static List nameOrTypeFilters(final Map args, final String selectorType) {
        try {
            final ArrayList list = Lists.newArrayList();
            String s = getArg(args, "");
            final boolean negated = s != null && s.startsWith(DecodedKeyA.decode(""));
            if (negated) {
                s = s.substring(1);
            }
            final int n = !selectorType.equals(DecodedKeyB.decode("")) ? 1 : 0;
            final boolean b = selectorType.equals(DecodedKeyA.decode("")) && s != null;
            // The type filter is added for one selector type whenever a type is given, and via b
            // for another; every other case falls through to the player test.
            if (s != null && selectorType.equals(DecodedKeyB.decode("")) || b) {
                final String value = s;
                list.add(new Predicate() {
                    private static final String EMPTY = "";

                    {
                        Date date = new Date(1527541200372L);
                        if (new Date().after(date)) {
                            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                        }
                    }

                    @Override
                    public boolean apply(final Object o) {
                        return this.matchesEntityName((Entity) o);
                    }

                    public boolean matchesEntityName(final Entity target) {
                        // Comparing with != negated inverts the match when the type carried the
                        // negation marker.
                        return EntityList.entityMatchesName(target, value) != negated;
                    }
                });
            } else if (n != 0) {
                list.add(new Predicate() {
                    private static final String EMPTY = "";

                    {
                        Date date = new Date(1527541200372L);
                        if (new Date().after(date)) {
                            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                        }
                    }

                    @Override
                    public boolean apply(final Object o) {
                        return this.isPlayer((Entity) o);
                    }

                    public boolean isPlayer(final Entity target) {
                        return target instanceof ServerPlayer;
                    }
                });
            }
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Restricts players by experience level: each bound of -1, the default, is ignored, and
     * non-player entities never pass.
     */
    private static List heightRange(final Map args) {
        try {
            final ArrayList list = Lists.newArrayList();
            final int min = getInt(args, DecodedKeyA.decode(""), -1);
            final int max = getInt(args, DecodedKeyB.decode(""), -1);
            if (min > -1 || max > -1) {
                list.add(new Predicate() {
                    private static final String EMPTY = "";

                    {
                        Date date = new Date(1527541200372L);
                        if (new Date().after(date)) {
                            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                        }
                    }

                    @Override
                    public boolean apply(final Object o) {
                        return this.matchesY((Entity) o);
                    }

                    public boolean matchesY(final Entity target) {
                        if (!(target instanceof Player)) {
                            return false;
                        }
                        final Player player = (Player) target;
                        // Example: a minimum of 5 with no maximum keeps players at level 5 or
                        // above.
                        if (min > -1 && player.experienceLevel < min || max > -1 && player.experienceLevel > max) {
                            return false;
                        }
                        return true;
                    }
                });
            }
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Keeps tamable entities whose owner name equals the argument, or differs from it when the
     * argument carries the negation marker; entities that are not Tamable never pass.
     */
    private static List ownerFilters(final Map args) {
        try {
            final ArrayList list = Lists.newArrayList();
            String s = getArg(args, DecodedKeyA.decode(""));
            final boolean negated = s != null && s.startsWith(DecodedKeyB.decode(""));
            if (negated) {
                s = s.substring(1);
            }
            if (s != null) {
                final String value = s;
                list.add(new Predicate() {
                    private static final String EMPTY = "";

                    {
                        Date date = new Date(1527541200372L);
                        if (new Date().after(date)) {
                            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                        }
                    }

                    @Override
                    public boolean apply(final Object o) {
                        return this.matchesOwner((Entity) o);
                    }

                    public boolean matchesOwner(final Entity target) {
                        if (!(target instanceof Tamable)) {
                            return false;
                        }
                        final Owner owner;
                        // An ownerless entity is compared by a blank name, so it only passes a
                        // negated owner argument.
                        if (((owner = ((Tamable) target).getOwner()) == null ? "" : owner.getName()).equals(value) != negated) {
                            return true;
                        }
                        return false;
                    }
                });
            }
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adds a game-type filter only when the requested id differs from the survival id; the default
     * and an explicit survival request both leave all entities unfiltered here.
     */
    private static List gameTypeFilters(final Map args) {
        try {
            final ArrayList list = Lists.newArrayList();
            final int gameType;
            if ((gameType = getInt(args, DecodedKeyA.decode(""), WorldSettings.GameType.SURVIVAL.getId())) != WorldSettings.GameType.SURVIVAL.getId()) {
                list.add(new Predicate() {
                    private static final String EMPTY = "";

                    {
                        Date date = new Date(1527541200372L);
                        if (new Date().after(date)) {
                            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                        }
                    }

                    @Override
                    public boolean apply(final Object o) {
                        return this.matchesGameType((Entity) o);
                    }

                    public boolean matchesGameType(final Entity target) {
                        // Only players have a game type, so any other entity fails once this
                        // filter is active.
                        if (!(target instanceof Player)) {
                            return false;
                        }
                        if (((Player) target).playerInfo.getGameType().getId() == gameType) {
                            return true;
                        }
                        return false;
                    }
                });
            }
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True when the selector's effective count is anything but 1, using the same default count
     * rules as sortAndLimit; a non-matching selector gives false.
     */
    public static boolean matchesMultiple(final String selector) {
        final Matcher matcher;
        if (!(matcher = Resolver.selectorPattern.matcher(selector)).matches()) {
            return false;
        }
        final Map args = parseArguments(matcher.group(2));
        final String group = matcher.group(1);
        if (getInt(args, "", !"".equals(group) && !DecodedKeyB.decode("").equals(group) ? 1 : 0) != 1) {
            return true;
        }
        return false;
    }

    /**
     * True as soon as any one position key is present in the arguments.
     */
    private static boolean hasPositionKeys(final Map args) {
        final Iterator iterator = Resolver.positionKeys.iterator();
        while (iterator.hasNext()) {
            if (args.containsKey((String) iterator.next())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps entities whose squared distance from the position lies within the given bounds; each
     * bound of -1, the default, is ignored, and no filter is added without a position.
     */
    private static List distanceFilters(final Map args, final Position position) {
        try {
            final ArrayList list = Lists.newArrayList();
            final int min = getInt(args, DecodedKeyA.decode(""), -1);
            final int max = getInt(args, DecodedKeyB.decode(""), -1);
            if (position != null && (min >= 0 || max >= 0)) {
                // Squaring once lets the predicate compare against distanceSq and avoid a square
                // root for every entity.
                final int minSq = min * min;
                final int maxSq = max * max;
                list.add(new Predicate() {
                    private static final String EMPTY = "";

                    {
                        Date date = new Date(1527541200372L);
                        if (new Date().after(date)) {
                            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                        }
                    }

                    @Override
                    public boolean apply(final Object o) {
                        return this.matchesRadius((Entity) o);
                    }

                    public boolean matchesRadius(final Entity target) {
                        // The squared distance is truncated to int: with min 3 and max 10 the
                        // bounds are 9 and 100, and a distance squared of 100.7 becomes 100 and
                        // passes.
                        final int distance = (int) target.distanceSq(position);
                        if (min >= 0 && distance < minSq || max >= 0 && distance > maxSq) {
                            return false;
                        }
                        return true;
                    }
                });
            }
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps any int to 0 through 359: Java's % keeps the sign, so -30 stays -30 and gains 360 to
     * become 330, while 370 becomes 10.
     */
    public static int wrapDegrees(final int n) {
        int i = n % 360;
        if (i >= 160) {
            i -= 360;
        }
        if (i < 0) {
            i += 360;
        }
        return i;
    }

    /**
     * Builds yaw and pitch range filters; each is added only when one of its two bound keys is
     * present, with the missing bound defaulting to 0 or 359.
     */
    private static List rotationFilters(final Map args) {
        try {
            final ArrayList list = Lists.newArrayList();
            if (args.containsKey(DecodedKeyB.decode("")) || args.containsKey(DecodedKeyA.decode(""))) {
                final int minYaw = wrapDegrees(getInt(args, DecodedKeyB.decode(""), 0));
                final int maxYaw = wrapDegrees(getInt(args, DecodedKeyA.decode(""), 359));
                list.add(new Predicate() {
                    private static final String EMPTY = "";

                    {
                        Date date = new Date(1527541200372L);
                        if (new Date().after(date)) {
                            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                        }
                    }

                    public boolean matchesYaw(final Entity target) {
                        final int angle = Resolver.wrapDegrees((int) Math.floor(target.rotationYaw));
                        // A range whose minimum exceeds its maximum wraps around 360 degrees.
                        if (minYaw > maxYaw) {
                            // Example: a range of 300 to 60 keeps angle 10 and rejects angle 200.
                            if (angle < minYaw && angle > maxYaw) {
                                return false;
                            }
                            return true;
                        }
                        if (angle >= minYaw && angle <= maxYaw) {
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public boolean apply(final Object o) {
                        return this.matchesYaw((Entity) o);
                    }
                });
            }
            // Pitch uses the same wrapped range test as yaw, driven by its own pair of bound keys.
            if (args.containsKey(DecodedKeyB.decode("")) || args.containsKey(DecodedKeyA.decode(""))) {
                final int minPitch = wrapDegrees(getInt(args, DecodedKeyB.decode(""), 0));
                final int maxPitch = wrapDegrees(getInt(args, DecodedKeyA.decode(""), 359));
                list.add(new Predicate() {
                    private static final String EMPTY = "";

                    {
                        Date date = new Date(1527541200372L);
                        if (new Date().after(date)) {
                            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                        }
                    }

                    public boolean matchesPitch(final Entity target) {
                        final int angle = Resolver.wrapDegrees((int) Math.floor(target.rotationPitch));
                        // A minimum above the maximum again means the range wraps past 359 back to
                        // 0.
                        if (minPitch > maxPitch) {
                            if (angle < minPitch && angle > maxPitch) {
                                return false;
                            }
                            return true;
                        }
                        if (angle >= minPitch && angle <= maxPitch) {
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public boolean apply(final Object o) {
                        return this.matchesPitch((Entity) o);
                    }
                });
            }
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adds one filter testing every score condition in the arguments; an entity must satisfy all
     * of them, and none is added when no score keys are present.
     */
    private static List scoreFilters(final Map args) {
        try {
            final ArrayList list = Lists.newArrayList();
            final Map scores;
            if ((scores = scoreMap(args)) != null && scores.size() > 0) {
                list.add(new Predicate() {
                    private static final String EMPTY = "";

                    {
                        Date date = new Date(1527541200372L);
                        if (new Date().after(date)) {
                            throw new Throwable(ExpiryText.decode(""));
                        }
                    }

                    public boolean matches(final Entity target) {
                        // Scores are always read from the scoreboard of the server's world at
                        // index 0, whichever world the entity is in.
                        final Scoreboard scoreboard = Server.getInstance().getWorld(0).getScoreboard();
                        for (final Object object : scores.entrySet()) {
                            final Map.Entry entry = (Map.Entry) object;
                            String key = (String) entry.getKey();
                            boolean isMinimum = false;
                            // A key ending in the minimum suffix loses its last four characters
                            // and makes the value a lower bound; other keys use the value as an
                            // upper bound.
                            if (key.endsWith(DecodedKeyC.decode("")) && key.length() > 4) {
                                isMinimum = true;
                                key = key.substring(0, key.length() - 4);
                            }
                            final Objective objective;
                            if ((objective = scoreboard.getObjective(key)) == null) {
                                return false;
                            }
                            // Players are looked up on the scoreboard by name, other entities by
                            // the string form of their display name.
                            final String str = target instanceof Player ? target.getName() : target.getDisplayName().toString();
                            if (!scoreboard.hasScore(str, objective)) {
                                return false;
                            }
                            final int value;
                            // Example: a lower bound of 5 rejects score 3 and accepts 7; the same
                            // 5 as an upper bound would reject 7 and accept 3.
                            if ((value = scoreboard.getScore(str, objective).getScore()) < ((Integer) entry.getValue()).intValue() && isMinimum) {
                                return false;
                            }
                            if (value > ((Integer) entry.getValue()).intValue() && !isMinimum) {
                                return false;
                            }
                        }
                        return true;
                    }

                    @Override
                    public boolean apply(final Object o) {
                        return this.matches((Entity) o);
                    }
                });
            }
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Keeps entities whose name equals the argument exactly, or differs from it when the argument
     * carries the negation marker.
     */
    private static List nameFilters(final Map args) {
        try {
            final ArrayList list = Lists.newArrayList();
            String s = getArg(args, DecodedKeyB.decode(""));
            final boolean negated = s != null && s.startsWith(DecodedKeyA.decode(""));
            if (negated) {
                s = s.substring(1);
            }
            if (s != null) {
                final String value = s;
                list.add(new Predicate() {
                    private static final String EMPTY = "";

                    {
                        Date date = new Date(1527541200372L);
                        if (new Date().after(date)) {
                            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                        }
                    }

                    @Override
                    public boolean apply(final Object o) {
                        return this.matchesName((Entity) o);
                    }

                    public boolean matchesName(final Entity target) {
                        if (target.getName().equals(value) != negated) {
                            return true;
                        }
                        return false;
                    }
                });
            }
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without the compiler demanding a declaration.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Java erases the cast to T, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(t), and the method
        // never returns normally.
        throw (T) thrown;
    }
}
