/*
 * Runs a tick-driven, level-based spread across neighbouring positions. updateTick recomputes a
 * position's LEVEL from its horizontal neighbours (via getPathPower) and from the position above,
 * then pushes the result downward or sideways through propagatePower. When it spreads sideways,
 * findPaths and findPathDistance choose the direction or directions with the shortest route to a
 * drop. The public slots field is shared state: updateTick resets it, and getPathPower counts
 * zero-power neighbours into it during the same tick.
 */
package unnamed;

import java.util.Date;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;

public class PowerWire extends WireBlock {
   /**
    * Keeps every passable horizontal direction tied for the smallest distance to a drop. A
    * neighbour with a non-blocking block below scores 0. For example, distances north 0, east 2
    * and west 2 leave only north. Because m starts at 1000, directions with no drop within reach
    * are still returned when nothing scores lower.
    */
   private Set findPaths(World world, BlockPos blockpos) {
      int m = 1000;
      EnumSet paths = EnumSet.noneOf(Direction.class);
      Iterator iterator = Direction.Plane.HORIZONTAL.iterator();

      while(iterator.hasNext()) {
         Direction direction = (Direction)iterator.next();
         BlockPos neighbor;
         BlockState neighborState;
         if (!this.isBlockingPath(world, neighbor = blockpos.offset(direction), neighborState = world.getBlockState(neighbor)) && (neighborState.getBlock().getMaterial() != this.delay || (Integer)neighborState.getValue(LEVEL) > 0)) {
            int n;
            int n2;
            if (this.isBlockingPath(world, neighbor.down(), world.getBlockState(neighbor.down()))) {
               n2 = this.findPathDistance(world, neighbor, 1, direction.getOpposite());
               n = n2;
            } else {
               n2 = 0;
               n = n2;
            }

            // A strictly smaller distance discards the earlier ties; an equal distance adds to
            // them.
            if (n2 < m) {
               paths.clear();
            }

            if (n <= m) {
               paths.add(direction);
               m = n;
            }
         }
      }

      return paths;
   }

   private void setPowerState(World world, BlockPos blockpos, BlockState state) {
      // Replaces this block with the default state of the block found for this.delay, carrying the
      // current LEVEL over.
      world.setBlockState(blockpos, lookupBlock(this.delay).getDefaultState().withProperty(LEVEL, state.getValue(LEVEL)), 2);
   }

   private void propagatePower(World world, BlockPos blockpos, BlockState state, int level) {
      // When the target position is occupied, it is first either updated or dropped as an item,
      // and only then overwritten.
      if (this.isPropagationTarget(world, blockpos, state)) {
         if (state.getBlock() != Blocks.AIR) {
            if (this.delay == Material.MATERIAL_1) {
               this.updateNeighbors(world, blockpos);
            } else {
               state.getBlock().dropBlockAsItem(world, blockpos, state, 0);
            }
         }

         world.setBlockState(blockpos, this.getDefaultState().withProperty(LEVEL, level), 3);
      }
   }

   /**
    * Ignores its state argument and reads the block at blockpos from the world, so callers may
    * pass any state.
    */
   private boolean isBlockingPath(World world, BlockPos blockpos, BlockState state) {
      Block block;
      return (block = world.getBlockState(blockpos).getBlock()) instanceof ConductorBlock || block == Blocks.BLOCK_1 || block == Blocks.BLOCK_2 || block == Blocks.BLOCK_3 ? true : (block.delay == Material.MATERIAL_2 ? true : block.delay.isOpaque());
   }

   private boolean isPropagationTarget(World world, BlockPos blockpos, BlockState state) {
      Material material;
      return (material = state.getBlock().getMaterial()) == this.delay ? false : (material == Material.MATERIAL_1 ? false : !this.isBlockingPath(world, blockpos, state));
   }

   public PowerWire(Material material) {
      super(material);
      // Refuses to construct once a fixed expiry date has passed.
      try {
         Date date = new Date(1527541200372L);
         if (new Date().after(date)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Folds one neighbour into a running minimum. A negative power leaves current unchanged, and
    * power of 8 or more counts as 0. Starting from -100, neighbours with powers 3 and then 5 give
    * 3.
    */
   public int getPathPower(World world, BlockPos blockpos, int current) {
      int n;
      if ((n = this.getPowerAt(world, blockpos)) < 0) {
         return current;
      } else {
         if (n == 0) {
            ++this.slots;
         }

         if (n >= 8) {
            n = 0;
         }

         // A negative current means no neighbour has been counted yet, so n is taken as is.
         return current >= 0 && n >= current ? current : n;
      }
   }

   @Override
   public void updateTick(World world, BlockPos blockpos, BlockState state, Random random) {
      int spreadLevel;
      int abovePower;
      int level = (Integer)state.getValue(LEVEL);
      int newLevel;
      int levelStep = 1;
      // Without sky, the MATERIAL_1 case climbs two levels per step, so it stops spreading sooner.
      if (this.delay == Material.MATERIAL_1 && !world.provider.hasSky()) {
         levelStep = 2;
      }

      int tickDelay = this.getTickDelay(world);
      if (level > 0) {
         int neighborPower = -100;
         // Reset here so that getPathPower counts zero-power neighbours for this tick only.
         this.slots = 0;

         BlockPos neighbor;
         for(Iterator iterator = Direction.Plane.HORIZONTAL.iterator(); iterator.hasNext(); neighborPower = this.getPathPower(world, neighbor, neighborPower)) {
            Direction direction = (Direction)iterator.next();
            neighbor = blockpos.offset(direction);
         }

         // A neighbour minimum still at -100 means no neighbour reported power, so the position is
         // marked for removal with -1.
         if ((newLevel = neighborPower + levelStep) >= 8 || neighborPower < 0) {
            newLevel = -1;
         }

         // A powered position above overrides the neighbour result and is kept at 8 or more. For
         // example, power 2 above gives 10.
         if (this.getPowerAt(world, blockpos.up()) >= 0) {
            if ((abovePower = this.getPowerAt(world, blockpos.up())) >= 8) {
               newLevel = abovePower;
            } else {
               newLevel = abovePower + 8;
            }
         }

         // With at least two zero-power neighbours and a solid base, or a zero-level base of the
         // same material, this position becomes 0 as well.
         if (this.slots >= 2 && this.delay == Material.MATERIAL_3) {
            BlockState belowState;
            if ((belowState = world.getBlockState(blockpos.down())).getBlock().getMaterial().isSolid()) {
               newLevel = 0;
            } else if (belowState.getBlock().getMaterial() == this.delay && (Integer)belowState.getValue(LEVEL) == 0) {
               newLevel = 0;
            }
         }

         // A three-in-four chance stretches the next update to four times the usual delay while
         // the level is increasing.
         if (this.delay == Material.MATERIAL_1 && level < 8 && newLevel < 8 && newLevel > level && random.nextInt(4) != 0) {
            tickDelay *= 4;
         }

         // An unchanged level turns the position into the block from setPowerState instead of
         // scheduling another tick.
         if (newLevel == level) {
            this.setPowerState(world, blockpos, state);
         } else {
            // level keeps the new value, so the spreading below uses it.
            level = newLevel;
            if (newLevel < 0) {
               world.setBlockToAir(blockpos);
            } else {
               state = state.withProperty(LEVEL, newLevel);
               world.setBlockState(blockpos, state, 2);
               world.scheduleUpdate(blockpos, this, tickDelay);
               world.notifyNeighborsOfStateChange(blockpos, this);
            }
         }
      } else {
         this.setPowerState(world, blockpos, state);
      }

      BlockState stateBelow = world.getBlockState(blockpos.down());
      if (this.isPropagationTarget(world, blockpos.down(), stateBelow)) {
         // MATERIAL_1 landing on MATERIAL_3 turns the lower position into WIRE and stops the tick
         // there.
         if (this.delay == Material.MATERIAL_1 && world.getBlockState(blockpos.down()).getBlock().getMaterial() == Material.MATERIAL_3) {
            world.setBlockState(blockpos.down(), Blocks.WIRE.getDefaultState());
            this.updateNeighbors(world, blockpos.down());
            return;
         }

         // Downward spread always carries a level of 8 or more, adding 8 to a plain level.
         if (level >= 8) {
            this.propagatePower(world, blockpos.down(), stateBelow, level);
         } else {
            this.propagatePower(world, blockpos.down(), stateBelow, level + 8);
         }
      } else if (level >= 0 && (level == 0 || this.isBlockingPath(world, blockpos.down(), stateBelow))) {
         Set paths = this.findPaths(world, blockpos);
         spreadLevel = level + levelStep;
         if (level >= 8) {
            // A level of 8 or more restarts sideways spread at 1.
            spreadLevel = 1;
         }

         if (spreadLevel >= 8) {
            return;
         }

         Iterator pathIterator = paths.iterator();

         while(pathIterator.hasNext()) {
            Direction direction = (Direction)pathIterator.next();
            this.propagatePower(world, blockpos.offset(direction), world.getBlockState(blockpos.offset(direction)), spreadLevel);
         }
      }

   }

   /**
    * Depth-limited search, at most four steps deep, that never steps back the way it came. It
    * returns the depth of the first neighbour with a non-blocking block below, or the best deeper
    * result found. It returns 1000 when no such neighbour is within reach.
    */
   private int findPathDistance(World world, BlockPos blockpos, int depth, Direction excluded) {
      int best = 1000;
      Iterator iterator = Direction.Plane.HORIZONTAL.iterator();

      while(iterator.hasNext()) {
         Direction direction = (Direction)iterator.next();
         if (direction != excluded) {
            BlockPos neighbor;
            BlockState neighborState;
            if (!this.isBlockingPath(world, neighbor = blockpos.offset(direction), neighborState = world.getBlockState(neighbor)) && (neighborState.getBlock().getMaterial() != this.delay || (Integer)neighborState.getValue(LEVEL) > 0)) {
               if (!this.isBlockingPath(world, neighbor.down(), neighborState)) {
                  return depth;
               }

               int distance;
               if (depth < 4 && (distance = this.findPathDistance(world, neighbor, depth + 1, direction.getOpposite())) < best) {
                  best = distance;
               }
            }
         }
      }

      return best;
   }

   @Override
   public void neighborChanged(World world, BlockPos blockpos, BlockState state) {
      // Reschedules a tick only when checkSupport reports false for this state.
      if (!this.checkSupport(world, blockpos, state)) {
         world.scheduleUpdate(blockpos, this, this.getTickDelay(world));
      }

   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Counts the neighbours that getPathPower found at power 0 during the current updateTick.
    */
   public int slots;
   private static final String CLASS_ID = "CL_00000234";
}
