/*
 * An AI task that moves a ridden mob when a player rider steers it. The mob turns toward the
 * rider's yaw a little each tick and speeds up toward a set top speed. A timed boost from activate
 * raises that speed along a sine curve. Each tick it also probes the block ahead to jump up steps
 * and sometimes wears down a held steering rod. canStart gates the task on a living mob with a
 * player rider, while reset and cancel clear the build-up of speed.
 */
package unnamed;

import java.util.Date;

public class SteerAi
        extends AiTask
{
    private final MobEntity entity;
    private static final String EMPTY = "";
    private boolean active;
    private final float speed;
    /**
     * Current forward speed, eased toward speed each tick and cleared by reset and cancel.
     */
    private float progress;
    private int ticks;
    /**
     * Boost length in ticks, drawn again each time activate is called.
     */
    private int duration;
    
    private boolean isSteerable(Block block)
    {
        // The ternary returns true only for stairs or slab blocks.
        return ((!(block instanceof StairsBlock)) && (!(block instanceof SlabBlock))) ? false : true;
    }
    
    public void activate()
    {
        active = true;
        ticks = 0;
        // nextInt(841) yields 0 to 840, so a boost lasts 140 to 980 ticks.
        duration = (entity.getRandom().nextInt(841) + 140);
    }
    
    @Override
    public void reset()
    {
        progress = 0.0F;
    }
    
    public boolean canSteer()
    {
        // Refuses during a boost and until progress passes 30% of top speed.
        return (!isActive()) && (progress > speed * 0.3F);
    }
    
    @Override
    public boolean canStart()
    {
        // The rider must be a Player; while a boost is running the task may start even if
        // canBeSteered is false.
        return (entity.isAlive()) && (entity.rider != null) && ((entity.rider instanceof Player)) && ((active) || (entity.canBeSteered()));
    }
    
    public SteerAi(MobEntity entity, float speed)
    {
        try
        {
            this.entity = entity;
            this.speed = speed;
            // Mask 7 sets the three lowest mutex bits, so the task cannot run alongside other
            // tasks that claim any of them.
            setMutexBits(7);
            // Refuses to work after a fixed expiry date
            Date expiration = new Date(1527541200372L);
            if (new Date().after(expiration))
            {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public void update()
    {
        Player target = (Player)entity.rider;
        CreatureEntity self = (CreatureEntity)entity;
        float yawDelta;
        // Half the wrapped yaw gap, capped at 5 degrees a tick: a rider at 30 degrees and a mob at
        // 0 gives 15, clamped to 5.
        if ((yawDelta = MathHelper.wrapDegreesFloat(target.rotationYaw - entity.rotationYaw) * 0.5F) > 5.0F) {
            yawDelta = 5.0F;
        }
        if (yawDelta < -5.0F) {
            yawDelta = -5.0F;
        }
        entity.rotationYaw = MathHelper.wrapDegreesFloat(entity.rotationYaw + yawDelta);
        if (progress < speed) {
            // Each tick closes 1% of the remaining gap, so progress nears speed without
            // overshooting, and the next check caps it.
            progress += (speed - progress) * 0.01F;
        }
        if (progress > speed) {
            progress = speed;
        }
        int blockX = MathHelper.floorDoubleToIntExact(entity.posX);
        int blockY = MathHelper.floorDoubleToIntExact(entity.posY);
        int blockZ = MathHelper.floorDoubleToIntExact(entity.posZ);
        float reach = progress;
        if (active)
        {
            if (ticks++ > duration) {
                active = false;
            }
            // The factor sin(ticks / duration * pi) rises from 0 to 1 at mid-boost and falls back,
            // so reach peaks at 2.15 times progress.
            reach += reach * 1.15F * MathHelper.sin((float) ticks / duration * 3.1415927F);
        }
        // Airborne friction is 0.91; on the ground the slipperiness of the block below is folded
        // in.
        float friction = 0.91F;
        if (entity.onGround) {
            friction = entity.world.getBlockState(new BlockPos(MathHelper.floorFloatToInt(blockX), MathHelper.floorFloatToInt(blockY) - 1, MathHelper.floorFloatToInt(blockZ))).getBlock().slipperiness * 0.91F;
        }
        float speedFactor = 0.16277136F / (friction * friction * friction);
        float sinYaw = MathHelper.sin(self.rotationYaw * 3.1415927F / 180.0F);
        float cosYaw = MathHelper.cos(self.rotationYaw * 3.1415927F / 180.0F);
        float moveAmount;
        // The heading vector comes from yaw; dividing by max(reach, 1) keeps the probe distance
        // from growing with reach once reach exceeds 1.
        float offsetX = -((moveAmount = reach * (self.getAIMoveSpeed() * speedFactor / Math.max(reach, 1.0F))) * sinYaw);
        float offsetZ = moveAmount * cosYaw;
        SteerAi owner;
        // Only the dominant axis is kept, pushed out by half the mob's width so the probe lands on
        // the block just past its edge.
        if (MathHelper.absFloat(offsetX) > MathHelper.absFloat(offsetZ))
        {
            if (offsetX < 0.0F) {
                offsetX -= entity.width / 2.0F;
            }
            if (offsetX > 0.0F) {
                offsetX += entity.width / 2.0F;
            }
            offsetZ = 0.0F;
            owner = this;
        }
        else
        {
            offsetX = 0.0F;
            if (offsetZ < 0.0F) {
                offsetZ -= entity.width / 2.0F;
            }
            if (offsetZ > 0.0F) {
                offsetZ += entity.width / 2.0F;
            }
            owner = this;
        }
        int nextX = MathHelper.floorDoubleToIntExact(owner.entity.posX + offsetX);
        
        int nextZ = MathHelper.floorDoubleToIntExact(entity.posZ + offsetZ);
        int sizeX = MathHelper.floorFloatToInt(entity.width + 1.0F);
        // The probe's height covers the mob, the rider and one extra block, so any jump needs
        // headroom for both.
        int sizeY = MathHelper.floorFloatToInt(entity.height + target.height + 1.0F);
        int sizeZ = MathHelper.floorFloatToInt(entity.width + 1.0F);
        Block node;
        // A jump is considered only when the probe falls in a different column and neither the
        // current block nor, when that block is air, the one below is a stair or slab.
        if (((blockX != nextX) || (blockZ != nextZ)) && ((!isSteerable(node = entity.world.getBlockState(new BlockPos(blockX, blockY, blockZ)).getBlock())) && ((node.getMaterial() != Material.AIR) || (!isSteerable(entity.world.getBlockState(new BlockPos(blockX, blockY - 1, blockZ)).getBlock()))) ? 1 : 0) != 0) {
            // Jumps when the cell ahead at foot level returns 0 and both cells one level up return
            // 1.
            if ((0 == PathFinder.checkPassability(entity.world, entity, nextX, blockY, nextZ, sizeX, sizeY, sizeZ, false, false, true)) && (1 == PathFinder.checkPassability(entity.world, entity, blockX, blockY + 1, blockZ, sizeX, sizeY, sizeZ, false, false, true)) && (1 == PathFinder.checkPassability(entity.world, entity, nextX, blockY + 1, nextZ, sizeX, sizeY, sizeZ, false, false, true))) {
                self.getJumpControl().jump();
            }
        }
        ItemStack spawned;
        // Outside creative mode and at half speed or more, each non-boosting tick has a 0.6%
        // chance to wear the held steering rod by one point.
        if ((!target.abilities.isCreative) && (progress >= speed * 0.5F) && (entity.getRandom().nextFloat() < 0.006F) && (!active) && ((spawned = target.getHeldItem()) != null) && (spawned.getItem() == Items.STEERING_ROD)) {
            spawned.damageItem(1, target);
            // A used-up rod is replaced in the selected slot by a plain rod that keeps the old
            // tag.
            if (spawned.stackSize == 0)
            {
                ItemStack created = new ItemStack(Items.ROD);
                created.setTag(spawned.getTag());
                target.inventory.main[target.inventory.selectedSlot] = created;
            }
        }
        // Forward movement uses reach, so the boost affects the actual motion and not just the
        // probe.
        entity.moveWithHeading(0.0F, reach);
    }
    
    @Override
    public void cancel()
    {
        // Unlike reset, cancel also ends any running boost.
        active = false;
        progress = 0.0F;
    }
    
    public boolean isActive()
    {
        return active;
    }
    
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
