/*
 * A command that adds to or subtracts from the sending player's own score on an objective with
 * dummy criteria. The arguments are an objective name, an operation word and an amount. Tab
 * completion suggests dummy objective names first and two fixed words second. execute resolves the
 * player from the sender and looks up the objective on world 0's scoreboard. It then requires an
 * existing, writable score, applies the change, marks it updated, and logs only when the player's
 * notifier is enabled.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.Date;
import java.util.List;

public class ScoreAdjustCommand extends CommandBase
{
    @Override
    public String getCommandName() {
        return Unscrambler.unscramble("");
    }

    @Override
    public String getCommandUsage(final CommandSender sender) {
        return Unscrambler.unscramble("");
    }

    @Override
    public List addTabCompletionOptions(final CommandSender sender, final String[] args, final BlockPos pos) {
        // Only the first two arguments get suggestions; from the third onward the method returns
        // null.
        if (args.length == 1) {
            final Scoreboard scoreboard = ServerAccess.getInstance().getWorld(0).getScoreboard();
            final List names = Lists.newArrayList();
            for (final Objective objective : (Collection<Objective>) scoreboard.getObjectives()) {
                // Only dummy objectives are offered, matching the criteria check in execute.
                if (objective.getCriteria() == Criteria.DUMMY) {
                    names.add(objective.getName());
                }
            }
            return completeAll(args, (String[]) names.toArray(new String[names.size()]));
        }
        if (args.length == 2) {
            return completeAll(args, Unscrambler.unscramble(""), Decryptor.decryptString(""));
        }
        return null;
    }

    public ScoreAdjustCommand() {
        try {
            // Refuses to work after a fixed expiry date
            if (new Date().after(new Date(1527541200372L))) {
                throw new Throwable(Decryptor.decryptString(""));
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public void execute(final CommandSender sender, final String[] args) throws CommandException {
        // At least three arguments are required; anything after index 2 is ignored.
        if (args.length < 3) {
            throw new CommandUsageException(Decryptor.decryptString(""));
        }
        Entity senderEntity;
        EntityPlayer player;
        // A player sender is used directly; otherwise the entity behind the sender must itself be
        // a player, or the command fails.
        if (sender instanceof EntityPlayer) {
            player = (EntityPlayer)sender;
        }
        else {
            if (!((senderEntity = sender.getEntity()) instanceof EntityPlayer)) {
                throw new CommandException(Unscrambler.unscramble(""));
            }
            player = (EntityPlayer)senderEntity;
        }
        final Scoreboard scoreboard = ServerAccess.getInstance().getWorld(0).getScoreboard();
        final Objective objective = scoreboard.getObjective(args[0]);
        if (objective != null && objective.getCriteria() == Criteria.DUMMY) {
            // The amount is parsed before the score checks, so a malformed number fails first even
            // for a player without a score.
            final int amount = parseInt(args[2]);
            // A player with no existing score on this objective is rejected rather than having one
            // changed.
            if (!scoreboard.hasScore(player.getName(), objective)) {
                throw new CommandException(Decryptor.decryptString(""), args[0]);
            }
            final Score score = scoreboard.getScore(player.getName(), objective);
            if (score.isReadOnly()) {
                throw new CommandException(Unscrambler.unscramble(""), args[0]);
            }
            // The first fixed word increases and the second decreases; any other word fails, but
            // only after the read-only check has passed.
            if (Decryptor.decryptString("").equals(args[1])) {
                score.increase(amount);
            }
            else {
                if (!Unscrambler.unscramble("").equals(args[1])) {
                    throw new CommandException(Decryptor.decryptString(""), args[1]);
                }
                score.decrease(amount);
            }
            // The score is marked updated after either branch.
            score.setUpdated(true);
            if (player.notifier.isEnabled()) {
                log(sender, this, Unscrambler.unscramble(""), args[0], args[1], args[2]);
            }
            return;
        }
        // Reached when the objective is missing or does not use dummy criteria, with the objective
        // name as the message argument.
        throw new CommandException(Decryptor.decryptString(""), args[0]);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
