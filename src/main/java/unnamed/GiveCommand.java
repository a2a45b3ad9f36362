/*
 * Gives a named player a stack of a registered item, with an optional count, metadata and tag.
 * execute parses the arguments in order and tries to add the stack to the player's inventory. It
 * then reports how much was delivered and drops a stack at the player. Tab completion offers
 * player names for the first argument and item registry keys for the second. The constructor
 * refuses to finish past a fixed instant, as the model does.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class GiveCommand extends BaseCommand {

    private static final String EMPTY_STRING = "";

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public String getCommandUsage(CommandSender sender) {
        return Phrases.decodeText("");
    }

    public String[] getUsernames() {
        return Server.getInstance().getPlayerNames();
    }

    @Override
    public boolean isUsernameIndex(String[] args, int index) {
        // Only index 0 is a username, which matches execute reading the player from args[0].
        if (index == 0) {
            return true;
        }

        return false;
    }

    public GiveCommand() {
        try {
            // Refuses to construct after the built-in expiry date
            Date expiry = new Date(1527541200372L);
            Date now = new Date();
            if (now.after(expiry)) {
                throw new Throwable(Messages.decodeText(""));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException {
        // At least a player and an item are needed.
        if (args.length < 2) {
            throw new UsageException(Phrases.decodeText(""));
        } else {
            Player entityplayer = lookupEntity(sender, args[0]);
            Item item = resolveRegistered(sender, args[1]);
            // The count comes from the third argument, limited to 1 through 64, with a default of
            // 1. Metadata comes from the fourth, parsed without bounds, with a default of 0.
            int i = args.length >= 3 ? parseIntInRange(args[2], 1, 64) : 1;
            int j = args.length >= 4 ? parseInt(args[3]) : 0;
            ItemStack itemstack = new ItemStack(item, i, j);
            Player context;
            if (args.length >= 5) {
                // Text from the fifth argument onward is parsed as a tag. A parse failure becomes
                // a CommandException carrying the parser's message.
                String s = parseEntityList(sender, args, 4).getPlainText();

                try {
                    itemstack.setTag(NbtTag.fromString(s));
                    context = entityplayer;
                } catch (ParseException e) {
                    throw new CommandException(Messages.decodeText(""), e.getMessage());
                }
            } else {
                context = entityplayer;
            }

            // The code below treats itemstack.count as what stayed out of the inventory after this
            // call.
            boolean flag = context.inventory.addToInventory(itemstack);
            if (flag) {
                // The pitch is ((a − b)·0.7 + 1)·2 for two random floats, so it lies between about
                // 0.6 and 3.4.
                entityplayer.world.playSound(entityplayer, Phrases.decodeText(""), 0.2F, ((entityplayer.getRandom().nextFloat() - entityplayer.getRandom().nextFloat()) * 0.7F + 1.0F) * 2.0F);
                entityplayer.inventoryHandler.markDirty();
            }

            // When everything fit, the count is set back to 1 so a stack can still be dropped, and
            // the full count i is reported.
            if (flag && itemstack.count <= 0) {
                itemstack.count = 1;
                sender.sendFeedback(Feedback.Type.SUCCESS, i);
                ItemEntity entityitem = entityplayer.dropItem(itemstack, false);
                if (entityitem != null) {
                    entityitem.onDropped();
                }
            } else {
                // Otherwise the delivered amount is reported. For example, 64 requested with 10
                // left over reports 54. The rest is dropped at the player with no pickup delay and
                // the player as thrower.
                sender.sendFeedback(Feedback.Type.SUCCESS, i - itemstack.count);
                ItemEntity entityitem1 = entityplayer.dropItem(itemstack, false);
                if (entityitem1 != null) {
                    entityitem1.clearPickupDelay();
                    entityitem1.setThrower(entityplayer.getName());
                }
            }

            // Logs the requested count i, not the count that was delivered.
            log(sender, this, Messages.decodeText(""), itemstack.getItemName(), i, entityplayer.getName());
        }
    }

    @Override
    public String getCommandName() {
        return Phrases.decodeText("");
    }

    @Override
    public List addTabCompletionOptions(CommandSender sender, String[] args, BlockPos pos) {
        if (args.length == 1) {
            return completeAll(args, this.getUsernames());
        } else {
            // Returns null for the third argument and beyond.
            return args.length == 2 ? completeMatches(args, Item.REGISTRY.keySet()) : null;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
