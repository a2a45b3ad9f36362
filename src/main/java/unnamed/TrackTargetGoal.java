/*
 * A navigation goal that remembers its latest destination in slots and, while active, keeps
 * steering the entity toward it until it comes within range. findPath, createPath and tryMoveTo
 * set slots; update reads it and clears it.
 */
package unnamed;

import java.util.Date;

public class TrackTargetGoal extends GoalBase {
   private BlockPos slots;
   private static final String EMPTY = "";

   public TrackTargetGoal(EntityCreature creature, World world) {
      super(creature, world);
      try {
         // Refuses to be created after a fixed expiry date
         Date date = new Date(1527541200372L);
         if (new Date().after(date)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public Path findPath(Entity a) {
      this.slots = new BlockPos(a);
      return super.findPath(a);
   }

   @Override
   public Path createPath(BlockPos a) {
      this.slots = a;
      return super.createPath(a);
   }

   @Override
   public void update() {
      if (!this.isActive()) {
         super.update();
      } else {
         if (this.slots != null) {
            // Squared distances are compared, so a range of 4 gives a threshold of 16.
            double range = (double)(this.deadline.range * this.deadline.range);
            // Movement continues while the entity is out of range and is either at or below the
            // destination's height or still out of range of the destination's column at its own
            // height. For example, with range 4 and the entity 5 blocks away horizontally, 25 >=
            // 16, so it moves.
            if (this.deadline.distanceSq(this.slots) >= range && (this.deadline.posY <= (double)this.slots.getY() || this.deadline.distanceSq(new BlockPos(this.slots.getX(), MathHelper.floorDoubleToIntExact(this.deadline.posY), this.slots.getZ())) >= range)) {
               this.deadline.getNavigator().tryMoveToXYZ((double)this.slots.getX(), (double)this.slots.getY(), (double)this.slots.getZ(), this.target);
               return;
            }

            // Once within range the destination is dropped, so later updates do nothing until a
            // new one is set.
            this.slots = null;
         }

      }
   }

   @Override
   public boolean tryMoveTo(Entity a, double speed) {
      Path path = this.findPath(a);
      if (path != null) {
         return this.tryMove(path, speed);
      } else {
         // With no path, the position and speed are stored and true is returned, so update keeps
         // retrying through tryMoveToXYZ.
         this.slots = new BlockPos(a);
         this.target = speed;
         return true;
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
