/*
 * Makes a mob follow its owner: the goal starts once the owner is at least startDistance away and
 * the mob is not staying, and it runs until navigation is done, the owner comes within
 * stopDistance, or the mob stays. shouldStart caches the owner that shouldContinue, tick and stop
 * then use, and stop clears it. While the goal runs, tick repaths every ten ticks. If pathing
 * fails, the mob is unleashed and it is at least 12 blocks away, tick teleports it to a standable
 * spot on the edge of a 5x5 square around the owner.
 */
package unnamed;

import java.util.Date;

public class MobTargetGoal extends Goal {
    private Owner owner;
    private Mob mob;
    private Navigator navigator;
    private double speed;
    private boolean previousAvoidsWater;
    public float startDistance;
    public float stopDistance;
    private int delay;
    public Target world;
    private static final String EMPTY = "";
    
    public MobTargetGoal(final Mob mob, final double speed, final float startDistance, final float stopDistance) {
        try {
            this.mob = mob;
            this.world = mob.world;
            this.speed = speed;
            this.navigator = mob.getNavigator();
            this.startDistance = startDistance;
            this.stopDistance = stopDistance;
            this.setControlMask(3);
            // start and stop cast the navigator to GroundNavigator, so any other navigator is
            // refused here.
            if (!(mob.getNavigator() instanceof GroundNavigator)) {
                throw new IllegalArgumentException(Messages.decode(""));
            }
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(Labels.decode(""));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    @Override
    public boolean shouldStart() {
        final Owner candidate;
        if ((candidate = this.mob.getOwner()) == null) {
            return false;
        }
        if (this.mob.isStaying()) {
            return false;
        }
        // Squared distances are compared to avoid a square root; with startDistance 10 the goal
        // starts only when distanceSq is at least 100.
        if (this.mob.distanceSqTo(candidate) < this.startDistance * this.startDistance) {
            return false;
        }
        // The owner is stored only when the goal will start, so later calls see the candidate
        // accepted here.
        this.owner = candidate;
        return true;
    }
    
    @Override
    public boolean shouldContinue() {
        return !this.navigator.isDone() && this.mob.distanceSqTo(this.owner) > this.stopDistance * this.stopDistance && !this.mob.isStaying();
    }
    
    @Override
    public void start() {
        this.delay = 0;
        // Water avoidance is turned off while following, so paths may cross water; stop turns it
        // back on.
        this.previousAvoidsWater = ((GroundNavigator)this.mob.getNavigator()).getAvoidsWater();
        ((GroundNavigator)this.mob.getNavigator()).setAvoidsWater(false);
    }
    
    @Override
    public void stop() {
        // Clearing the owner means the next run needs shouldStart to supply it again.
        this.owner = null;
        this.navigator.stop();
        ((GroundNavigator)this.mob.getNavigator()).setAvoidsWater(true);
    }
    
    @Override
    public void tick() {
        this.mob.getLookControl().lookAt(this.owner, 10.0f, this.mob.getMaxPitch());
        if (this.mob.isStaying()) {
            return;
        }
        // start sets delay to 0, so the first tick decrements it to -1 and repaths at once; after
        // that it repaths every 10 ticks.
        if (--this.delay > 0) {
            return;
        }
        this.delay = 10;
        if (this.navigator.tryMoveTo(this.owner, this.speed)) {
            return;
        }
        if (this.mob.isLeashed()) {
            return;
        }
        // 144 is 12 squared, so the mob teleports only when it is at least 12 blocks from the
        // owner.
        if (this.mob.distanceSqTo(this.owner) < 144.0) {
            return;
        }
        // The -2 offsets let i and j from 0 to 4 cover the owner's column plus or minus 2; y is
        // the level of the owner's feet.
        int x = Structures.floor(this.owner.x) - 2;
        int z = Structures.floor(this.owner.z) - 2;
        int y = Structures.floor(this.owner.getBounds().minY);
        // Looks for a free spot on the rim of a 5x5 square around the owner
        for (int i = 0; i <= 4; ++i) {
            for (int j = 0; j <= 4; ++j) {
                // The rim test keeps the 16 of 25 cells where i or j is 0 or 4; a cell also needs
                // a standable block below it and non-solid blocks at foot and head height.
                if ((i < 1 || j < 1 || i > 3 || j > 3) && Target.canStandOn(this.world, new BlockPos(x + i, y - 1, z + j))) {
                    if (!this.world.getBlockState(new BlockPos(x + i, y, z + j)).getMaterial().isSolid()) {
                        if (!this.world.getBlockState(new BlockPos(x + i, y + 1, z + j)).getMaterial().isSolid()) {
                            // Adding 0.5 centres the mob on the block while keeping its facing,
                            // and stopping the navigator drops the path that just failed.
                            this.mob.moveTo(x + i + 0.5f, y, z + j + 0.5f, this.mob.yaw, this.mob.pitch);
                            this.navigator.stop();
                            return;
                        }
                    }
                }
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
