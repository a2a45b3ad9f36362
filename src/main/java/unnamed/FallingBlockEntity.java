/*
 * Simulates a block detached from the world that falls as an entity, then either places itself
 * back, drops as an item, or despawns. Each onUpdate applies gravity and drag, removes the source
 * block on the first tick, and on the server decides what happens on landing or after too long
 * airborne. fall() uses a fall distance to hurt overlapping entities and possibly wear down an
 * anvil. writeAdditional and readEntityFromNBT save and restore the block, tick count, damage
 * settings, drop flag and optional block-entity data, which is merged into the placed block's
 * entity after landing.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public class FallingBlockEntity
extends Entity {
    /**
     * Per-entity cap on damage dealt in fall(); saved and restored together with fallHurtAmount
     * and hurtEntities.
     */
    private int fallHurtMax = 40;
    private BlockState blockState;
    private static final String EMPTY_TEXT = "";
    public NbtTag blockEntityData;
    /**
     * Set when an anvil would pass damage level 2; a broken block is neither placed nor dropped on
     * landing.
     */
    private boolean broken;
    private boolean hurtEntities;
    /**
     * Damage per block of fall beyond the first: a fall of 4.0 gives damageDistance 3 and 3 * 2.0
     * = 6 damage, capped by fallHurtMax.
     */
    private float fallHurtAmount = 2.0f;
    /**
     * Ticks lived; it is 0 only before the first update, which is when the source block is
     * removed. It is saved as one byte and read back as 0..255.
     */
    public int ticks;
    /**
     * When false, a failed placement or a timeout never produces an item.
     */
    public boolean shouldDrop = true;

    @Override
    public void addEntityDetails(DetailSection section) {
        // Appends the block id and its metadata, but only when a block state is set.
        super.addEntityDetails(section);
        if (this.blockState != null) {
            Block block = this.blockState.getBlock();
            section.addDetail(TagKey.of(""), Block.getIdFromBlock(block));
            section.addDetail(TagName.of(""), block.getMetaFromState(this.blockState));
        }
    }

    @Override
    public void writeAdditional(NbtTag nbt) {
        Block block = this.blockState != null ? this.blockState.getBlock() : Blocks.DEFAULT_BLOCK;
        Item item = Block.ITEM_REGISTRY.getItemFromBlock(block);
        // The block is stored as its item's string form, or an empty string when the registry has
        // no item for it; meta and ticks are narrowed to bytes.
        String string = item == null ? "" : item.toString();
        nbt.putString(TagKey.of(""), string);
        nbt.putByte(TagName.of(""), (byte)block.getMetaFromState(this.blockState));
        nbt.putByte(TagKey.of(""), (byte)this.ticks);
        nbt.putBoolean(TagName.of(""), this.shouldDrop);
        nbt.putBoolean(TagKey.of(""), this.hurtEntities);
        nbt.putFloat(TagName.of(""), this.fallHurtAmount);
        nbt.putInt(TagKey.of(""), this.fallHurtMax);
        // Written only when present, so readEntityFromNBT leaves blockEntityData null unless the
        // compound exists.
        if (this.blockEntityData != null) {
            nbt.putCompound(TagName.of(""), this.blockEntityData);
        }
    }

    @Override
    public void fall(float distance, float damageMultiplier) {
        Block block = this.blockState.getBlock();
        int damageDistance;
        // Damage needs hurtEntities and ceil(distance - 1) > 0, so a fall of 1.0 deals nothing
        // while 1.2 gives damageDistance 1.
        if (this.hurtEntities && (damageDistance = MathHelper.ceilFloatToInt(distance - 1.0f)) > 0) {
            boolean isAnvil;
            // Every entity overlapping this box, except this one, is collected into a new list
            // before any damage is applied.
            ArrayList<Entity> list = Lists.newArrayList(this.world.getEntitiesWithinAABBExcludingEntity(this, this.getBoundingBox()));
            isAnvil = block == Blocks.ANVIL;
            DamageSource damageSource = isAnvil ? DamageSource.ANVIL : DamageSource.FALLING_BLOCK;
            Iterator<Entity> iterator = list.iterator();
            while (iterator.hasNext()) {
                Entity entity = iterator.next();
                // Each entity takes floor(damageDistance * fallHurtAmount), capped at fallHurtMax;
                // with defaults, damageDistance 30 gives 60, cut to 40.
                entity.attackEntityFrom(damageSource, Math.min(MathHelper.floorFloatToInt(damageDistance * this.fallHurtAmount), this.fallHurtMax));
            }
            // Anvils wear with chance 0.05 + 0.05 per damage block, so damageDistance 3 gives 0.2;
            // past level 2 the anvil is marked broken instead.
            if (isAnvil && this.random.nextFloat() < 0.05000000074505806 + damageDistance * 0.05) {
                int n = this.blockState.getValue(BlockProperties.DAMAGE);
                if (++n > 2) {
                    this.broken = true;
                } else {
                    this.blockState = this.blockState.withProperty(BlockProperties.DAMAGE, n);
                }
            }
        }
    }

    @Override
    public void entityInit() {
    }

    /**
     * Enables damage in fall(); readEntityFromNBT also enables it for anvils when no saved setting
     * exists.
     */
    public void setHurtEntities(boolean hurtEntities) {
        this.hurtEntities = hurtEntities;
    }

    @Override
    public void onUpdate() {
        Block block = this.blockState.getBlock();
        // An air state kills the entity before any movement.
        if (block.getMaterial() == Material.AIR) {
            this.setDead();
            return;
        }
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        // On the first tick only, a matching world block here is removed; on the server a mismatch
        // kills the entity, while a client keeps going.
        if (this.ticks++ == 0) {
            EntityPosition entityPosition = new EntityPosition(this);
            if (this.world.getBlockState(entityPosition).getBlock() == block) {
                this.world.removeBlock(entityPosition);
            } else if (!this.world.isRemote) {
                this.setDead();
                return;
            }
        }
        // Gravity of 0.04 is applied before moving and all velocity is damped by 0.98, so falling
        // speed settles near 1.96 per tick.
        this.motionY -= 0.03999999910593033;
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.9800000190734863;
        this.motionY *= 0.9800000190734863;
        this.motionZ *= 0.9800000190734863;
        if (!this.world.isRemote) {
            EntityPosition entityPosition = new EntityPosition(this);
            if (this.onGround) {
                BlockEntity blockEntity;
                // Ground contact slows horizontal motion and bounces vertical motion back at half
                // speed.
                this.motionX *= 0.699999988079071;
                this.motionZ *= 0.699999988079071;
                this.motionY *= -0.5;
                // Over a moving piston nothing more happens this tick and the entity stays alive.
                if (this.world.getBlockState(entityPosition).getBlock() != Blocks.MOVING_PISTON) {
                    this.setDead();
                    // The entity dies either way; placement needs it unbroken, the block placeable
                    // here, a spot that falling blocks do not pass through, and a successful
                    // setBlockState.
                    if (!this.broken && this.world.canPlaceBlock(block, entityPosition, true, Direction.SIDE, null, null) && !FallingBlock.canFallThrough(this.world, entityPosition.toBlockPos()) && this.world.setBlockState(entityPosition, this.blockState, 3)) {
                        if (block instanceof FallingBlock) {
                            ((FallingBlock)block).onLanded(this.world, entityPosition);
                        }
                        // Saved data is laid over the placed block entity's own fresh NBT and read
                        // back, skipping the listed keys so the placed block keeps its own values
                        // for them.
                        if (this.blockEntityData != null && block instanceof BlockEntityProvider && (blockEntity = this.world.getBlockEntity(entityPosition)) != null) {
                            NbtTag nbtTag = new NbtCompound();
                            blockEntity.writeNbt(nbtTag);
                            Iterator<String> iterator = this.blockEntityData.keySet().iterator();
                            while (iterator.hasNext()) {
                                String string = iterator.next();
                                NbtValue nbtBase = this.blockEntityData.get(string);
                                if (string.equals(TagKey.of("")) || string.equals(TagName.of("")) || string.equals(TagKey.of(""))) continue;
                                nbtTag.putCompound(string, nbtBase.copy());
                            }
                            blockEntity.readNbt(nbtTag);
                            blockEntity.markDirty();
                        }
                    } else if (this.shouldDrop && !this.broken && this.world.getGameRules().getBoolean(TagName.of(""))) {
                        this.dropItem(new ItemStack(block, 1, block.damageDropped(this.blockState)), 0.0f);
                    }
                }
            } else if (this.ticks > 100 && !this.world.isRemote && (entityPosition.getY() < 1 || entityPosition.getY() > 256) || this.ticks > 600) {
                if (this.shouldDrop && this.world.getGameRules().getBoolean(TagKey.of(""))) {
                    this.dropItem(new ItemStack(block, 1, block.damageDropped(this.blockState)), 0.0f);
                }
                this.setDead();
            }
        }
    }

    @Override
    public boolean isEntityAlive() {
        // Alive simply means not yet removed.
        return !this.removed;
    }

    @Override
    public void readEntityFromNBT(NbtTag nbt) {
        // Meta is read as an unsigned byte; the block is resolved from the first saved form found:
        // by name, then an int id, otherwise a byte id.
        int n = nbt.getByte(TagName.of("")) & 0xFF;
        if (nbt.hasKeyOfType(TagKey.of(""), 8)) {
            this.blockState = Block.getBlockFromName(nbt.getString(TagName.of(""))).getStateFromMeta(n);
        } else if (nbt.hasKeyOfType(TagKey.of(""), 99)) {
            this.blockState = Block.getBlockById(nbt.getInt(TagName.of(""))).getStateFromMeta(n);
        } else {
            this.blockState = Block.getBlockById(nbt.getByte(TagKey.of("")) & 0xFF).getStateFromMeta(n);
        }
        this.ticks = nbt.getByte(TagName.of("")) & 0xFF;
        Block block = this.blockState.getBlock();
        // Damage settings are read only when saved; without them anvils still hurt entities with
        // the default amount and cap.
        if (nbt.hasKeyOfType(TagKey.of(""), 99)) {
            this.hurtEntities = nbt.getBoolean(TagName.of(""));
            this.fallHurtAmount = nbt.getFloat(TagKey.of(""));
            this.fallHurtMax = nbt.getInt(TagName.of(""));
        } else if (block == Blocks.ANVIL) {
            this.hurtEntities = true;
        }
        if (nbt.hasKeyOfType(TagKey.of(""), 99)) {
            this.shouldDrop = nbt.getBoolean(TagName.of(""));
        }
        if (nbt.hasKeyOfType(TagKey.of(""), 10)) {
            this.blockEntityData = nbt.getCompound(TagName.of(""));
        }
        // A missing or air block is swapped for the fallback block so onUpdate does not kill the
        // restored entity at once.
        if (block == null || block.getMaterial() == Material.AIR) {
            this.blockState = Blocks.FALLBACK_BLOCK.getDefaultState();
        }
    }

    public FallingBlockEntity(World world, double x, double y, double z, BlockState blockState) {
        super(world);
        this.blockState = blockState;
        this.visible = true;
        // Starts at rest in a 0.98 box, with the position set through moveTo and again directly.
        this.setSize(0.98f, 0.98f);
        this.moveTo(x, y, z);
        this.motionX = 0.0;
        this.motionY = 0.0;
        this.motionZ = 0.0;
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        try {
            // Refuses to construct after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(TagName.of(""));
            }
        }
        catch (Throwable throwable) {
            // rethrow lets the checked Throwable escape although this constructor declares none.
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean canBeCollidedWith() {
        // Reports itself as neither collidable nor attackable.
        return false;
    }

    @Override
    public boolean canBeAttacked() {
        return false;
    }

    public BlockState getBlockState() {
        return this.blockState;
    }

    /**
     * Leaves blockState null; onUpdate and fall dereference it, so readEntityFromNBT must run
     * before either.
     */
    public FallingBlockEntity(World world) throws Throwable {
        super(world);
        // Refuses to construct after a fixed expiry date
        Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
            throw new Throwable(TagKey.of(""));
        }
    }

    public World getWorld() {
        return this.world;
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates unchanged while callers
        // see only a RuntimeException return type.
        throw (T) thrown;
    }
}
