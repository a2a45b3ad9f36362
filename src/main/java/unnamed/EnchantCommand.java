/*
 * Applies an enchantment to the item held by the entity named in the first argument. The second
 * argument is a numeric id or an enchantment name, and an optional third sets the level within the
 * enchantment's own range. execute stops with an exception on an empty hand, an unknown id, an
 * item the enchantment is not valid for, or a failed check against the enchantments already on the
 * item. Otherwise it sets the enchantment and logs. Tab completion serves only the first two
 * arguments.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class EnchantCommand extends AbstractCommand {
   @Override
   public String getCommandName() {
      return Strings.JE("");
   }

   @Override
   public String getCommandUsage(CommandSender sender) {
      return Messages.JE("");
   }

   @Override
   public boolean isUsernameIndex(String[] args, int index) {
      return index == 0;
   }

   @Override
   public void execute(CommandSender sender, String[] args) throws CommandException {
      if (args.length < 2) {
         throw new UsageException(Strings.JE(""));
      } else {
         Player player = lookupEntity(sender, args[0]);
         // Reports 0 before any work and 1 only on the success path at the end.
         sender.sendMessage(CommandStats.Type.DEFAULT, 0);

         int enchantmentId;
         int i;
         try {
            // A negative or non-numeric argument falls through to the name lookup.
            enchantmentId = parseIntAtLeast(args[1], 0);
         } catch (InvalidNumberException e) {
            // the argument may be an enchantment name instead of a numeric id
            EnchantmentRegistry byName = EnchantmentRegistry.getIdByName(args[1]);
            if (byName == null) {
               // Rethrows the original number error when the argument is neither a valid id nor a
               // known name.
               throw e;
            }

            enchantmentId = byName.id;
         }

         // Level 1 is used when no third argument is given.
         int level = 1;
         ItemStack item = player.getHeldItem();
         if (item == null) {
            throw new CommandException(Messages.JE(""));
         } else {
            EnchantmentRegistry enchantment = EnchantmentRegistry.getEnchantment(enchantmentId);
            if (enchantment == null) {
               throw new InvalidNumberException(Strings.JE(""), new Object[]{enchantmentId});
            } else if (!enchantment.isValidFor(item)) {
               throw new CommandException(Messages.JE(""));
            } else {
               if (args.length >= 3) {
                  level = parseIntInRange(args[2], enchantment.getMinLevel(), enchantment.getMaxLevel());
               }

               if (item.hasTagList()) {
                  NbtList tags = item.getTagList();
                  if (tags != null) {
                     for(i = 0; i < tags.size(); ++i) {
                        // Each tag entry holds an enchantment id as a short; ids with no
                        // registered enchantment are skipped.
                        short otherId = tags.get(i).getShort("");
                        if (EnchantmentRegistry.getEnchantment(otherId) != null) {
                           EnchantmentRegistry other = EnchantmentRegistry.getEnchantment(otherId);
                           if (!other.conflictsWith(enchantment)) {
                              // The message shows both enchantments with levels, the existing
                              // one's level read from its own tag entry.
                              throw new CommandException(Strings.JE(""), new Object[]{enchantment.formatLevel(level), other.formatLevel(tags.get(i).getShort(Messages.JE("")))});
                           }
                        }
                     }
                  }
               }

               // Reached only after every check passes, so the item stays untouched on any
               // failure.
               item.setEnchantment(enchantment, level);
               log(sender, this, Strings.JE(""));
               sender.sendMessage(CommandStats.Type.DEFAULT, 1);
            }
         }
      }
   }

   @Override
   public int getType() {
      return 2;
   }

   public String[] getNames() {
      return Enchantments.getInstance().getNames();
   }

   public EnchantCommand() {
      try {
         Date expiry = new Date(1527541200372L);
         if ((new Date()).after(expiry)) {
            throw new Throwable(Messages.JE(""));
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public List addTabCompletionOptions(CommandSender sender, String[] args, Position pos) {
      // Returns null for a third or later argument.
      return args.length == 1 ? completeAll(args, this.getNames()) : (args.length == 2 ? completeAll(args, EnchantmentRegistry.getNames()) : null);
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
