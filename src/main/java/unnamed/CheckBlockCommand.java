/*
 * Implements a command that tests whether the block at given coordinates is a named block type,
 * optionally with a given metadata value and a tile entity whose NBT holds the given tag. execute
 * parses the coordinates, block name, optional data and optional tag, then throws a
 * CommandException at the first mismatch. The success count is set to 0 before any check and to 1
 * only after every check passes. nbtEquals does the tag comparison as a recursive subset match.
 */
package unnamed;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class CheckBlockCommand extends CommandBase {
   private static final String EMPTY_LABEL = "";

   @Override
   public String getCommandUsage(CommandSender sender) {
      return Messages.JE("");
   }

   @Override
   public void execute(CommandSender sender, String[] args) throws CommandException {
      // Arguments are x y z block [data] [tag], so fewer than four cannot name a block.
      if (args.length < 4) {
         throw new WrongUsageException(MessageKeys.JE(""));
      } else {
         sender.setProgress(CommandResultStats.Type.SUCCESS_COUNT, 0);
         BlockPos pos = parseCoordinates(sender, args, 0, false);
         Block block = Block.getBlockByName(args[3]);
         if (block == null) {
            throw new InvalidBlockException(Messages.JE(""), new Object[] {args[3]});
         } else {
            int data = -1;
            if (args.length >= 5) {
               data = parseIntInRange(args[4], -1, 15);
            }

            World world = sender.getWorld();
            // An unloaded position is reported as an error rather than read.
            if (!world.isBlockLoaded(pos)) {
               throw new CommandException(MessageKeys.JE(""));
            } else {
               NbtCompound tag = new NbtCompound();
               boolean hasTag = false;
               // A tag argument is used only when the block type has tile entities; otherwise it
               // is ignored and hasTag stays false.
               if (args.length >= 6 && block.hasTileEntity()) {
                  String syntheticString = parseEntityList(sender, args, 5).toNbtString();

                  try {
                     tag = NbtParser.parse(syntheticString);
                     hasTag = true;
                  } catch (NbtException e) {
                     throw new CommandException(Messages.JE(""), new Object[] {e.getMessage()});
                  }
               }

               BlockState state = world.getBlockState(pos);
               Block stateBlock = state.getBlock();
               if (stateBlock != block) {
                  throw new CommandException(MessageKeys.JE(""), new Object[] {pos.getX(), pos.getY(), pos.getZ(), stateBlock.getName(), block.getName()});
               } else {
                  int actualData;
                  if (data > -1) {
                     actualData = state.getBlock().getMetaFromState(state);
                     if (actualData != data) {
                        throw new CommandException(Messages.JE(""), new Object[] {pos.getX(), pos.getY(), pos.getZ(), actualData, data});
                     }
                  }

                  if (hasTag) {
                     TileEntity tileEntity = world.getTileEntity(pos);
                     if (tileEntity == null) {
                        throw new CommandException(MessageKeys.JE(""), new Object[] {pos.getX(), pos.getY(), pos.getZ()});
                     }

                     NbtCompound newTag = new NbtCompound();
                     tileEntity.readFromNBT(newTag);
                     // The expected tag is passed first, so extra keys in the tile entity's data
                     // do not cause a mismatch; true makes list comparison order-insensitive.
                     if (!nbtEquals(tag, newTag, true)) {
                        throw new CommandException(Messages.JE(""), new Object[] {pos.getX(), pos.getY(), pos.getZ()});
                     }
                  }

                  sender.setProgress(CommandResultStats.Type.SUCCESS_COUNT, 1);
                  log(sender, this, MessageKeys.JE(""), new Object[] {pos.getX(), pos.getY(), pos.getZ()});
               }
            }
         }
      }
   }

   @Override
   public String getCommandName() {
      return Messages.JE("");
   }

   // A null expected tag matches anything; with unordered set, list elements may appear in any order
   public static boolean nbtEquals(NbtTag a, NbtTag b, boolean unordered) {
      if (a == b) {
         return true;
      } else if (a == null) {
         return true;
      } else if (b != null) {
         if (!a.getClass().equals(b.getClass())) {
            return false;
         } else {
            if ((a instanceof NbtCompound)) {
               NbtCompound compoundA = (NbtCompound)a;
               NbtCompound compoundB = (NbtCompound)b;

               // Only the keys of a are checked, so b may hold extra keys. A key missing from b
               // gives a null tagB, which fails for any non-null tagA.
               for (Iterator iterator = compoundA.keySet().iterator(); iterator.hasNext(); ) {
                  String key = (String)iterator.next();
                  NbtTag tagA = compoundA.get(key);
                  NbtTag tagB = compoundB.get(key);
                  if (!nbtEquals(tagA, tagB, unordered)) {
                     return false;
                  }
               }

               return true;
            }

            if ((a instanceof NbtList) && unordered) {
               NbtList listA = (NbtList)a;
               NbtList listB = (NbtList)b;
               // An empty expected list matches only an empty list, whereas an empty expected
               // compound matches any compound.
               if (listA.tagCount() == 0) {
                  return listB.tagCount() == 0;
               } else {
                  // Each element of a must match some element of b. Elements of b may be reused,
                  // so [1, 1] matches [1, 2], and extra elements of b are ignored. The cost is
                  // quadratic in the list sizes.
                  for(int i = 0; i < listA.tagCount(); ++i) {
                     NbtTag tagA = listA.get(i);
                     boolean matched = false;

                     for(int j = 0; j < listB.tagCount(); ++j) {
                        NbtTag tagB = listB.get(j);
                        if (nbtEquals(tagA, tagB, unordered)) {
                           matched = true;
                           break;
                        }
                     }

                     if (!matched) {
                        return false;
                     }
                  }

                  return true;
               }
            } else {
               // Ordered lists and all other tag types fall back to the tag's own equals.
               return a.equals(b);
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public List addTabCompletionOptions(CommandSender sender, String[] args, BlockPos pos) {
      // One to three arguments complete a coordinate, the fourth completes registered block names,
      // and any other count gets no suggestions.
      return args.length > 0 && args.length <= 3 ? suggestCoordinate(args, 0, pos) : (args.length == 4 ? completeMatches(args, Block.REGISTRY.getKeys()) : null);
   }

   public CheckBlockCommand() {
      try {
         // Refuses to be created after a fixed expiry date
         Date date = new Date(1527541200372L);
         if (new Date().after(date)) {
            throw new Throwable(MessageKeys.JE(""));
         }
      } catch (Throwable thrown) {
         // The Throwable is rethrown unchecked through sneakyThrow, so it escapes the constructor
         // without a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public int getRequiredPermissionLevel() {
      return 2;
   }

   /**
    * The cast to T is erased, so the compiler lets a checked throwable be thrown undeclared. The
    * RuntimeException return is never produced; it only lets callers write throw sneakyThrow(...).
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
