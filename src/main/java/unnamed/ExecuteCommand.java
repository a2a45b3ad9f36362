/*
 * Runs a command string on behalf of the entity named by the first argument, placed at coordinates
 * parsed against that entity's position. execute resolves the entity and parses three coordinates.
 * When argument four matches a keyword and more than ten arguments exist, it first tests the block
 * and metadata at a second position. It then joins the rest into the command and dispatches it
 * through an anonymous sender. That sender reports the entity's name, world and the parsed
 * position, but forwards messages and permission checks to the real sender. Tab completion follows
 * the same argument layout.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class ExecuteCommand
extends BaseCommand {
    private static final String EMPTY_LABEL = "";

    @Override
    public String getCommandUsage(CommandSender source) {
        return TextDecoder.decodeText("");
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException {
        try {
            // Five is the minimum: the entity, three coordinates and at least one command word.
            if (args.length < 5) {
                throw new UsageException(XorDecoder.xorChars(""));
            }
            ExecutionTarget executionTarget = this.resolveTyped(sender, args[0], ExecutionTarget.class);
            ExecutionTarget forward = executionTarget;
            // Each coordinate is parsed with the entity's matching coordinate passed as the base
            // value.
            double offsetX = this.parseDoubleArgument(executionTarget.posX, args[1], false);
            double offsetY = this.parseDoubleArgument(executionTarget.posY, args[2], false);
            double offsetZ = this.parseDoubleArgument(executionTarget.posZ, args[3], false);
            Coordinates position = new Coordinates(offsetX, offsetY, offsetZ);
            // start is the index where the command text begins: 4 by default, or 10 once the block
            // test has consumed arguments four to nine.
            int start = 4;
            // More than ten are needed so that a command word follows the keyword, three
            // coordinates, block and metadata; with exactly ten, start stays 4 and the keyword
            // becomes part of the command.
            if (TextDecoder.decodeText("").equals(args[4]) && args.length > 10) {
                World world = sender.getWorld();
                // The test position uses the already parsed offsets as its base, not the entity's
                // own coordinates.
                double checkX = this.parseDoubleArgument(offsetX, args[5], false);
                double checkY = this.parseDoubleArgument(offsetY, args[6], false);
                double checkZ = this.parseDoubleArgument(offsetZ, args[7], false);
                Coordinates blockPos = new Coordinates(checkX, checkY, checkZ);
                Block target = this.getRegistered(sender, args[8]);
                // Accepts -1 to 15, and -1 matches any metadata because the comparison below runs
                // only when meta is zero or more.
                int meta = this.parseIntInRange(args[9], -1, 15);
                BlockState blockState = world.getBlockState(blockPos);
                // Fails on a different block, or on a metadata mismatch when one is given; for
                // example, meta 3 against a stored 5 throws, while meta -1 passes for any value.
                if (blockState.getBlock() != target || meta >= 0 && blockState.getBlock().getMetaFor(blockState) != meta) {
                    throw new CommandException(XorDecoder.xorChars(""), TextDecoder.decodeText(""), forward.getName());
                }
                start = 10;
            }
            String cmd = ExecuteCommand.join(args, start);
            CommandSender bypassSender = new CommandSender(){
                private static final String DEFAULT_SKIN = "";
                {
                    // Refuses to work after a fixed date.
                    Date expiry = new Date(1527541200372L);
                    if (new Date().after(expiry)) {
                        throw new Throwable(Unscrambler.unscramble(""));
                    }
                }

                @Override
                public void setProgress(CompletionTracker.Type toUser, int maxLength) {
                    // Progress updates are written to the entity's stats rather than the caller's.
                    forward.setStat(toUser, maxLength);
                }

                @Override
                public boolean shouldSendFeedback() {
                    Server server;
                    // Feedback is turned off only when a server exists and its first registered
                    // command does not match the decoded name; without a server it stays on.
                    if ((server = Server.getServer()) != null && !server.commands[0].getCommand().isMatch(Decoder.decode(""))) {
                        return false;
                    }
                    return true;
                }

                @Override
                public void sendMessage(TextComponent message) {
                    // Messages and permission checks go to the original sender, so the command
                    // runs with the caller's rights while acting as the entity.
                    sender.sendMessage(message);
                }

                @Override
                public boolean canUseCommand(int n, String s) {
                    return sender.canUseCommand(n, s);
                }

                @Override
                public Position getPositionVector() {
                    // A fresh vector from the parsed doubles; getPosition below returns the
                    // Coordinates object built from the same values.
                    return new Position(offsetX, offsetY, offsetZ);
                }

                @Override
                public Coordinates getPosition() {
                    return position;
                }

                @Override
                public ExecutionTarget getEntity() {
                    return forward;
                }

                @Override
                public String getName() {
                    return forward.getName();
                }

                @Override
                public World getWorld() {
                    return forward.world;
                }

                @Override
                public TextComponent getDisplayName() {
                    return forward.getDisplayName();
                }

                @Override
                public Location getLocation() {
                    return forward.getLocation();
                }
            };
            Dispatcher handler = Server.getServer().getDispatcher();
            try {
                // start is reused to hold the match count, and a count below one is treated as
                // failure.
                if ((start = handler.countMatches(bypassSender, cmd)) < 1) throw new CommandException(XorDecoder.xorChars(""), cmd);
                return;
            }
            catch (Throwable throwable) {
                throw new CommandException(TextDecoder.decodeText(""), cmd, forward.getName());
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the whole method leave through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    public ExecuteCommand() {
        try {
            // Refuses to work after a fixed date.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(XorDecoder.xorChars(""));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean isUsernameIndex(String[] args, int idx) {
        // Only the first argument names a player or entity.
        if (idx == 0) {
            return true;
        }
        return false;
    }

    @Override
    public List addTabCompletionOptions(CommandSender sender, String[] args, Coordinates pos) {
        if (args.length == 1) {
            // The first argument completes from the server's list of names.
            return ExecuteCommand.completeAll(args, Server.getServer().getNames());
        }
        if (args.length > 1 && args.length <= 4) {
            // Arguments two to four complete as coordinates starting at index 1.
            return this.suggestCoordinate(args, 1, pos);
        }
        if (args.length > 5 && args.length <= 8 && TextDecoder.decodeText("").equals(args[4])) {
            // With the keyword in argument four, arguments six to eight complete as the test
            // coordinates.
            return this.suggestCoordinate(args, 5, pos);
        }
        if (args.length == 9 && XorDecoder.xorChars("").equals(args[4])) {
            // The ninth argument completes from registered block keys, keyed on the XorDecoder
            // string rather than the one tested above.
            return ExecuteCommand.completeMatches(args, Block.allEntries.keys());
        }
        // Any other position, such as the fifth or the tenth and later, offers nothing.
        return null;
    }

    @Override
    public String getCommandName() {
        return TextDecoder.decodeText("");
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does no check at runtime and any throwable escapes undeclared;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
