/*
 * Implements a command that writes an item stack into a numbered slot of either a block's
 * inventory or an entity. The first argument picks the mode. Block mode needs at least six
 * arguments, with a position at indexes 1 to 3 and the slot name at index 4. Entity mode needs at
 * least four, with the target at index 1 and the slot name at index 2. Both modes then read an
 * item name, an optional count, an optional meta value and optional trailing tag JSON. Slot names
 * are mapped to slot numbers through a static table built once at class load.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class ReplaceItemCommand extends CommandBase {


    /**
     * Maps slot names to slot numbers; filled only by the static initializer and read by
     * lookupSlot and tab completion.
     */
    private static final Map POWERED;
    private static final String EMPTY_LABEL = "";

    /**
     * Unknown names raise a CommandException carrying the name, so execute never proceeds with an
     * unmapped slot.
     */
    private int lookupSlot(String name) throws CommandException {
        if (!POWERED.containsKey(name)) {
            throw new CommandException(StringCipher.decrypt(EMPTY_LABEL), name);
        } else {
            return ((Integer)POWERED.get(name)).intValue();
        }
    }

    @Override
    public List addTabCompletionOptions(CommandSender sender, String[] args, BlockPos pos) {
        // Completion depends on how many arguments are typed. One argument offers the two mode
        // words. Two offers player names, three or five offer slot names, and four or six offer
        // registered item names, each only when args[0] matches the expected mode word. Any other
        // shape returns null.
        return args.length == 1?completeAll(args, TextCipher.decrypt(""), StringCipher.decrypt(EMPTY_LABEL)):(args.length == 2 && args[0].equals(TextCipher.decrypt(EMPTY_LABEL))?completeAll(args, this.getItemNames()):((args.length != 3 || !args[0].equals(StringCipher.decrypt(EMPTY_LABEL))) && (args.length != 5 || !args[0].equals(TextCipher.decrypt(EMPTY_LABEL)))?(args.length == 4 && args[0].equals(StringCipher.decrypt(EMPTY_LABEL)) || args.length == 6 && args[0].equals(TextCipher.decrypt(EMPTY_LABEL))?completeMatches(args, Item.itemRegistry.getKeys()):null):completeMatches(args, POWERED.keySet())));
    }

    @Override
    public boolean isUsernameIndex(String[] args, int index) {
        // Only argument 1 counts as a username, and only when args[0] is the mode word that
        // execute treats as entity mode.
        return args.length > 0 && args[0].equals(StringCipher.decrypt(EMPTY_LABEL)) && index == 1?true:false;
    }

    public String[] getItemNames() {
        return GameServer.getInstance().getPlayerNames();
    }

    @Override
    public int getType() {
        return 2;
    }

    public ReplaceItemCommand() {
        try {
            // Refuses to work once the built-in expiry date has passed.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(TextCipher.decrypt(EMPTY_LABEL));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String getCommandUsage(CommandSender sender) {
        return StringCipher.decrypt(EMPTY_LABEL);
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException {
        if (args.length < 1) {
            throw new WrongUsageException(TextCipher.decrypt(EMPTY_LABEL));
        } else {
            int isBlock;
            int blockTarget;
            if(args[0].equals(StringCipher.decrypt(EMPTY_LABEL))) {
                isBlock = 0;
                blockTarget = isBlock;
            } else {
                if(!args[0].equals(TextCipher.decrypt(EMPTY_LABEL))) {
                    throw new WrongUsageException(StringCipher.decrypt(EMPTY_LABEL));
                }

                isBlock = 1;
                blockTarget = isBlock;
            }

            int slotPosition;
            int slotArg;
            // Example: block mode [mode, x, y, z, slot, item] puts the slot at index 4, and entity
            // mode [mode, target, slot, item] puts it at index 2.
            if(blockTarget != 0) {
                if(args.length < 6) {
                    throw new WrongUsageException(TextCipher.decrypt(EMPTY_LABEL));
                }

                slotPosition = 4;
                slotArg = slotPosition;
            } else {
                if(args.length < 4) {
                    throw new WrongUsageException(StringCipher.decrypt(EMPTY_LABEL));
                }

                slotPosition = 2;
                slotArg = slotPosition;
            }

            Item item;
            // argIndex moves past each optional argument as it is consumed, so count, meta and tag
            // JSON are read strictly in that order.
            int argIndex = slotArg + 1;
            int slot = this.lookupSlot(args[slotArg]);

            try {
                item = resolveRegistered(sender, args[argIndex++]);
            } catch (ItemLookupException lookupException) {
                // An unknown item name is only accepted when it names air.
                if(Block.getBlockFromName(args[argIndex - 1]) != Blocks.air) {
                    throw lookupException;
                }

                // A null item makes the null check below turn the stack itself into null, so null
                // is what gets written to the slot.
                item = null;
            }

            int count;
            if(args.length > argIndex) {
                // Counts outside 1 to 64 are rejected by parseIntInRange rather than clamped.
                count = parseIntInRange(args[argIndex++], 1, 64);
            } else {
                count = 1;
            }

            int meta;
            if(args.length > argIndex) {
                meta = parseInt(args[argIndex++]);
            } else {
                meta = 0;
            }

            ItemStack createdStack = new ItemStack(item, count, meta);
            ItemStack stack;
            if(argIndex < args.length) {
                // Every remaining argument from argIndex on is joined into one text and parsed as
                // tag JSON; a parse failure becomes a CommandException carrying the parser's
                // message.
                String tagJson = parseEntityList(sender, args, argIndex).getUnformattedText();
                try {
                    createdStack.setTagCompound(JsonToNbt.parseTag(tagJson));
                    stack = createdStack;
                } catch (NbtParseException parseException) {
                    throw new CommandException(TextCipher.decrypt(EMPTY_LABEL), new Object[]{parseException.getMessage()});
                }
            } else {
                stack = createdStack;
            }
            if(stack.getItem() == null) {
                stack = null;
            }

            if(blockTarget != 0) {
                // The affected count is reset to 0 before anything can fail, so a thrown error
                // leaves it at 0; it is raised to count only at the end.
                sender.setProgress(CommandResultStats.Type.AFFECTED_ITEMS, 0);
                BlockPos pos = resolvePosition(sender, args, 1, false);
                World world;
                TileEntity tileEntity;
                // The block at the position must hold a tile entity that implements Inventory,
                // otherwise the error reports the x, y and z coordinates.
                if((tileEntity = (world = sender.getWorld()).getTileEntity(pos)) == null || !(tileEntity instanceof Inventory)) {
                    throw new CommandException(StringCipher.decrypt(EMPTY_LABEL), new Object[]{Integer.valueOf(pos.getX()), Integer.valueOf(pos.getY()), Integer.valueOf(pos.getZ())});
                }

                Inventory inventory;
                // A slot outside the inventory's size writes nothing, yet execution still reaches
                // the success report below.
                if(slot >= 0 && slot < (inventory = (Inventory)tileEntity).getSizeInventory()) {
                    inventory.setInventorySlotContents(slot, stack);
                }
            } else {
                // The target is resolved before the count is reset, so a bad target fails without
                // touching the stats.
                Entity entity = resolveEntity(sender, args[1]);
                sender.setProgress(CommandResultStats.Type.AFFECTED_ITEMS, 0);
                if(entity instanceof Player) {
                    ((Player)entity).inventoryContainer.detectAndSendChanges();
                }

                // A false return from the entity becomes an error naming the slot, the count and
                // the item text.
                if(!entity.replaceItemInInventory(slot, stack)) {
                    throw new CommandException(TextCipher.decrypt(EMPTY_LABEL), new Object[]{Integer.valueOf(slot), Integer.valueOf(count), stack == null?StringCipher.decrypt(EMPTY_LABEL):stack.getDisplayText()});
                }

                if(entity instanceof Player) {
                    ((Player)entity).inventoryContainer.detectAndSendChanges();
                }
            }

            // Reached only when no exception was thrown; the count recorded is the requested
            // count, not a measured one.
            sender.setProgress(CommandResultStats.Type.AFFECTED_ITEMS, count);
            log(sender, this, TextCipher.decrypt(EMPTY_LABEL), new Object[]{Integer.valueOf(slot), Integer.valueOf(count), stack == null?StringCipher.decrypt(EMPTY_LABEL):stack.getDisplayText()});
        }
    }

    @Override
    public String getCommandName() {
        return TextCipher.decrypt("");
    }

    /**
     * Same unchecked-cast rethrow as the item class: a checked Throwable escapes undeclared, and
     * the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        POWERED = Maps.newHashMap();

        // Slot names are a prefix followed by an index, each group mapped onto its own slot range.
        for(int index = 0; index < 54; ++index) {
            POWERED.put(StringCipher.decrypt(EMPTY_LABEL) + index, Integer.valueOf(index));
        }

        for(int index = 0; index < 9; ++index) {
            POWERED.put(TextCipher.decrypt(EMPTY_LABEL) + index, Integer.valueOf(index));
        }

        for(int index = 0; index < 27; ++index) {
            POWERED.put(StringCipher.decrypt(EMPTY_LABEL) + index, Integer.valueOf(9 + index));
        }

        for(int index = 0; index < 27; ++index) {
            POWERED.put(TextCipher.decrypt(EMPTY_LABEL) + index, Integer.valueOf(200 + index));
        }

        for(int index = 0; index < 8; ++index) {
            POWERED.put(StringCipher.decrypt(EMPTY_LABEL) + index, Integer.valueOf(300 + index));
        }

        for(int index = 0; index < 15; ++index) {
            POWERED.put(TextCipher.decrypt(EMPTY_LABEL) + index, Integer.valueOf(500 + index));
        }

        // Single named slots map to the fixed numbers 99 to 103, 400, 401 and 499.
        POWERED.put(StringCipher.decrypt(EMPTY_LABEL), Integer.valueOf(99));
        POWERED.put(TextCipher.decrypt(EMPTY_LABEL), Integer.valueOf(103));
        POWERED.put(StringCipher.decrypt(EMPTY_LABEL), Integer.valueOf(102));
        POWERED.put(TextCipher.decrypt(EMPTY_LABEL), Integer.valueOf(101));
        POWERED.put(StringCipher.decrypt(EMPTY_LABEL), Integer.valueOf(100));
        POWERED.put(TextCipher.decrypt(EMPTY_LABEL), Integer.valueOf(400));
        POWERED.put(StringCipher.decrypt(EMPTY_LABEL), Integer.valueOf(401));
        POWERED.put(TextCipher.decrypt(EMPTY_LABEL), Integer.valueOf(499));
    }



}
