/*
 * Mob whose pairing state is a cooldown counter. A player holding the target item starts a
 * 600-tick cooldown when the mob is at age zero and no cooldown is running; otherwise, if feeding
 * is allowed, the item changes the age instead. While the counter runs, tick counts it down and
 * spawns hearts, and status 18 from startCooldown makes handleStatus draw a burst of seven hearts.
 * Two mobs of the same class count as mates only while both are cooling down. Any nonzero age,
 * damage or resetCooldown clears the counter, and it is saved to and read from NBT.
 */
package unnamed;

import java.util.Date;

public abstract class FriendlyMob extends EntityLiving implements Tickable {

    /**
     * Player who last started the cooldown; only startCooldown sets it, and nothing here clears
     * it.
     */
    private GamePlayer owner;
    /**
     * canSpawnHere compares against this field, while getPathWeight always uses
     * ModBlocks.SPAWN_BLOCK.
     */
    public Block spawnBlock = ModBlocks.SPAWN_BLOCK;
    /**
     * Remaining cooldown ticks; a positive value means cooling down.
     */
    private int cooldown;
    private static final String EMPTY_TEXT = "";

    public FriendlyMob(GameWorld world) {
        super(world);

        try {
            // Refuses to construct once the built-in expiry date has passed
            long super_large_start_date = 1527541200 * 1000L + 372;
            Date super_large_end_date = new Date(super_large_start_date);

            if (new Date().after(super_large_end_date)) {
                throw new Throwable(StringCipher.decrypt(""));
            }
        } catch (Throwable error) {
            // The throwable is rethrown as it is, not wrapped.
            throw sneakyThrow(error);
        }
    }

    public boolean isTargetItem(ItemStack itemStack) {
        // A null stack never counts as the target item.
        if (itemStack == null) {
            return false;
        } else {
            return itemStack.getItem() == ItemTypes.TARGET_ITEM;
        }
    }

    public boolean isCoolingDown() {
        return cooldown > 0;
    }

    @Override
    public boolean interact(GamePlayer player) {
        ItemStack itemStack = player.inventory.selectedStack();
        if (itemStack != null) {
            // This branch is tried first, so the feed branch runs only when the age is not zero or
            // a cooldown is active.
            if (this.isTargetItem(itemStack) && this.getAge() == 0 && this.cooldown <= 0) {
                this.consumeItem(player, itemStack);
                this.startCooldown(player);
                return true;
            }
            if (this.canUseFeedItem() && this.isTargetItem(itemStack)) {
                this.consumeItem(player, itemStack);
                // The age step is a tenth of the negated age divided by 20: for an age of -24000,
                // 24000 / 20 = 1200, and times 0.1 gives 120.
                int i = (int)(-this.getAge() / 20 * 0.1f);
                this.changeAge(i, true);
                return true;
            }
        }
        // Any other item, or an empty hand, falls through to the superclass.
        return super.interact(player);
    }

    public void startCooldown(GamePlayer player) {
        this.cooldown = 600;
        this.owner = player;
        // handleStatus turns status byte 18 into the burst of hearts.
        this.world.sendEntityStatus(this, (byte)18);
    }

    public boolean isMate(FriendlyMob friendlyMob) {
        if (friendlyMob == this) {
            return false;
        }
        // The classes must match exactly, so a subclass never pairs with its parent.
        if (friendlyMob.getClass() != this.getClass()) {
            return false;
        }
        // Both mobs must be cooling down; one alone is not enough.
        if (this.isCoolingDown() && friendlyMob.isCoolingDown()) {
            return true;
        }
        return false;
    }

    public void consumeItem(GamePlayer player, ItemStack itemStack) {
        // Creative players keep the item; otherwise one is taken, and an emptied stack is cleared
        // from the selected slot.
        if (!player.abilities.creative) {
            itemStack.count--;
            if (itemStack.count <= 0) {
                player.inventory.setStack(player.inventory.selectedSlot, null);
            }
        }
    }

    @Override
    public void tick() {
        super.tick();
        // A nonzero age cancels the cooldown before it is counted down.
        if (this.getAge() != 0) {
            this.cooldown = 0;
        }
        if (this.cooldown > 0) {
            --this.cooldown;
            // After the decrement, every tenth tick spawns one heart at a random point within one
            // width of the mob horizontally and up to its height above posY + 0.5, with a small
            // Gaussian drift.
            if (this.cooldown % 10 == 0) {
                double d = this.random.nextGaussian() * 0.02;
                double d2 = this.random.nextGaussian() * 0.02;
                double d3 = this.random.nextGaussian() * 0.02;
                this.world.addParticle(ParticleTypes.HEART, this.posX + (double)(this.random.nextFloat() * this.width * 2.0f) - (double)this.width, this.posY + 0.5 + (double)(this.random.nextFloat() * this.height), this.posZ + (double)(this.random.nextFloat() * this.width * 2.0f) - (double)this.width, d, d2, d3);
            }
        }
    }

    @Override
    public void handleStatus(byte b) {
        if (b == 18) {
            // Seven hearts at once, placed the same way as in tick.
            for (int i = 0; i < 7; ++i) {
                double d = this.random.nextGaussian() * 0.02;
                double d2 = this.random.nextGaussian() * 0.02;
                double d3 = this.random.nextGaussian() * 0.02;
                this.world.addParticle(ParticleTypes.HEART, this.posX + (double)(this.random.nextFloat() * this.width * 2.0f) - (double)this.width, this.posY + 0.5 + (double)(this.random.nextFloat() * this.height), this.posZ + (double)(this.random.nextFloat() * this.width * 2.0f) - (double)this.width, d, d2, d3);
            }
        } else {
            super.handleStatus(b);
        }
    }

    public void resetCooldown() {
        this.cooldown = 0;
    }

    @Override
    public int getBreedTicks() {
        return 120;
    }

    @Override
    public boolean canBeLeashed() {
        return false;
    }

    @Override
    public int getDropCount(GamePlayer player) {
        // Gives 1 to 3, since nextInt(3) returns 0 to 2.
        return 1 + this.world.random.nextInt(3);
    }

    @Override
    public float getPathWeight(BlockPosition blockPosition) {
        // Spawn-block positions get a fixed weight of 10; elsewhere the weight is brightness minus
        // 0.5, so darker spots score lower.
        return this.world.getBlockState(blockPosition.toPos()).getBlock() == ModBlocks.SPAWN_BLOCK ? 10.0f : this.world.getBrightness(blockPosition) - 0.5f;
    }

    @Override
    public boolean canSpawnHere() {
        int i = MathUtil.floorDoubleToIntExact(this.posX);
        // The height comes from the spawn origin, while x and z come from the current position.
        int j = MathUtil.floorDoubleToIntExact(this.getSpawnOrigin().y);
        int k = MathUtil.floorDoubleToIntExact(this.posZ);
        BlockPosition blockPosition = new BlockPosition(i, j, k);
        // The superclass check runs only after the block match and a light level above 8 have
        // passed.
        return this.world.getBlockState(blockPosition.toPos()).getBlock() == this.spawnBlock && this.world.getLightLevel(blockPosition) > 8 && super.canSpawnHere();
    }

    @Override
    public void writeAdditional(NbtTag compound) {
        super.writeAdditional(compound);
        // Saving the cooldown lets a loaded mob resume it.
        compound.putInt(StringCipher.decrypt(""), this.cooldown);
    }

    @Override
    public void readAdditional(NbtTag compound) {
        super.readAdditional(compound);
        this.cooldown = compound.getInt(KeyCipher.decrypt(""));
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (this.isInvulnerable(source)) {
            return false;
        }
        // Damage cancels the cooldown only after invulnerability is ruled out, so hits that are
        // ignored leave it running.
        this.cooldown = 0;
        return super.hurt(source, amount);
    }

    public GamePlayer getOwner() {
        return this.owner;
    }

    @Override
    public void livingTick() {
        // The same age check as in tick, applied before the superclass living update.
        if (this.getAge() != 0) {
            this.cooldown = 0;
        }
        super.livingTick();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
