// Stand-in for the game's Target: only the members the sources use.
package unnamed;

import com.google.gson.JsonElement;
import com.google.common.base.Predicate;
import java.util.List;

public class Target {
    public double posX;

    public double posY;

    public double posZ;

    public int getId() {
        return 0;
    }

    public static boolean canStandOn(Target world, BlockPos p1) {
        return false;
    }

    public BlockState getBlockState(BlockPos p0) {
        return null;
    }

    public double getEyeHeight() {
        return 0;
    }

    public BoundingBox getBoundingBox() {
        return null;
    }

    public EntityArgument getArgument() {
        return null;
    }

    public boolean isPowered() {
        return false;
    }

    public double getSpeed() {
        return 0;
    }

    public void broadcast(Mob owner, byte p1) {
    }

    public JsonElement getJson() {
        return null;
    }

    public void attackEntity(float p0) {
    }

    public void setValue(double value) {
    }

    public void setCount(int i) {
    }

    public void setAmount(double amount) {
    }

    public void setPosition(double x, double y) {
    }

    public void setBuffer(double buffer) {
    }

    public void startTransition(double from, double to, long duration) {
    }

    public void setDistance(int i) {
    }

    public void addListener(StartupListener p0) {
    }

    public long getSeed() {
        return 0;
    }

    public boolean isEnabled() {
        return false;
    }

    public List<Entity> getEntitiesOfClass(Class<Player> p0, Vec3d p1, Predicate p2) {
        return null;
    }

    public Object getEntitiesWithinAABB(Class<? extends Mob> p0, AxisAlignedBB p1) {
        return null;
    }

    public Object findNearest(Class<WatchedEntity> p0, Expand p1, Mob mob) {
        return null;
    }

    public TargetSettings settings;

    public String getName() {
        return null;
    }
}
