/*
 * An AI goal that starts when a door block lies on or beside the entity's current ground path, and
 * ends once the entity has walked past it. shouldExecute scans path points and stores the door's
 * position in target and the block in door. startExecuting records the horizontal offset to the
 * door's centre. updateTask sets locked when that offset flips direction, which makes
 * continueExecuting return false.
 */
package unnamed;

import java.util.Date;

import lombok.SneakyThrows;

public abstract class FollowTargetGoal extends BaseGoal
{
    private static final String EMPTY_TEXT = "";
    public PathPoint target;
    public ArmorLayerRenderer entity;
    public float offsetX;
    public DoorBlock door;

    public float offsetZ;

    public boolean locked;

    @SneakyThrows
    public FollowTargetGoal(final ArmorLayerRenderer entity) {
        // Placeholder position until shouldExecute finds a door.
        this.target = PathPoint.ZERO;
        this.entity = entity;
        // shouldExecute casts the navigator to GroundNavigator without checking, so other
        // navigators are refused here.
        if (!(entity.getNavigator() instanceof GroundNavigator)) {
            throw new IllegalArgumentException(GoalText.decode(""));
        }
        // the goal refuses to be created after this point in time
        Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
            throw new Throwable(NoticeText.decode(""));
        }
    }


    /**
     * Returns null unless the block is a DoorBlock whose material is DOOR.
     */
    private DoorBlock getDoor(final PathPoint pos) {
        final Block block;
        if ((block = this.entity.world.getBlockState(pos).getBlock()) instanceof DoorBlock && block.getMaterial() == BlockMaterial.DOOR) {
            return (DoorBlock) block;
        }
        return null;
    }

    @Override
    public boolean continueExecuting() {
        return !this.locked;
    }

    @Override
    public boolean shouldExecute() {
        if (!this.entity.isAlive) {
            return false;
        }
        final GroundNavigator navigator;
        final PathWrapper path;
        if ((path = (navigator = (GroundNavigator) this.entity.getNavigator()).getPath()) != null && !path.isFinished() && navigator.canEnterDoors()) {
            // Checks from the start of the path up to two points past the current index, capped at
            // the path length; with current index 3 and length 4, i runs 0 to 3.
            for (int i = 0; i < Math.min(path.getCurrentIndex() + 2, path.getLength()); ++i) {
                final PathPointHolder point = path.getPoint(i);
                this.target = new PathPoint(point.x, point.y + 1, point.z);
                // Horizontal distance only, using the entity's own y; 2.25 is 1.5 blocks squared.
                if (this.entity.getDistanceSq(this.target.getX(), this.entity.posY, this.target.getZ()) <= 2.25 && (this.door = this.getDoor(this.target)) != null) {
                    return true;
                }
            }
            // Fallback when no nearby path point has a door: the block one above the entity's own
            // position.
            this.target = new PathPoint(this.entity).up();
            if ((this.door = this.getDoor(this.target)) != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void startExecuting() {
        this.locked = false;
        this.offsetX = (float)(this.target.getX() + 0.5f - this.entity.posX);
        this.offsetZ = (float)(this.target.getZ() + 0.5f - this.entity.posZ);
    }

    @Override
    public void updateTask() {
        final float dx = (float)(this.target.getX() + 0.5f - this.entity.posX);
        final float dz = (float)(this.target.getZ() + 0.5f - this.entity.posZ);
        // Dot product of the starting and current offsets turns negative once the entity crosses
        // the door centre; a start of (1, 0) and a current offset of (-0.2, 0) give -0.2, so
        // locked is set.
        if (this.offsetX * dx + this.offsetZ * dz < 0.0f) {
            this.locked = true;
        }
    }
}
