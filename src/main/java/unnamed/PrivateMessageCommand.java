/*
 * Command that, given a target player name and further arguments, sends one object to the target
 * and one back to the sender. execute checks that there are at least two arguments, resolves the
 * first as the target, rejects a target that is the sender itself, and parses everything from
 * index 1 on. Both outgoing Attribute objects share the parsed parent and are marked visible
 * before sending. Tab completion draws on the server's player names, and only index 0 counts as a
 * username.
 */
package unnamed;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class PrivateMessageCommand extends CommandBase {

    public PrivateMessageCommand() {
        // Refuses to work after a fixed expiry date.
        Date expiry = new Date(1527541200372L);
        if (new Date().after(expiry)) {
            throw sneakyThrow(new Throwable(CommandStrings.decodeString("")));
        }
    }

    @Override
    public String getCommandUsage(CommandSender sender) {
        return CommandStrings.decodeString("");
    }

    @Override
    public String getCommandName() {
        return NameStrings.decodeString("");
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException {
        if (args.length < 2) {
            // Fewer than two arguments leaves either no target or nothing after it.
            throw new UsageException(CommandStrings.decodeString(""));
        }
        ServerPlayer target = lookupEntity(sender, args[0]);
        // Identity comparison: it rejects only when lookupEntity returns the very sender object.
        if (target == sender) {
            throw new CommandFailedException(NameStrings.decodeString(""));
        }
        // The final flag is true exactly when the sender is not a Player.
        ParseResult parsed = parseArgs(sender, args, 1, !(sender instanceof Player));
        // Each side's object carries the other party's position: the target's copy holds the
        // sender's position and the sender's copy holds the target's.
        Attribute toTarget = new Attribute(CommandStrings.decodeString(""), sender.getPosition(), parsed.getParent());
        Attribute toSender = new Attribute(NameStrings.decodeString(""), target.getPosition(), parsed.getParent());
        toTarget.getAttributes().put(ChatColor.BASE_VALUE).setVisible(true);
        toSender.getAttributes().put(ChatColor.BASE_VALUE).setVisible(true);
        target.sendAttribute(toTarget);
        sender.sendAttribute(toSender);
    }

    @Override
    public List addTabCompletionOptions(CommandSender sender, String[] args, BlockPos pos) {
        // Offers player names at whatever argument position is being completed.
        return completeAll(args, MinecraftServer.getServer().getPlayerNames());
    }

    private static final String EMPTY_LABEL = "";

    @Override
    public boolean isUsernameIndex(String[] args, int index) {
        return index == 0;
    }

    @Override
    public List getAliases() {
        return Arrays.asList(NameStrings.decodeString(""), CommandStrings.decodeString(""));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
