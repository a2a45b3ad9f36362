// Stand-in for the game's CommandBase: only the members the sources use.
package unnamed;

import java.util.List;
import java.util.Set;
import java.util.Collection;

public class CommandBase {
    public CommandBase(ChestTexture texture) {
    }

    public boolean canUse(CommandSender sender) {
        return false;
    }

    public List getAliases() {
        return null;
    }

    public String getCommandUsage(CommandSender sender) {
        return null;
    }

    public String getCommandName() {
        return null;
    }

    public boolean isUsernameIndex(String[] strArr, int index) {
        return false;
    }

    public void execute(CommandSender sender, String[] strArr) throws CommandException {
    }

    public static <T> T resolveEntity(CommandSender sender, String p1) {
        return null;
    }

    public List addTabCompletionOptions(CommandSender sender, String[] args, BlockPos pos) {
        return null;
    }

    public int getType() {
        return 0;
    }

    public boolean canTrigger() {
        return false;
    }

    public static List suggestCoordinate(String[] args, int p1, BlockPos pos) {
        return null;
    }

    public <T> T parseCoordinates(CommandSender sender, String[] args, int p2, boolean p3) {
        return null;
    }

    public static Block getRegistered(CommandSender sender, String p1) {
        return null;
    }

    public int parseIntInRange(String p0, int p1, int p2) {
        return 0;
    }

    public ParseEntityList parseEntityList(CommandSender sender, String[] args, int p2) {
        return null;
    }

    public static int parseInt(String p0) {
        return 0;
    }

    public void log(CommandSender sender, CloneCommand p1, String p2, int buffer) {
    }

    public List addTabCompletionOptions(CommandSender entries, String[] t, TargetPosition targetPosition) {
        return null;
    }

    public static List completeAll(String[] t, String... p1) {
        return null;
    }

    public static List completeMatches(String[] args, Set p1) {
        return null;
    }

    public Item resolveRegistered(CommandSender sender, String p1) {
        return null;
    }

    public BlockPos resolvePosition(CommandSender sender, String[] args, int p2, boolean p3) {
        return null;
    }

    public void log(CommandSender sender, ScoreboardCommand p1, String p2, Object[] p3) {
    }

    public List completeMatches(String[] array, List p1) {
        return null;
    }

    public String resolveOrFallback(CommandSender sender, String p1) {
        return null;
    }

    public int parseIntAtLeast(String p0, int p1) {
        return 0;
    }

    public ComponentFromArgs getComponentFromArgs(CommandSender sender, String[] array, int index) {
        return null;
    }

    public int getRequiredPermissionLevel() {
        return 0;
    }

    public SenderAsPlayer getSenderAsPlayer(CommandSender sender) {
        return null;
    }

    public static ResolveAll resolveAll(CommandSender sender, String s2) {
        return null;
    }

    public String resolveName(CommandSender sender, String p1) {
        return null;
    }

    public List addTabCompletionOptions(CommandSender sender, String[] params, ParsedPosition position) {
        return null;
    }

    public CommandBase() {
    }

    public List completeAll(String[] args, String p1, String p2, String p3, String p4, String p5) {
        return null;
    }

    public List completeMatches(String[] array, Collection p1) {
        return null;
    }

    public void log(CommandSender sender, FillCommand p1, String p2, int characterCount) {
    }

    public static List completeAll(String[] args, String p1, String p2, String p3) {
        return null;
    }

    public void log(CommandSender sender, GameModeCommand p1, String p2, String defaultTypeName) {
    }

    public void log(CommandSender sender, GameModeCommand p1, String p2) {
    }

    public void notifyCommand(CommandSender access, NameCommand p1, String p2, String p3) {
    }

    public void log(CommandSender sender, OpCommand p1, String p2, String p3) {
    }

    public List completeAll(String[] args, String p1, String p2) {
        return null;
    }

    public void log(CommandSender sender, ReplaceItemCommand p1, String p2, Object[] p3) {
    }

    public void log(CommandSender sender, SetBlockCommand p1, String p2) {
    }

    public void log(CommandSender commandSender, WhitelistCommand p1, String p2, String p3) {
    }

    public static String join(String[] strArr, int p1) {
        return null;
    }

    public static String joinObjects(String[] p0) {
        return null;
    }

    public Object joinCollection(List<String> p0) {
        return null;
    }

    public Object joinObjects(Object[] p0) {
        return null;
    }

    public Object joinCollection(Set p0) {
        return null;
    }

    public void log(CommandSender arg, SelectorCommand p1, String p2, String p3, String min, String minString) {
    }

    public void log(CommandSender arg, SelectorCommand p1, String p2, String p3) {
    }

    public void log(CommandSender sender, CommandBase command, String key, Object... args) {
    }

    public static void notifyCommandListener(CommandSender sender, CommandBase command, int flags, String key, Object... args) {
    }

    public static <T> T lookupEntity(CommandSender sender, String name) {
        return null;
    }

    public static ServerPlayer cast(CommandSender sender) {
        return null;
    }

    public static ParsedArgs parseArgs(CommandSender sender, String[] args, int start, boolean partial) {
        return null;
    }

    public static double parseDouble(String p0) {
        return 0;
    }

    public static double parseDoubleArgument(double base, String arg, boolean centered) {
        return 0;
    }

    public void processCommand(CommandSender commandSender, String[] strings) throws CommandException {
    }

    public List addTabCompletionOptions(CommandSender sender, String[] args, Position pos) {
        return null;
    }

    public static void notifyOperators(CommandSender sender, CommandBase command, String key, Object... args) {
    }

    public List addTabCompletionOptions(CommandSender sender, String[] args, Coordinates pos) {
        return null;
    }

    public static List suggestCoordinate(String[] args, int start, Coordinates pos) {
        return null;
    }

    public static <T> T resolveTyped(CommandSender sender, String name, Class<T> type) {
        return null;
    }
}
