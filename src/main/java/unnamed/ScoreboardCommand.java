/*
 * Implements a server command that reads and edits the scoreboard of world 0, covering objectives,
 * per-holder scores and teams. execute first lets executeWildcard expand a wildcard holder
 * argument. It then branches on the first two words, checks the argument count and calls a handler
 * with the argument array and start index 2. Each handler reads its operands in order by
 * post-incrementing that index. addTabCompletionOptions walks the same word tree to offer
 * suggestions. No state is kept between calls: every method fetches the scoreboard again, and
 * results are reported through log, setProgress, chat messages and CommandException, which carry a
 * message key and its arguments.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Server command whose subcommands reach the scoreboard only through getScoreboard, built on the
 * CommandBase helpers for logging, name resolution, integer parsing and completion. Usage errors
 * raise WrongUsageException, while state errors such as a missing team or objective raise
 * CommandException. Each subcommand's arguments are pinned by the count checks in execute.
 */
public class ScoreboardCommand extends CommandBase
{
    private static final String EMPTY_LABEL = "";
    
    public ScoreboardCommand() {
        // Refuses to be created once the fixed date has passed.
        try {
            // The cutoff is a fixed instant, given as milliseconds since the epoch and compared
            // against the clock at construction.
            final Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                // A plain Throwable is checked, so it cannot leave a constructor that has no
                // throws clause; the catch below sends it through sneakyThrow instead.
                throw new Throwable(StringDecoder.decodeString(""));
            }
        }
        catch (Throwable thrown) {
            // sneakyThrow itself throws, so this throw never completes; writing throw lets the
            // compiler see that the constructor ends here.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Reads the team name at index, an option key at index + 1 and, when present, a value at index
     * + 2. execute only calls this with four or five arguments. With four there is no value, so
     * every known option reports its allowed values as a usage error. With five the value is
     * checked, applied to the team and logged.
     */
    public void modifyTeam(final CommandSender sender, final String[] args, int index) throws CommandException {
        // getTeam raises CommandException for an unknown name, so a missing team stops the command
        // here.
        final Team team = getTeam(args[index++]);
        if (team != null) {
            final String lowerCase = args[index++].toLowerCase();
            // The key must match one of five recognised option words, ignoring case. Anything else
            // falls through to the usage exception at the end of the method.
            if (lowerCase.equalsIgnoreCase("") || lowerCase.equalsIgnoreCase(XorDecoder.xorDecode("")) || lowerCase.equalsIgnoreCase(StringDecoder.decodeString("")) || lowerCase.equalsIgnoreCase(XorDecoder.xorDecode("")) || lowerCase.equalsIgnoreCase(StringDecoder.decodeString(""))) {
                // Exactly four arguments means the key was given without a value. Each option
                // throws a usage message listing what it accepts, such as the colour names or the
                // visibility names.
                if (args.length == 4) {
                    if (lowerCase.equalsIgnoreCase("")) {
                        throw new WrongUsageException(StringDecoder.decodeString(""), new Object[] { lowerCase, this.joinCollection(ChatFormat.getValidNames(true, false)) });
                    }
                    if (!lowerCase.equalsIgnoreCase(XorDecoder.xorDecode("")) && !lowerCase.equalsIgnoreCase(StringDecoder.decodeString(""))) {
                        if (!lowerCase.equalsIgnoreCase(XorDecoder.xorDecode("")) && !lowerCase.equalsIgnoreCase(StringDecoder.decodeString(""))) {
                            throw new WrongUsageException(XorDecoder.xorDecode(""), new Object[0]);
                        }
                        throw new WrongUsageException(StringDecoder.decodeString(""), new Object[] { lowerCase, this.joinObjects(AbstractTeam.EnumVisible.getNames()) });
                    }
                    else {
                        throw new WrongUsageException(XorDecoder.xorDecode(""), new Object[] { lowerCase, this.joinCollection(Arrays.asList(StringDecoder.decodeString(""), XorDecoder.xorDecode(""))) });
                    }
                }
                else {
                    // The option value is read at the current index without advancing, because
                    // nothing follows it.
                    final String s = args[index];
                    CommandSender commandSender;
                    if (lowerCase.equalsIgnoreCase("")) {
                        final ChatFormat color;
                        // The value must name a known ChatFormat entry that is a colour, not a
                        // formatting code. Otherwise the error lists the valid colour names.
                        if ((color = ChatFormat.getByName(s)) == null || color.isFormat()) {
                            throw new WrongUsageException(StringDecoder.decodeString(""), new Object[] { lowerCase, this.joinCollection(ChatFormat.getValidNames(true, false)) });
                        }
                        // The colour is also written as the team prefix, with a RESET suffix, so
                        // member names show in that colour and the following text returns to
                        // normal.
                        team.setColor(color);
                        team.setPrefix(color.toString());
                        team.setSuffix(ChatFormat.RESET.toString());
                        commandSender = sender;
                    }
                    else if (lowerCase.equalsIgnoreCase(XorDecoder.xorDecode(""))) {
                        // Only the two literals listed in the error are accepted. The flag is then
                        // true exactly when the value equals the first of them, and false for the
                        // second.
                        if (!s.equalsIgnoreCase(StringDecoder.decodeString("")) && !s.equalsIgnoreCase(XorDecoder.xorDecode(""))) {
                            throw new WrongUsageException(StringDecoder.decodeString(""), new Object[] { lowerCase, this.joinCollection(Arrays.asList(XorDecoder.xorDecode(""), StringDecoder.decodeString(""))) });
                        }
                        team.setFriendlyFire(s.equalsIgnoreCase(XorDecoder.xorDecode("")));
                        commandSender = sender;
                    }
                    else if (lowerCase.equalsIgnoreCase(StringDecoder.decodeString(""))) {
                        // Accepts the same two-valued form as the friendly-fire option and sets
                        // whether members can see teammates who are invisible.
                        if (!s.equalsIgnoreCase(XorDecoder.xorDecode("")) && !s.equalsIgnoreCase(StringDecoder.decodeString(""))) {
                            throw new WrongUsageException(XorDecoder.xorDecode(""), new Object[] { lowerCase, this.joinCollection(Arrays.asList(StringDecoder.decodeString(""), XorDecoder.xorDecode(""))) });
                        }
                        team.setSeeFriendlyInvisibles(s.equalsIgnoreCase(StringDecoder.decodeString("")));
                        commandSender = sender;
                    }
                    else if (lowerCase.equalsIgnoreCase(XorDecoder.xorDecode(""))) {
                        final AbstractTeam.EnumVisible visibility;
                        // AbstractTeam.EnumVisible.getByName returns null for an unknown word,
                        // which is reported together with every valid visibility name.
                        if ((visibility = AbstractTeam.EnumVisible.getByName(s)) == null) {
                            throw new WrongUsageException(StringDecoder.decodeString(""), new Object[] { lowerCase, this.joinObjects(AbstractTeam.EnumVisible.getNames()) });
                        }
                        team.setNameTagVisibility(visibility);
                        commandSender = sender;
                    }
                    else {
                        // The fifth option sets death-message visibility using the same enum
                        // lookup as name tags.
                        if (lowerCase.equalsIgnoreCase(XorDecoder.xorDecode(""))) {
                            final AbstractTeam.EnumVisible visibility2;
                            if ((visibility2 = AbstractTeam.EnumVisible.getByName(s)) == null) {
                                throw new WrongUsageException(StringDecoder.decodeString(""), new Object[] { lowerCase, this.joinObjects(AbstractTeam.EnumVisible.getNames()) });
                            }
                            team.setDeathMessageVisibility(visibility2);
                        }
                        commandSender = sender;
                    }
                    // Logs the option, the team name and the raw value as typed, not the parsed
                    // form.
                    log(commandSender, this, XorDecoder.xorDecode(""), new Object[] { lowerCase, team.getName(), s });
                }
            }
            else {
                // The key was not one of the five options.
                throw new WrongUsageException(XorDecoder.xorDecode(""), new Object[0]);
            }
        }
    }
    
    /**
     * Looks up the scoreboard on every call instead of caching it, so each handler works on the
     * scoreboard that world 0 holds at that moment.
     */
    public Scoreboard getScoreboard() {
        return MinecraftServer.getServer().getWorld(0).getScoreboard();
    }
    
    /**
     * Deletes a whole team. execute guarantees exactly three arguments, so the team name is the
     * only operand.
     */
    public void removeTeam(final CommandSender sender, final String[] array, int n) throws CommandException {
        final Scoreboard scoreboard = this.getScoreboard();
        final Team team;
        // getTeam throws for an unknown name, so the removal and the log run only for an existing
        // team.
        if ((team = this.getTeam(array[n++])) != null) {
            scoreboard.removeTeam(team);
            log(sender, this, StringDecoder.decodeString(""), new Object[] { team.getName() });
        }
    }
    
    /**
     * Prints a header carrying the objective count in the info colour, then one line per objective
     * with its name, display name and criteria name. An empty scoreboard is an error, not an empty
     * listing.
     */
    public void listObjectives(final CommandSender sender) throws CommandException {
        final Collection<Objective> objectives;
        if ((objectives = this.getScoreboard().getObjectives()).size() <= 0) {
            throw new CommandException(XorDecoder.xorDecode(""), new Object[0]);
        }
        final ChatComponent header = new ChatComponent(StringDecoder.decodeString(""), new Object[] { objectives.size() });
        header.getStyle().setColor(ChatFormat.INFO_COLOR);
        sender.sendMessage(header);
        final Iterator<Objective> iterator = objectives.iterator();
        while (iterator.hasNext()) {
            final Objective objective = iterator.next();
            sender.sendMessage(new ChatComponent(XorDecoder.xorDecode(""), new Object[] { objective.getName(), objective.getDisplayName(), objective.getCriteria().getName() }));
        }
    }
    
    /**
     * Resolves an objective by exact name and throws if there is none. When the flag is true,
     * objectives whose criteria are read-only are also rejected. Callers that write scores pass
     * true (modifyScore and the target of operateScores), while readers and removals pass false.
     */
    public Objective getObjective(final String s, final boolean b) throws CommandException {
        final Objective objective;
        if ((objective = this.getScoreboard().getObjective(s)) == null) {
            throw new CommandException(StringDecoder.decodeString(""), new Object[] { s });
        }
        if (b && objective.getCriteria().isReadOnly()) {
            throw new CommandException(XorDecoder.xorDecode(""), new Object[] { s });
        }
        return objective;
    }
    
    /**
     * Suggests values for the last argument, based on how many arguments there are and on the
     * earlier words. completeAll is used with fixed word lists and player names, and
     * completeMatches with collections taken from the scoreboard. Returns null when no rule
     * applies, for example past the last operand of a subcommand.
     */
    @Override
    public List addTabCompletionOptions(final CommandSender sender, final String[] array, final BlockPos blockPos) {
        if (array.length == 1) {
            // With one argument, offers the three top-level words that execute dispatches on.
            return completeAll(array, new String[] { StringDecoder.decodeString(""), XorDecoder.xorDecode(""), StringDecoder.decodeString("") });
        }
        if (array[0].equalsIgnoreCase(XorDecoder.xorDecode(""))) {
            if (array.length == 2) {
                // Second-word choices for the objective branch: list, add, remove and set display
                // slot.
                return completeAll(array, new String[] { StringDecoder.decodeString(""), XorDecoder.xorDecode(""), StringDecoder.decodeString(""), XorDecoder.xorDecode("") });
            }
            if (array[1].equalsIgnoreCase(StringDecoder.decodeString(""))) {
                if (array.length == 4) {
                    // When adding an objective, the fourth argument is a criteria name, so every
                    // key of ScoreCriteria.CRITERIA_MAP is offered.
                    return completeMatches(array, ScoreCriteria.CRITERIA_MAP.keySet());
                }
            }
            else if (array[1].equalsIgnoreCase(XorDecoder.xorDecode(""))) {
                if (array.length == 3) {
                    return completeMatches(array, this.getObjectiveNames(false));
                }
            }
            else if (array[1].equalsIgnoreCase(StringDecoder.decodeString(""))) {
                if (array.length == 3) {
                    // The third argument of the display-slot form is a slot name, and the fourth
                    // is any objective, read-only ones included.
                    return completeAll(array, Scoreboard.getDisplaySlotNames());
                }
                if (array.length == 4) {
                    return completeMatches(array, this.getObjectiveNames(false));
                }
            }
        }
        else if (array[0].equalsIgnoreCase(XorDecoder.xorDecode(""))) {
            if (array.length == 2) {
                // Offers the eight second words of the score branch handled in execute.
                return completeAll(array, new String[] { StringDecoder.decodeString(""), XorDecoder.xorDecode(""), StringDecoder.decodeString(""), XorDecoder.xorDecode(""), StringDecoder.decodeString(""), XorDecoder.xorDecode(""), StringDecoder.decodeString(""), XorDecoder.xorDecode("") });
            }
            // These four words take a player then an objective. The objective list is built with
            // true, so read-only objectives are left out because these subcommands write scores.
            if (array[1].equalsIgnoreCase(StringDecoder.decodeString("")) || array[1].equalsIgnoreCase(XorDecoder.xorDecode("")) || array[1].equalsIgnoreCase(StringDecoder.decodeString("")) || array[1].equalsIgnoreCase(XorDecoder.xorDecode(""))) {
                if (array.length == 3) {
                    return completeAll(array, MinecraftServer.getServer().getPlayerNames());
                }
                if (array.length == 4) {
                    return completeMatches(array, this.getObjectiveNames(true));
                }
            }
            else if (array[1].equalsIgnoreCase(StringDecoder.decodeString(""))) {
                if (array.length == 3) {
                    return completeAll(array, MinecraftServer.getServer().getPlayerNames());
                }
                if (array.length == 4) {
                    // Only dummy-criteria objectives are offered here, matching setDisplayNameOf,
                    // which rejects every other criteria.
                    return completeMatches(array, this.getDummyObjectiveNames());
                }
            }
            else if (array[1].equalsIgnoreCase(XorDecoder.xorDecode("")) || array[1].equalsIgnoreCase(StringDecoder.decodeString(""))) {
                if (array.length == 3) {
                    // These words act on names that already hold scores, so suggestions come from
                    // getScoreHolders instead of online players.
                    return completeMatches(array, this.getScoreboard().getScoreHolders());
                }
                // Only the first of the two words takes an objective as the fourth argument and
                // gets suggestions for it.
                if (array.length == 4 && array[1].equalsIgnoreCase(XorDecoder.xorDecode(""))) {
                    return completeMatches(array, this.getObjectiveNames(false));
                }
            }
            else if (array[1].equalsIgnoreCase(XorDecoder.xorDecode(""))) {
                if (array.length == 3) {
                    return completeMatches(array, this.getScoreboard().getScoreHolders());
                }
                if (array.length == 4) {
                    return completeMatches(array, this.getObjectiveNames(true));
                }
                // Operation layout is holder, objective, operator, holder, objective at positions
                // 2 to 6. Argument 5 is the operator, 6 the source player and 7 the source
                // objective, which may be read-only since it is only read.
                if (array.length == 5) {
                    return completeAll(array, new String[] { StringDecoder.decodeString(""), XorDecoder.xorDecode(""), StringDecoder.decodeString(""), XorDecoder.xorDecode(""), StringDecoder.decodeString(""), XorDecoder.xorDecode(""), StringDecoder.decodeString(""), XorDecoder.xorDecode(""), StringDecoder.decodeString("") });
                }
                if (array.length == 6) {
                    return completeAll(array, MinecraftServer.getServer().getPlayerNames());
                }
                if (array.length == 7) {
                    return completeMatches(array, this.getObjectiveNames(false));
                }
            }
        }
        else if (array[0].equalsIgnoreCase(StringDecoder.decodeString(""))) {
            if (array.length == 2) {
                // Second-word choices for the team branch: the seven team subcommands dispatched
                // in execute.
                return completeAll(array, new String[] { XorDecoder.xorDecode(""), StringDecoder.decodeString(""), XorDecoder.xorDecode(""), StringDecoder.decodeString(""), XorDecoder.xorDecode(""), StringDecoder.decodeString(""), XorDecoder.xorDecode("") });
            }
            if (array[1].equalsIgnoreCase(StringDecoder.decodeString(""))) {
                if (array.length == 3) {
                    return completeMatches(array, this.getScoreboard().getTeamNames());
                }
                // Every argument after the team name may be another player to add, so names are
                // offered for each position from the fourth on.
                if (array.length >= 4) {
                    return completeAll(array, MinecraftServer.getServer().getPlayerNames());
                }
            }
            else {
                if (array[1].equalsIgnoreCase(XorDecoder.xorDecode(""))) {
                    return completeAll(array, MinecraftServer.getServer().getPlayerNames());
                }
                if (array[1].equalsIgnoreCase(StringDecoder.decodeString("")) || array[1].equalsIgnoreCase(XorDecoder.xorDecode("")) || array[1].equalsIgnoreCase(StringDecoder.decodeString(""))) {
                    if (array.length == 3) {
                        return completeMatches(array, this.getScoreboard().getTeamNames());
                    }
                }
                else if (array[1].equalsIgnoreCase(XorDecoder.xorDecode(""))) {
                    if (array.length == 3) {
                        return completeMatches(array, this.getScoreboard().getTeamNames());
                    }
                    if (array.length == 4) {
                        // The option list for modifying a team. The fifth argument then depends on
                        // which option the fourth selected.
                        return completeAll(array, new String[] { "", StringDecoder.decodeString(""), XorDecoder.xorDecode(""), StringDecoder.decodeString(""), XorDecoder.xorDecode("") });
                    }
                    if (array.length == 5) {
                        if (array[3].equalsIgnoreCase("")) {
                            // The colour option offers colour names only, with formatting codes
                            // left out, the same filter modifyTeam checks.
                            return completeMatches(array, ChatFormat.getValidNames(true, false));
                        }
                        if (array[3].equalsIgnoreCase(StringDecoder.decodeString("")) || array[3].equalsIgnoreCase(XorDecoder.xorDecode(""))) {
                            return completeAll(array, AbstractTeam.EnumVisible.getNames());
                        }
                        if (array[3].equalsIgnoreCase(StringDecoder.decodeString("")) || array[3].equalsIgnoreCase(XorDecoder.xorDecode(""))) {
                            return completeAll(array, new String[] { StringDecoder.decodeString(""), XorDecoder.xorDecode("") });
                        }
                    }
                }
            }
        }
        // No rule matched, so null is returned instead of an empty list.
        return null;
    }
    
    /**
     * Clears a holder's scores. With an objective argument only that objective's score is reset.
     * Without one, resetScores receives null as the objective, and a different log message names
     * just the holder.
     */
    public void setScore(final CommandSender sender, final String[] array, int n) throws CommandException {
        final Scoreboard scoreboard = this.getScoreboard();
        // resolveOrFallback turns the typed name or selector into the holder string used as the
        // scoreboard key.
        final String resolveOrFallback = this.resolveOrFallback(sender, array[n++]);
        if (array.length > n) {
            final Objective objective = this.getObjective(array[n++], false);
            scoreboard.resetScores(resolveOrFallback, objective);
            log(sender, this, StringDecoder.decodeString(""), new Object[] { objective.getName(), resolveOrFallback });
        }
        else {
            scoreboard.resetScores(resolveOrFallback, null);
            log(sender, this, XorDecoder.xorDecode(""), new Object[] { resolveOrFallback });
        }
    }
    
    /**
     * Shared by three score subcommands: set, add and remove. The operation word sits just before
     * the start index, at array[n - 1]. Operands are holder, objective and amount, optionally
     * followed by an NBT tag that the holder's entity must match. Example: with arguments of
     * length 5 there is no tag, and with 6 or more every word from index 5 on is joined and parsed
     * as the tag.
     */
    public void modifyScore(final CommandSender sender, final String[] array, int n) throws CommandException {
        final String s = array[n - 1];
        // Keeps the holder's index, because the NBT check below must resolve the original argument
        // as an entity after n has moved past it.
        final int n2 = n;
        final String resolveOrFallback = this.resolveOrFallback(sender, array[n++]);
        // Passing true rejects read-only objectives, so scores driven by criteria cannot be
        // written by hand.
        final Objective objective = this.getObjective(array[n++], true);
        // The operation matched in the condition accepts any integer, negatives included. The
        // other two require an amount of at least 0, so a negative add or remove is refused
        // instead of flipping its meaning.
        final int amount = s.equalsIgnoreCase(StringDecoder.decodeString("")) ? this.parseInt(array[n++]) : this.parseIntAtLeast(array[n++], 0);
        if (array.length > n) {
            // resolveEntity requires a real entity here, so a plain score-holder name cannot pass
            // the NBT form.
            final EntitySelector resolveEntity = CommandBase.resolveEntity(sender, array[n2]);
            try {
                // Words from index n to the end are joined back into one string before parsing,
                // because the tag may have been split on spaces.
                final NbtTag expected = NbtParser.parse(CommandBase.join(array, n));
                final NbtTag actual = new NbtCompound();
                resolveEntity.writeToNbt(actual);
                // The tag parsed from the command is compared with the entity's own NBT. A
                // mismatch throws before any score is changed.
                if (!NbtHelper.matches(expected, actual, true)) {
                    throw new CommandException(XorDecoder.xorDecode(""), new Object[] { resolveOrFallback });
                }
            }
            catch (ParseException obj) {
                // A malformed tag becomes a CommandException carrying the parser's message, so it
                // is reported like other command errors.
                throw new CommandException(StringDecoder.decodeString(""), new Object[] { obj.getMessage() });
            }
        }
        // The score entry is fetched or created only after every check has passed, so a failed
        // check leaves no new entry behind.
        final Score score = this.getScoreboard().getOrCreateScore(resolveOrFallback, objective);
        CommandSender commandSender;
        if (s.equalsIgnoreCase(XorDecoder.xorDecode(""))) {
            commandSender = sender;
            score.setScore(amount);
        }
        else if (s.equalsIgnoreCase(StringDecoder.decodeString(""))) {
            commandSender = sender;
            score.increaseScore(amount);
        }
        else {
            // The remaining operation decreases the score. After the three-way choice the new
            // value is read back for the log.
            score.decreaseScore(amount);
            commandSender = sender;
        }
        log(commandSender, this, XorDecoder.xorDecode(""), new Object[] { objective.getName(), resolveOrFallback, score.getScore() });
    }
    
    /**
     * Collects objective names for completion. When the flag is true, objectives with read-only
     * criteria are skipped, matching the check in getObjective for commands that write.
     */
    public List getObjectiveNames(final boolean b) {
        final Collection<Objective> objectives = this.getScoreboard().getObjectives();
        final ArrayList arrayList = Lists.newArrayList();
        for (final Objective objective : objectives) {
            if (b && objective.getCriteria().isReadOnly()) {
                continue;
            }
            arrayList.add(objective.getName());
        }
        return (List)arrayList;
    }
    
    @Override
    public String getCommandUsage(final CommandSender commandSender) {
        return StringDecoder.decodeString("");
    }
    
    /**
     * Turns a missing team into a CommandException, so callers get either a team or an exception.
     */
    public Team getTeam(final String s) throws CommandException {
        final Team team;
        if ((team = this.getScoreboard().getTeam(s)) == null) {
            throw new CommandException(XorDecoder.xorDecode(""), new Object[] { s });
        }
        return team;
    }
    
    /**
     * Dispatch table: objective, score and team branches. Each subcommand checks its own argument
     * count, then calls a handler starting at index 2. A wrong count, or an unknown second word,
     * raises a usage exception for that branch.
     */
    @Override
    public void execute(final CommandSender sender, final String[] array) throws CommandException {
        // Runs before any word checks. If a wildcard was expanded, each holder has already run
        // through this method recursively, so nothing is left to do.
        if (this.executeWildcard(sender, array)) {
            return;
        }
        if (array.length < 1) {
            throw new WrongUsageException(StringDecoder.decodeString(""), new Object[0]);
        }
        if (array[0].equalsIgnoreCase(XorDecoder.xorDecode(""))) {
            if (array.length == 1) {
                throw new WrongUsageException(StringDecoder.decodeString(""), new Object[0]);
            }
            if (array[1].equalsIgnoreCase(XorDecoder.xorDecode(""))) {
                this.listObjectives(sender);
            }
            else if (array[1].equalsIgnoreCase(StringDecoder.decodeString(""))) {
                // Adding an objective needs at least the name and criteria. Any further words
                // become its display name in addObjective.
                if (array.length < 4) {
                    throw new WrongUsageException(XorDecoder.xorDecode(""), new Object[0]);
                }
                this.addObjective(sender, array, 2);
            }
            else if (array[1].equalsIgnoreCase(StringDecoder.decodeString(""))) {
                if (array.length != 3) {
                    throw new WrongUsageException(XorDecoder.xorDecode(""), new Object[0]);
                }
                this.removeObjective(sender, array[2]);
            }
            else {
                if (!array[1].equalsIgnoreCase(StringDecoder.decodeString(""))) {
                    throw new WrongUsageException(XorDecoder.xorDecode(""), new Object[0]);
                }
                // Three arguments clear the slot and four assign an objective to it.
                // setDisplaySlot tells the two apart by the length.
                if (array.length == 3 || array.length == 4) {
                    this.setDisplaySlot(sender, array, 2);
                    return;
                }
                throw new WrongUsageException(StringDecoder.decodeString(""), new Object[0]);
            }
        }
        else if (array[0].equalsIgnoreCase(XorDecoder.xorDecode(""))) {
            if (array.length == 1) {
                throw new WrongUsageException(StringDecoder.decodeString(""), new Object[0]);
            }
            if (array[1].equalsIgnoreCase(XorDecoder.xorDecode(""))) {
                // Listing scores takes at most one holder. With none, listScores lists every
                // holder instead.
                if (array.length > 3) {
                    throw new WrongUsageException(StringDecoder.decodeString(""), new Object[0]);
                }
                this.listScores(sender, array, 2);
            }
            else if (array[1].equalsIgnoreCase(XorDecoder.xorDecode(""))) {
                // The three modify words share the length-5 minimum of holder, objective and
                // amount. modifyScore reads which operation was meant from array[1].
                if (array.length < 5) {
                    throw new WrongUsageException(StringDecoder.decodeString(""), new Object[0]);
                }
                this.modifyScore(sender, array, 2);
            }
            else if (array[1].equalsIgnoreCase(XorDecoder.xorDecode(""))) {
                if (array.length < 5) {
                    throw new WrongUsageException(StringDecoder.decodeString(""), new Object[0]);
                }
                this.modifyScore(sender, array, 2);
            }
            else if (array[1].equalsIgnoreCase(XorDecoder.xorDecode(""))) {
                if (array.length < 5) {
                    throw new WrongUsageException(StringDecoder.decodeString(""), new Object[0]);
                }
                this.modifyScore(sender, array, 2);
            }
            else if (array[1].equalsIgnoreCase(XorDecoder.xorDecode(""))) {
                // Reset takes a holder and an optional objective.
                if (array.length != 3 && array.length != 4) {
                    throw new WrongUsageException(StringDecoder.decodeString(""), new Object[0]);
                }
                this.setScore(sender, array, 2);
            }
            else if (array[1].equalsIgnoreCase(XorDecoder.xorDecode(""))) {
                if (array.length != 4) {
                    throw new WrongUsageException(StringDecoder.decodeString(""), new Object[0]);
                }
                this.setDisplayNameOf(sender, array, 2);
            }
            else if (array[1].equalsIgnoreCase(XorDecoder.xorDecode(""))) {
                // The range test needs holder, objective and minimum, and the maximum is optional.
                if (array.length != 5 && array.length != 6) {
                    throw new WrongUsageException(StringDecoder.decodeString(""), new Object[0]);
                }
                this.testScoreRange(sender, array, 2);
            }
            else {
                if (!array[1].equalsIgnoreCase(XorDecoder.xorDecode(""))) {
                    throw new WrongUsageException(StringDecoder.decodeString(""), new Object[0]);
                }
                // An operation must have exactly holder, objective, operator, holder and
                // objective.
                if (array.length == 7) {
                    this.operateScores(sender, array, 2);
                    return;
                }
                throw new WrongUsageException(XorDecoder.xorDecode(""), new Object[0]);
            }
        }
        else if (array[0].equalsIgnoreCase(StringDecoder.decodeString(""))) {
            if (array.length == 1) {
                throw new WrongUsageException(XorDecoder.xorDecode(""), new Object[0]);
            }
            if (array[1].equalsIgnoreCase(StringDecoder.decodeString(""))) {
                // Listing teams takes at most one team name.
                if (array.length > 3) {
                    throw new WrongUsageException(XorDecoder.xorDecode(""), new Object[0]);
                }
                this.listTeams(sender, array, 2);
            }
            else if (array[1].equalsIgnoreCase(StringDecoder.decodeString(""))) {
                if (array.length < 3) {
                    throw new WrongUsageException(XorDecoder.xorDecode(""), new Object[0]);
                }
                this.addTeam(sender, array, 2);
            }
            else if (array[1].equalsIgnoreCase(StringDecoder.decodeString(""))) {
                if (array.length != 3) {
                    throw new WrongUsageException(XorDecoder.xorDecode(""), new Object[0]);
                }
                this.removeTeam(sender, array, 2);
            }
            else if (array[1].equalsIgnoreCase(StringDecoder.decodeString(""))) {
                if (array.length != 3) {
                    throw new WrongUsageException(XorDecoder.xorDecode(""), new Object[0]);
                }
                this.leaveTeam(sender, array, 2);
            }
            else if (array[1].equalsIgnoreCase(StringDecoder.decodeString(""))) {
                // Joining a team needs the team name and at least one member. An entity sender may
                // give only the team name, and then joins itself.
                if (array.length < 4 && (array.length != 3 || !(sender instanceof Entity))) {
                    throw new WrongUsageException(XorDecoder.xorDecode(""), new Object[0]);
                }
                this.checkNames(sender, array, 2);
            }
            else if (array[1].equalsIgnoreCase(StringDecoder.decodeString(""))) {
                // Leaving teams normally needs at least one name. An entity sender may give none,
                // and then removes itself.
                if (array.length < 3 && !(sender instanceof Entity)) {
                    throw new WrongUsageException(XorDecoder.xorDecode(""), new Object[0]);
                }
                this.removePlayersFromTeams(sender, array, 2);
            }
            else {
                if (!array[1].equalsIgnoreCase(StringDecoder.decodeString(""))) {
                    throw new WrongUsageException(XorDecoder.xorDecode(""), new Object[0]);
                }
                // Four arguments ask for an option's allowed values, and five set it. modifyTeam
                // handles both.
                if (array.length == 4 || array.length == 5) {
                    this.modifyTeam(sender, array, 2);
                    return;
                }
                throw new WrongUsageException(StringDecoder.decodeString(""), new Object[0]);
            }
        }
    }
    
    /**
     * Empties a team: every current member is removed, but the team itself remains. The member
     * count is reported as the success count even when it is 0, because setProgress runs before
     * the empty check throws.
     */
    public void leaveTeam(final CommandSender sender, final String[] array, int n) throws CommandException {
        final Scoreboard scoreboard = this.getScoreboard();
        final Team team;
        if ((team = this.getTeam(array[n++])) != null) {
            // The members are copied into a new list first. Removing players while iterating the
            // team's own collection could change it mid-loop, and the copy also keeps the count
            // for the log.
            final ArrayList arrayList = Lists.newArrayList(team.getMembers());
            sender.setProgress(CommandResult.Type.SUCCESS_COUNT, arrayList.size());
            if (arrayList.isEmpty()) {
                throw new CommandException(XorDecoder.xorDecode(""), new Object[] { team.getName() });
            }
            final Iterator<String> iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                scoreboard.removePlayerFromTeam(iterator.next(), team);
            }
            log(sender, this, StringDecoder.decodeString(""), new Object[] { arrayList.size(), team.getName() });
        }
    }
    
    /**
     * With a holder argument, lists that holder's scores as value, objective display name and
     * objective name. Without one, lists every score holder on one joined line. In both cases the
     * affected count is set before an empty result throws.
     */
    public void listScores(final CommandSender sender, final String[] array, final int n) throws CommandException {
        final Scoreboard scoreboard = this.getScoreboard();
        if (array.length > n) {
            final String resolveOrFallback = this.resolveOrFallback(sender, array[n]);
            final Map scores = scoreboard.getScoresOf(resolveOrFallback);
            sender.setProgress(CommandResult.Type.AFFECTED_COUNT, scores.size());
            if (scores.size() <= 0) {
                throw new CommandException(XorDecoder.xorDecode(""), new Object[] { resolveOrFallback });
            }
            final ChatComponent header = new ChatComponent(StringDecoder.decodeString(""), new Object[] { scores.size(), resolveOrFallback });
            header.getStyle().setColor(ChatFormat.INFO_COLOR);
            sender.sendMessage(header);
            final Iterator<Score> iterator = scores.values().iterator();
            while (iterator.hasNext()) {
                final Score score = iterator.next();
                sender.sendMessage(new ChatComponent(XorDecoder.xorDecode(""), new Object[] { score.getScore(), score.getObjective().getDisplayName(), score.getObjective().getName() }));
            }
        }
        else {
            final Collection holders = scoreboard.getScoreHolders();
            sender.setProgress(CommandResult.Type.AFFECTED_COUNT, holders.size());
            if (holders.size() <= 0) {
                throw new CommandException(StringDecoder.decodeString(""), new Object[0]);
            }
            final ChatComponent header = new ChatComponent(XorDecoder.xorDecode(""), new Object[] { holders.size() });
            header.getStyle().setColor(ChatFormat.INFO_COLOR);
            sender.sendMessage(header);
            sender.sendMessage(new TextComponentList(this.joinObjects(holders.toArray())));
        }
    }
    
    /**
     * Keeps objectives whose criteria is the very ScoreCriteria.DUMMY instance, compared by
     * reference.
     */
    public List getDummyObjectiveNames() {
        final Collection<Objective> objectives = this.getScoreboard().getObjectives();
        final ArrayList<String> list = Lists.newArrayList();
        for (final Objective objective : objectives) {
            if (objective.getCriteria() == ScoreCriteria.DUMMY) {
                list.add(objective.getName());
            }
        }
        return (List)list;
    }
    
    /**
     * Creates a team. The name must be new, at most 16 characters and not empty. Any remaining
     * words form a display name of at most 32 characters. The checks run in that order, so an
     * existing name is reported before a length problem. Example: a 17-character name raises
     * TooLongException with the limit 16.
     */
    public void addTeam(final CommandSender sender, final String[] array, int index) throws CommandException {
        final String s = array[index++];
        final Scoreboard scoreboard;
        if ((scoreboard = this.getScoreboard()).getTeam(s) != null) {
            throw new CommandException(StringDecoder.decodeString(""), new Object[] { s });
        }
        if (s.length() > 16) {
            throw new TooLongException(XorDecoder.xorDecode(""), new Object[] { s, 16 });
        }
        if (s.length() == 0) {
            throw new WrongUsageException(StringDecoder.decodeString(""), new Object[0]);
        }
        if (array.length > index) {
            // getComponentFromArgs joins the remaining arguments as text. An empty result creates
            // the team without a display name.
            final String displayName = this.getComponentFromArgs(sender, array, index).getText();
            if (displayName.length() > 32) {
                throw new TooLongException(XorDecoder.xorDecode(""), new Object[] { displayName, 32 });
            }
            if (displayName.length() > 0) {
                scoreboard.createTeam(s).setDisplayName(displayName);
            }
            else {
                scoreboard.createTeam(s);
            }
        }
        else {
            scoreboard.createTeam(s);
        }
        log(sender, this, StringDecoder.decodeString(""), new Object[] { s });
    }
    
    /**
     * Points a display slot at an objective, or clears it when only the slot is given.
     */
    public void setDisplaySlot(final CommandSender sender, final String[] array, int n) throws CommandException {
        final Scoreboard scoreboard = this.getScoreboard();
        final String s = array[n++];
        // getDisplaySlotIndex gives a negative index for an unknown slot name.
        final int slot = Scoreboard.getDisplaySlotIndex(s);
        Objective objective = null;
        if (array.length == 4) {
            // The objective is resolved before the slot is validated. When both are wrong, the
            // unknown-objective error is the one reported.
            objective = this.getObjective(array[n++], false);
        }
        if (slot < 0) {
            throw new CommandException(XorDecoder.xorDecode(""), new Object[] { s });
        }
        // With three arguments objective stays null, and that null is what clears the slot.
        scoreboard.setObjectiveInDisplaySlot(slot, objective);
        if (objective != null) {
            log(sender, this, StringDecoder.decodeString(""), new Object[] { Scoreboard.getDisplaySlotName(slot), objective.getName() });
        }
        else {
            log(sender, this, XorDecoder.xorDecode(""), new Object[] { Scoreboard.getDisplaySlotName(slot) });
        }
    }
    
    /**
     * Sets the permission level a sender needs to use this command.
     */
    @Override
    public int getRequiredPermissionLevel() {
        return 2;
    }
    
    /**
     * Adds players to the team named first. An entity sender that names no one adds itself.
     * Otherwise each argument is either expanded through resolveAll to every entity it matches,
     * each taken by UUID, or resolved as a single name. Each result goes into a success or failure
     * set by the boolean from addPlayerToTeam, and the sets drop duplicates.
     */
    public void checkNames(final CommandSender sender, final String[] array, int index) throws CommandException {
        final Scoreboard scoreboard = this.getScoreboard();
        final String s = array[index++];
        final HashSet set = Sets.newHashSet();
        final HashSet set3 = Sets.newHashSet();
        if (sender instanceof Entity && index == array.length) {
            final String name = this.getSenderAsPlayer(sender).getName();
            if (scoreboard.addPlayerToTeam(name, s)) {
                set.add(name);
            }
            else {
                set3.add(name);
            }
        }
        else {
            while (index < array.length) {
                final String s2 = array[index++];
                // Arguments passing this prefix test are treated as selectors that may match many
                // entities, and each match's UUID string goes through resolveOrFallback.
                if (s2.startsWith("")) {
                    final Iterator<EntitySelector> iterator = (Iterator<EntitySelector>)CommandBase.resolveAll(sender, s2).iterator();
                    while (iterator.hasNext()) {
                        final String resolveOrFallback = this.resolveOrFallback(sender, iterator.next().getUniqueId().toString());
                        if (scoreboard.addPlayerToTeam(resolveOrFallback, s)) {
                            set.add(resolveOrFallback);
                        }
                        else {
                            set3.add(resolveOrFallback);
                        }
                    }
                }
                else {
                    final String resolveOrFallback2 = this.resolveOrFallback(sender, s2);
                    if (scoreboard.addPlayerToTeam(resolveOrFallback2, s)) {
                        set.add(resolveOrFallback2);
                    }
                    else {
                        set3.add(resolveOrFallback2);
                    }
                }
            }
        }
        // Successes are logged and counted before failures are checked. A mixed result keeps the
        // joined players and still ends in an exception naming those that failed.
        if (!set.isEmpty()) {
            sender.setProgress(CommandResult.Type.SUCCESS_COUNT, set.size());
            log(sender, this, StringDecoder.decodeString(""), new Object[] { set.size(), s, this.joinObjects(set.toArray(new String[0])) });
        }
        if (!set3.isEmpty()) {
            throw new CommandException(XorDecoder.xorDecode(""), new Object[] { set3.size(), s, this.joinObjects(set3.toArray(new String[0])) });
        }
    }
    
    /**
     * Tells CommandBase which argument positions hold a player name, which executeWildcard also
     * uses. Under the first top-level word this is index 2, plus index 5 when the second word
     * matches too: in holder, objective, operator, holder, objective those are the two holder
     * positions. Under the other word tested it is index 2 only, and everywhere else false.
     */
    @Override
    public boolean isUsernameIndex(final String[] array, final int n) {
        return array[0].equalsIgnoreCase(StringDecoder.decodeString("")) ? ((array.length > 1 && array[1].equalsIgnoreCase(StringDecoder.decodeString(""))) ? (n == 2 || n == 5) : n == 2) : (array[0].equalsIgnoreCase(XorDecoder.xorDecode("")) && n == 2);
    }
    
    /**
     * Succeeds only when the holder's existing score lies within [min, max], both ends included,
     * and throws otherwise. A missing score is an error rather than being counted as 0.
     */
    public void testScoreRange(final CommandSender sender, final String[] array, int n) throws CommandException {
        final Scoreboard scoreboard = this.getScoreboard();
        final String resolveOrFallback = this.resolveOrFallback(sender, array[n++]);
        final Objective objective = this.getObjective(array[n++], false);
        if (!scoreboard.hasScore(resolveOrFallback, objective)) {
            throw new CommandException(XorDecoder.xorDecode(""), new Object[] { objective.getName(), resolveOrFallback });
        }
        // The placeholder literal means the range has no lower end, so Integer.MIN_VALUE is used.
        final int n2 = array[n].equals("") ? Integer.MIN_VALUE : this.parseInt(array[n]);
        // ++n moves to the maximum's position before the bounds check. With five arguments n
        // becomes 5, which equals the length, so the upper end is Integer.MAX_VALUE.
        // parseIntAtLeast rejects a maximum below the minimum. Example: score 7 with min 5 and max
        // 10 passes, while min 8 with max 10 throws.
        final int n3 = ++n >= array.length || array[n].equals("") ? Integer.MAX_VALUE : this.parseIntAtLeast(array[n], n2);
        final Score score;
        if ((score = scoreboard.getOrCreateScore(resolveOrFallback, objective)).getScore() >= n2 && score.getScore() <= n3) {
            log(sender, this, StringDecoder.decodeString(""), new Object[] { score.getScore(), n2, n3 });
        }
        else {
            throw new CommandException(XorDecoder.xorDecode(""), new Object[] { score.getScore(), n2, n3 });
        }
    }
    
    /**
     * getObjective is called with false, so objectives with read-only criteria can be removed as
     * well. An unknown name throws before anything is removed.
     */
    public void removeObjective(final CommandSender sender, final String s) throws CommandException {
        final Objective objective = this.getObjective(s, false);
        this.getScoreboard().removeObjective(objective);
        log(sender, this, StringDecoder.decodeString(""), new Object[] { s });
    }
    
    /**
     * Only dummy-criteria objectives are accepted. For those, the holder's score is fetched or
     * created and then unlocked with setLocked(false).
     */
    public void setDisplayNameOf(final CommandSender sender, final String[] array, int n) throws CommandException {
        final Scoreboard scoreboard = this.getScoreboard();
        final String resolveName = this.resolveName(sender, array[n++]);
        final Objective objective;
        if ((objective = this.getObjective(array[n++], false)).getCriteria() != ScoreCriteria.DUMMY) {
            throw new CommandException(XorDecoder.xorDecode(""), new Object[] { objective.getName() });
        }
        scoreboard.getOrCreateScore(resolveName, objective).setLocked(false);
        log(sender, this, StringDecoder.decodeString(""), new Object[] { objective.getName(), resolveName });
    }
    
    /**
     * Adds an objective named first, with the criteria key second and an optional display name
     * after. The checks run in order: unknown criteria (a usage error), existing name, more than
     * 16 characters, empty name, then display name over 32 characters. Only after all pass is the
     * objective created.
     */
    public void addObjective(final CommandSender sender, final String[] array, int index) throws CommandException {
        final String s = array[index++];
        final String criteriaName = array[index++];
        final Scoreboard scoreboard = this.getScoreboard();
        final ScoreCriteria criteria;
        // Criteria are looked up by key in ScoreCriteria.CRITERIA_MAP, and a missing key gives
        // null.
        if ((criteria = (ScoreCriteria)ScoreCriteria.CRITERIA_MAP.get(criteriaName)) == null) {
            throw new WrongUsageException(XorDecoder.xorDecode(""), new Object[] { criteriaName });
        }
        if (scoreboard.getObjective(s) != null) {
            throw new CommandException(StringDecoder.decodeString(""), new Object[] { s });
        }
        if (s.length() > 16) {
            throw new TooLongException(XorDecoder.xorDecode(""), new Object[] { s, 16 });
        }
        if (s.length() == 0) {
            throw new WrongUsageException(StringDecoder.decodeString(""), new Object[0]);
        }
        if (array.length > index) {
            final String displayName = this.getComponentFromArgs(sender, array, index).getText();
            if (displayName.length() > 32) {
                throw new TooLongException(XorDecoder.xorDecode(""), new Object[] { displayName, 32 });
            }
            if (displayName.length() > 0) {
                scoreboard.addObjective(s, criteria).setDisplayName(displayName);
            }
            else {
                scoreboard.addObjective(s, criteria);
            }
        }
        else {
            scoreboard.addObjective(s, criteria);
        }
        log(sender, this, StringDecoder.decodeString(""), new Object[] { s });
    }
    
    // Runs the command once per score holder when a wildcard argument is given in a player position.
    private boolean executeWildcard(final CommandSender sender, final String[] array) throws CommandException {
        // -1 means no wildcard has been found. Every position that isUsernameIndex accepts is
        // checked, and a second wildcard is an error rather than being run as a cross product.
        int wildcardIndex = -1;
        for (int i = 0; i < array.length; i++) {
            if (this.isUsernameIndex(array, i) && "".equals(array[i])) {
                if (wildcardIndex >= 0) {
                    throw new CommandException(XorDecoder.xorDecode(""), new Object[0]);
                }
                wildcardIndex = i;
            }
        }
        if (wildcardIndex < 0) {
            return false;
        }
        // The holders are copied into a list before the loop, so scores created or reset by the
        // reruns do not change the collection being iterated.
        final ArrayList holders = Lists.newArrayList(this.getScoreboard().getScoreHolders());
        final String original = array[wildcardIndex];
        final ArrayList succeeded = Lists.newArrayList();
        for (final String holder : (ArrayList<String>)holders) {
            // The wildcard slot of the caller's array is overwritten with each holder, and execute
            // runs again. The rerun finds no wildcard and dispatches normally.
            array[wildcardIndex] = holder;
            try {
                this.execute(sender, array);
                succeeded.add(holder);
            }
            catch (CommandException exception) {
                final ChatComponent message = new ChatComponent(exception.getMessage(), exception.getArgs());
                message.getStyle().setColor(ChatFormat.ERROR_COLOR);
                sender.sendMessage(message);
            }
        }
        // Restores the wildcard argument, so the array the caller passed ends as it began.
        array[wildcardIndex] = original;
        sender.setProgress(CommandResult.Type.SUCCESS_COUNT, succeeded.size());
        // Reports how many holders succeeded. When none did, the whole command fails with a usage
        // exception.
        if (succeeded.size() == 0) {
            throw new WrongUsageException(StringDecoder.decodeString(""), new Object[0]);
        }
        return true;
    }
    
    /**
     * With a team argument, lists that team's members on one joined line. Without one, lists every
     * team with its name, display name and member count. An empty result throws after the count is
     * set.
     */
    public void listTeams(final CommandSender sender, final String[] array, final int n) throws CommandException {
        final Scoreboard scoreboard = this.getScoreboard();
        if (array.length > n) {
            final Team team;
            if ((team = this.getTeam(array[n])) == null) {
                return;
            }
            final Collection members = team.getMembers();
            sender.setProgress(CommandResult.Type.AFFECTED_COUNT, members.size());
            if (members.size() <= 0) {
                throw new CommandException(XorDecoder.xorDecode(""), new Object[] { team.getName() });
            }
            final ChatComponent header = new ChatComponent(StringDecoder.decodeString(""), new Object[] { members.size(), team.getName() });
            header.getStyle().setColor(ChatFormat.INFO_COLOR);
            sender.sendMessage(header);
            sender.sendMessage(new TextComponentList(this.joinObjects(members.toArray())));
            return;
        }
        final Collection teams = scoreboard.getTeams();
        sender.setProgress(CommandResult.Type.AFFECTED_COUNT, teams.size());
        if (teams.size() <= 0) {
            throw new CommandException(XorDecoder.xorDecode(""), new Object[0]);
        }
        final ChatComponent header = new ChatComponent(StringDecoder.decodeString(""), new Object[] { teams.size() });
        header.getStyle().setColor(ChatFormat.INFO_COLOR);
        sender.sendMessage(header);
        final Iterator<Team> iterator = teams.iterator();
        while (iterator.hasNext()) {
            final Team team = iterator.next();
            sender.sendMessage(new ChatComponent(XorDecoder.xorDecode(""), new Object[] { team.getName(), team.getDisplayName(), team.getMembers().size() }));
        }
    }
    
    /**
     * Same flow as checkNames, but each resolved name is taken out of whatever team it is in,
     * using removePlayerFromTeams with no team argument. Successes are logged before failures
     * raise an exception.
     */
    public void removePlayersFromTeams(final CommandSender sender, final String[] array, int index) throws CommandException {
        final Scoreboard scoreboard = this.getScoreboard();
        final HashSet set = Sets.newHashSet();
        final HashSet set3 = Sets.newHashSet();
        if (sender instanceof Entity && index == array.length) {
            final String name = this.getSenderAsPlayer(sender).getName();
            if (scoreboard.removePlayerFromTeams(name)) {
                set.add(name);
            }
            else {
                set3.add(name);
            }
        }
        else {
            while (index < array.length) {
                final String s2 = array[index++];
                if (s2.startsWith("")) {
                    final Iterator<EntitySelector> iterator = (Iterator<EntitySelector>)CommandBase.resolveAll(sender, s2).iterator();
                    while (iterator.hasNext()) {
                        final String resolveOrFallback = this.resolveOrFallback(sender, iterator.next().getUniqueId().toString());
                        if (scoreboard.removePlayerFromTeams(resolveOrFallback)) {
                            set.add(resolveOrFallback);
                        }
                        else {
                            set3.add(resolveOrFallback);
                        }
                    }
                }
                else {
                    final String resolveOrFallback2 = this.resolveOrFallback(sender, s2);
                    if (scoreboard.removePlayerFromTeams(resolveOrFallback2)) {
                        set.add(resolveOrFallback2);
                    }
                    else {
                        set3.add(resolveOrFallback2);
                    }
                }
            }
        }
        if (!set.isEmpty()) {
            sender.setProgress(CommandResult.Type.SUCCESS_COUNT, set.size());
            log(sender, this, StringDecoder.decodeString(""), new Object[] { set.size(), this.joinObjects(set.toArray(new String[0])) });
        }
        if (!set3.isEmpty()) {
            throw new CommandException(XorDecoder.xorDecode(""), new Object[] { set3.size(), this.joinObjects(set3.toArray(new String[0])) });
        }
    }
    
    /**
     * Returns the name the command is registered under, decoded when called.
     */
    @Override
    public String getCommandName() {
        return XorDecoder.xorDecode("");
    }
    
    /**
     * Combines two scores into the target. The target holder and objective come first, and the
     * target objective must be writable. Then the operator, then the source holder and objective,
     * and the source objective may be read-only. The target score is fetched or created before the
     * source's existence check. The source must already have a score.
     */
    public void operateScores(final CommandSender sender, final String[] array, int n) throws CommandException {
        final Scoreboard scoreboard = this.getScoreboard();
        final String resolveOrFallback = this.resolveOrFallback(sender, array[n++]);
        final Objective objective = this.getObjective(array[n++], true);
        final String s = array[n++];
        final String resolveOrFallback2 = this.resolveOrFallback(sender, array[n++]);
        final Objective objective2 = this.getObjective(array[n++], false);
        final Score target = scoreboard.getOrCreateScore(resolveOrFallback, objective);
        if (!scoreboard.hasScore(resolveOrFallback2, objective2)) {
            throw new CommandException(StringDecoder.decodeString(""), new Object[] { objective2.getName(), resolveOrFallback2 });
        }
        final Score source = scoreboard.getOrCreateScore(resolveOrFallback2, objective2);
        CommandSender commandSender;
        // Operators are matched with case-sensitive equals, unlike the equalsIgnoreCase used for
        // words elsewhere in this command.
        if (s.equals(XorDecoder.xorDecode(""))) {
            commandSender = sender;
            // Sum, difference and product use int arithmetic, so results beyond the int range wrap
            // around instead of failing.
            target.setScore(target.getScore() + source.getScore());
        }
        else if (s.equals(StringDecoder.decodeString(""))) {
            commandSender = sender;
            target.setScore(target.getScore() - source.getScore());
        }
        else if (s.equals(XorDecoder.xorDecode(""))) {
            commandSender = sender;
            target.setScore(target.getScore() * source.getScore());
        }
        else if (s.equals(StringDecoder.decodeString(""))) {
            // With a source of 0 the target stays unchanged but the command still succeeds and
            // logs. Integer division truncates toward zero: -7 / 2 gives -3.
            if (source.getScore() != 0) {
                commandSender = sender;
                target.setScore(target.getScore() / source.getScore());
            }
            else {
                commandSender = sender;
            }
        }
        else if (s.equals(XorDecoder.xorDecode(""))) {
            // With a zero source the target again stays unchanged. Java's % keeps the dividend's
            // sign: -7 % 2 gives -1.
            if (source.getScore() != 0) {
                commandSender = sender;
                target.setScore(target.getScore() % source.getScore());
            }
            else {
                commandSender = sender;
            }
        }
        else if (s.equals(StringDecoder.decodeString(""))) {
            commandSender = sender;
            target.setScore(source.getScore());
        }
        else if (s.equals(XorDecoder.xorDecode(""))) {
            commandSender = sender;
            // These two cases keep the smaller, or the larger, of the two scores in the target.
            target.setScore(Math.min(target.getScore(), source.getScore()));
        }
        else if (s.equals(StringDecoder.decodeString(""))) {
            commandSender = sender;
            target.setScore(Math.max(target.getScore(), source.getScore()));
        }
        else {
            // The only remaining valid operator swaps the scores. Any other operator throws after
            // the target entry has already been fetched or created.
            if (!s.equals(XorDecoder.xorDecode(""))) {
                throw new CommandException(StringDecoder.decodeString(""), new Object[] { s });
            }
            // The target's old value is saved first, because the next line overwrites it before
            // the source receives it.
            final int previous = target.getScore();
            target.setScore(source.getScore());
            source.setScore(previous);
            commandSender = sender;
        }
        log(commandSender, this, XorDecoder.xorDecode(""), new Object[0]);
    }
    
    /**
     * T is inferred as RuntimeException at the call site, so the compiler treats any Throwable as
     * unchecked. Generic casts are erased, so the cast does nothing at runtime and the original
     * throwable propagates unchanged. The RuntimeException return type lets callers write throw
     * sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
