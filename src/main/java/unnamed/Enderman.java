/*
 * Defines a hostile mob that teleports, carries one block and turns on players who stare at it.
 * The constructor registers stock AI tasks plus three inner tasks (take block, place block, find
 * player), which share the enclosing entity's synced data: slot 16 holds the carried block id and
 * slot 18 the screaming flag. They also share the angry field and the static speed modifier.
 * Damage, water and bright open sky all lead to teleportRandomly or tryTeleportAway, and both go
 * through teleportTo, which checks the landing spot and restores the old position on failure. The
 * carried block survives saving through writeEntityToNBT and readEntityFromNBT.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class Enderman extends Monster
{
    /**
     * Movement speed bonus of 0.15 that AIFindPlayer applies when it commits to a target and
     * removes in resetTask; setSaved(false) marks it unsaved.
     */
    private static final AttributeModifier attributeModifier;
    /**
     * Identity-based set, so contains compares by reference and only the exact block instances
     * added in the static block let AITakeBlock pick a block up.
     */
    private static final Set carriableBlocks;
    /**
     * Fixed identity shared by every instance's speed modifier, so the same modifier is applied
     * and removed.
     */
    private static final UUID modifierUuid = UUID.fromString(StringDecoder.decodeString(""));
    private static final String emptyText = "";
    /**
     * Set when a non-creative player deals indirect damage or keeps staring during AIFindPlayer;
     * while true, onUpdate never randomly stops the scream. Cleared by ranged damage and by the
     * sunlight teleport.
     */
    private boolean angry;

    /**
     * A pumpkin item in helmet slot 3 always means "not looking". Otherwise the dot product of the
     * player's unit look vector and the unit vector from the player's eyes to this mob's
     * mid-height must exceed 1 - 0.025/d. The cone narrows with distance: at d = 5 it needs more
     * than 0.995, at d = 25 more than 0.999. Line of sight through canSee is checked last.
     */
    private boolean isPlayerLookingAt(final Player player) {
        ItemStack itemstack;
        if ((itemstack = player.equipment.armorInventory[3]) != null && itemstack.getItem() == Block.getItemFromBlock(Blocks.PUMPKIN)) {
            return false;
        }
        final Vec3d vec3d2 = player.getLook(1.0f).normalize();
        final Vec3d vec3d3 = (new Vec3d(this.posX - player.posX, this.getEntityBoundingBox().minY + this.height / 2.0f - (player.posY + player.getEyeHeight()), this.posZ - player.posZ));
        final double d = vec3d3.length();
        if (vec3d2.dot(vec3d3.normalize()) > 1.0 - 0.025 / d) {
            return player.canSee(this);
        }
        return false;
    }

    /**
     * The offset vector points from the entity to this mob and is subtracted 16 times over, so the
     * target lands about 16 blocks back toward the entity, plus up to ±4 of jitter on x/z and
     * -8..7 on y. The result depends on teleportTo accepting the spot.
     */
    public boolean tryTeleportAway(final Entity entity) {
        Vec3d normalize = (new Vec3d(this.posX - entity.posX, this.getEntityBoundingBox().minY + this.height / 2.0f - entity.posY + entity.getEyeHeight(), this.posZ - entity.posZ)).normalize();
        final double n = 16.0;
        return this.teleportTo(this.posX + (this.rand.nextDouble() - 0.5) * 8.0 - normalize.xCoord * n, this.posY + (this.rand.nextInt(16) - 8) - normalize.yCoord * n, this.posZ + (this.rand.nextDouble() - 0.5) * 8.0 - normalize.zCoord * n);
    }

    /**
     * Stores 1 or 0 in slot 18; isScreaming treats any value above 0 as screaming.
     */
    public void setScreaming(final boolean powered) {
        this.dataManager.set(18, (byte)(powered ? 1 : 0));
    }

    /**
     * The two block tasks and AIFindPlayer are inner classes bound to this instance. Each of them,
     * and the Endermite predicate, runs the same expiry check, so any of them can make this
     * constructor throw.
     */
    public Enderman(final World world) throws Throwable {
        super(world);
        // setSize runs first, then width is assigned directly.
        super.setSize(0.6f, 2.9f);
        super.width = 1.0f;
        this.tasks.addTask(0, new EnderAIWander(this));
        this.tasks.addTask(2, new EnderAIAttack(this, 1.0, false));
        this.tasks.addTask(7, new EnderAIWander2(this, 1.0));
        this.tasks.addTask(8, new EnderAIWatchPlayer(this, Player.class, 8.0f));
        this.tasks.addTask(8, new EnderAILook(this));
        this.tasks.addTask(10, new AIPlaceBlock());
        this.tasks.addTask(11, new AITakeBlock());
        this.targetTasks.addTask(1, new EnderAIHurtByTarget(this, false));
        this.targetTasks.addTask(2, new AIFindPlayer());
        // Only player-spawned Endermites are accepted as targets.
        this.targetTasks.addTask(3, new EnderAINearestAttackable(this, Endermite.class, 10, true, false, new Predicate() {
            private static final String blankText = "";

            {
                final Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            }

            @Override
            public boolean apply(final Object o) {
                return this.apply((Endermite)o);
            }
            
            public boolean apply(final Endermite endermite) {
                return endermite.isPlayerSpawned();
            }
        }));
        // Refuses to work after a fixed expiry date
        final Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
            throw new Throwable(TextDecoder.decodeString(""));
        }
    }
    
    @Override
    public void entityInit() {
        super.entityInit();
        // Slot 16 is a short holding the carried block state id, and slot 18 a byte read by
        // isScreaming; both default to 0.
        this.dataManager.register(16, (short)0);
        this.dataManager.register(17, (byte)0);
        this.dataManager.register(18, (byte)0);
    }
    
    @Override
    public void applyEntityAttributes() {
        super.applyEntityAttributes();
        this.getEntityAttribute(SharedMonsterAttributes.MAX_HEALTH).setBaseValue(40.0);
        // 0.30000001192092896 is the float 0.3 widened to double.
        this.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.30000001192092896);
        this.getEntityAttribute(SharedMonsterAttributes.ATTACK_DAMAGE).setBaseValue(7.0);
        this.getEntityAttribute(SharedMonsterAttributes.FOLLOW_RANGE).setBaseValue(64.0);
    }
    
    /**
     * The boolean argument is ignored. With i = 0, nextInt(2) gives 0 or 1 pearls; in general 0 to
     * 1 + i, each dropped as a separate single item.
     */
    @Override
    public void dropFewItems(final boolean b, int i) {
        final Block dropItem;
        if ((dropItem = this.getDropItem()) != null) {
            i = this.rand.nextInt(2 + i);
            int n = 0;
            while (n < i) {
                ++n;
                this.dropItem(dropItem, 1);
            }
        }
    }

    /**
     * Moves first and checks afterwards. The target must be in a loaded block, then the mob drops
     * down until a solid block lies beneath, never going past y 0. Success also needs a box free
     * of collisions and liquid. On any failure the saved coordinates are restored and no particles
     * or sound are produced. The parameters n and n2 are reused later as loop scratch values.
     */
    public boolean teleportTo(double n, double n2, final double n3) {
        final double d = this.posX;
        final double d2 = this.posY;
        final double d3 = this.posZ;
        super.posX = n;
        super.posY = n2;
        super.posZ = n3;
        boolean b = false;
        BlockPos offset = new BlockPos(super.posX, super.posY, super.posZ);
        if (this.world.isBlockLoaded(offset)) {
            boolean b2 = false;
            // Sink down until standing on a solid block
            while (!b2 && offset.getY() > 0) {
                final BlockPos down;
                final BlockType block;
                if ((block = this.world.getBlockState(down = offset.down()).getBlock()).getMaterial().isSolid()) {
                    b2 = true;
                }
                else {
                    // posY is lowered in step with offset so the entity ends up standing on the
                    // solid block the scan found.
                    --super.posY;
                    offset = down;
                }
            }
            if (b2) {
                // The position is committed before the collision test because
                // getCollidingBoundingBoxes reads the current bounding box.
                super.setPositionAndUpdate(super.posX, super.posY, super.posZ);
                if (this.world.getCollidingBoundingBoxes(this, this.getEntityBoundingBox()).isEmpty() && !this.world.isAnyLiquid(this.getEntityBoundingBox())) {
                    b = true;
                }
            }
        }
        if (!b) {
            this.setPosition(d, d2, d3);
            return false;
        }
        // Spreads 128 portal particles along the old-to-new path: n = n5/127 runs from 0 at the
        // origin to 1 at the destination, with random spread and small random velocities in ±0.1.
        final int n4 = 128;
        int n5 = 0;
        while (n5 < n4) {
            n = n5 / (n4 - 1.0);
            final float n6 = (this.rand.nextFloat() - 0.5f) * 0.2f;
            final float n7 = (this.rand.nextFloat() - 0.5f) * 0.2f;
            final float n8 = (this.rand.nextFloat() - 0.5f) * 0.2f;
            n2 = d + (this.posX - d) * n + (this.rand.nextDouble() - 0.5) * super.spread * 2.0;
            final double n9 = d2 + (this.posY - d2) * n + this.rand.nextDouble() * super.height;
            final double n10 = d3 + (this.posZ - d3) * n + (this.rand.nextDouble() - 0.5) * super.spread * 2.0;
            final World world = this.world;
            final EnumParticleTypes portal = EnumParticleTypes.PORTAL;
            n5++;
            final double n12 = n6;
            final double n13 = n7;
            final double n14 = n8;
            final double n15 = n2;
            final double n16 = n9;
            final double n17 = n10;
            final int[] array2 = new int[0];
            world.spawnParticle(portal, n15, n16, n17, n12, n13, n14, array2);
        }
        // One sound plays at the departure point through the world, the other at the new position
        // through the entity.
        this.world.playSound(d, d2, d3, StringDecoder.decodeString(""), 1.0f, 1.0f);
        super.playSound(TextDecoder.decodeString(""), 1.0f, 1.0f);
        return true;
    }
    
    @Override
    public float getEyeHeight() {
        return 2.55f;
    }
    
    /**
     * Stores the carried block as a numeric id and its metadata, both narrowed to shorts;
     * readEntityFromNBT's fallback branch reads this numeric form back.
     */
    @Override
    public void writeEntityToNBT(final NBTTagCompound nbtTagCompound) {
        super.writeEntityToNBT(nbtTagCompound);
        final BlockState carriedBlockState = this.getCarriedBlockState();
        nbtTagCompound.setShort(StringDecoder.decodeString(""), (short)BlockType.getIdFromBlock(carriedBlockState.getBlock()));
        nbtTagCompound.setShort(TextDecoder.decodeString(""), (short)carriedBlockState.getBlock().getMetaFromState(carriedBlockState));
    }
    
    /**
     * Picks a target within ±32 on x/z and -32..31 on y. teleportTo can refuse it, so callers that
     * need a result retry, as attackEntityFrom does.
     */
    public boolean teleportRandomly() {
        return this.teleportTo(this.posX + (this.rand.nextDouble() - 0.5) * 64.0, this.posY + (this.rand.nextInt(64) - 32), this.posZ + (this.rand.nextDouble() - 0.5) * 64.0);
    }
    
    public BlockState getCarriedBlockState() {
        // The 0xFFFF mask reads the short as unsigned, so a stored -1 becomes id 65535 rather than
        // a negative id.
        return BlockType.getStateById(this.dataManager.getShort(16) & 0xFFFF);
    }
    
    @Override
    public Block getDropItem() {
        return Items.ENDER_PEARL;
    }
    
    /**
     * Damage caused by an Endermite skips the scream and teleport handling and goes straight to
     * the superclass. For any other source the server starts screaming. Indirect damage from a
     * creative ServerPlayer cancels the scream, while any other player sets angry. Ranged damage
     * is never applied: the mob tries to teleport instead. Other damage is applied, and projectile
     * damage then triggers a random teleport with 9 in 10 odds.
     */
    @Override
    public boolean attackEntityFrom(final DamageSource damageSource, final float n) {
        if (super.isEntityInvulnerable(damageSource)) {
            return false;
        }
        if (damageSource.getDelegate() == null || !(damageSource.getDelegate() instanceof Endermite)) {
            if (!super.world.isRemote) {
                this.setScreaming(true);
            }
            DamageSource damageSource2;
            if (damageSource instanceof EntityDamageSourceIndirect && damageSource.getDelegate() instanceof Player) {
                if (damageSource.getDelegate() instanceof ServerPlayer && ((ServerPlayer)damageSource.getDelegate()).ownerLocator.isCreative()) {
                    damageSource2 = damageSource;
                    this.setScreaming(false);
                }
                else {
                    this.angry = true;
                    damageSource2 = damageSource;
                }
            }
            else {
                damageSource2 = damageSource;
            }
            if (damageSource2 instanceof RangedDamageSource) {
                boolean b = false;
                this.angry = false;
                int n2;
                // Up to 64 random attempts. The return value reports whether one landed, and the
                // damage is dropped either way.
                for (int i = n2 = 0; i < 64; i = n2) {
                    if (this.teleportRandomly()) {
                        b = true;
                        break;
                    }
                    n2 = i + 1;
                }
                return b;
            }
        }
        final boolean attackEntityFrom = super.attackEntityFrom(damageSource, n);
        // nextInt(10) != 0 holds for 9 of the 10 outcomes.
        if (damageSource.isProjectile() && this.rand.nextInt(10) != 0) {
            this.teleportRandomly();
        }
        return attackEntityFrom;
    }
    
    @Override
    public String getHurtSound() {
        return StringDecoder.decodeString("");
    }
    
    /**
     * Masked to 16 bits before narrowing, so only state ids up to 65535 round-trip through slot
     * 16.
     */
    public void setCarriedBlockState(final BlockState blockState) {
        this.dataManager.set(16, (short)(BlockType.getIdFromBlockState(blockState) & 0xFFFF));
    }
    
    static {
        // The modifier name is decoded at class load, and the amount 0.15000000596046448 is the
        // float 0.15 widened.
        attributeModifier = new AttributeModifier(Enderman.modifierUuid, TextDecoder.decodeString(""), 0.15000000596046448, 0).setSaved(false);
        (carriableBlocks = Sets.newIdentityHashSet()).add(Blocks.GRASS);
        Enderman.carriableBlocks.add(Blocks.DIRT);
        Enderman.carriableBlocks.add(Blocks.SAND);
        Enderman.carriableBlocks.add(Blocks.GRAVEL);
        Enderman.carriableBlocks.add(Blocks.YELLOW_FLOWER);
        Enderman.carriableBlocks.add(Blocks.RED_FLOWER);
        Enderman.carriableBlocks.add(Blocks.BROWN_MUSHROOM);
        Enderman.carriableBlocks.add(Blocks.RED_MUSHROOM);
        Enderman.carriableBlocks.add(Blocks.TNT);
        Enderman.carriableBlocks.add(Blocks.CACTUS);
        Enderman.carriableBlocks.add(Blocks.CLAY);
        Enderman.carriableBlocks.add(Blocks.PUMPKIN);
        Enderman.carriableBlocks.add(Blocks.MELON_BLOCK);
        Enderman.carriableBlocks.add(Blocks.MYCELIUM);
    }
    
    @Override
    public String getDeathSound() {
        return TextDecoder.decodeString("");
    }
    
    @Override
    public void onLivingUpdate() {
        // On the client only: two portal particles per tick at random points over the body,
        // drifting downward with random sideways speed.
        if (super.world.isRemote) {
            int n = 0;
            while (n < 2) {
                super.world.spawnParticle(EnumParticleTypes.PORTAL, super.posX + (this.rand.nextDouble() - 0.5) * super.spread, super.posY + this.rand.nextDouble() * super.height - 0.25, super.posZ + (this.rand.nextDouble() - 0.5) * super.spread, (this.rand.nextDouble() - 0.5) * 2.0, -this.rand.nextDouble(), (this.rand.nextDouble() - 0.5) * 2.0, new int[0]);
                ++n;
            }
        }
        // swinging is cleared before the superclass update on every tick.
        super.swinging = false;
        super.onLivingUpdate();
    }
    
    @Override
    public String getLivingSound() {
        if (this.isScreaming()) {
            return StringDecoder.decodeString("");
        }
        return TextDecoder.decodeString("");
    }
    
    public boolean isScreaming() {
        return this.dataManager.getByte(18) > 0;
    }
    
    /**
     * When the first key holds a string tag (NBT type 8), the block is resolved by name; otherwise
     * a numeric id is read. Metadata is masked to unsigned either way before the resulting state
     * is stored through setCarriedBlockState.
     */
    @Override
    public void readEntityFromNBT(final NBTTagCompound nbtTagCompound) {
        super.readEntityFromNBT(nbtTagCompound);
        BlockState state;
        if (nbtTagCompound.hasKey(StringDecoder.decodeString(""), 8)) {
            state = BlockType.getBlockFromName(nbtTagCompound.getString(TextDecoder.decodeString(""))).getStateFromMeta(nbtTagCompound.getShort(StringDecoder.decodeString("")) & 0xFFFF);
        }
        else {
            state = BlockType.getBlockById(nbtTagCompound.getShort(TextDecoder.decodeString(""))).getStateFromMeta(nbtTagCompound.getShort(StringDecoder.decodeString("")) & 0xFFFF);
        }
        this.setCarriedBlockState(state);
    }
    
    /**
     * Static bridges let the inner tasks reach private state and the private look test.
     */
    public static boolean checkPlayerLookedAt(final Enderman enderman, final Player player) {
        return enderman.isPlayerLookingAt(player);
    }
    
    public static Set getCarriableBlocks() {
        return Enderman.carriableBlocks;
    }
    
    public static AttributeModifier getAttributeModifier() {
        return Enderman.attributeModifier;
    }
    
    @Override
    public void onUpdate() {
        // Each wet tick deals 1 drowning damage through attackEntityFrom, which also starts the
        // scream.
        if (this.isWet()) {
            this.attackEntityFrom(DamageSource.DROWN, 1.0f);
        }
        // A scream without anger stops with a 1 in 100 chance per tick.
        if (this.isScreaming() && !this.angry && this.rand.nextInt(100) == 0) {
            this.setScreaming(false);
        }
        float f;
        // Needs daytime, brightness above 0.5 and open sky. The chance per tick is (f - 0.4) * 2 /
        // 30: at f = 1.0 that is 1.2/30, or 4%, and at f = 0.6 it is 0.4/30, about 1.3%. The mob
        // then drops its target, calms down and teleports.
        if (this.world.isDaytime() && (f = this.getBrightness(1.0f)) > 0.5f && this.world.canSeeSky(new BlockPos(this)) && this.rand.nextFloat() * 30.0f < (f - 0.4f) * 2.0f) {
            this.setAttackTarget((EntityLivingBase)null);
            this.setScreaming(false);
            this.angry = false;
            this.teleportRandomly();
        }
        super.onUpdate();
    }
    
    public static boolean setAngry(final Enderman enderman, final boolean angry) {
        // Returns the value just assigned.
        return enderman.angry = angry;
    }
    
    class AITakeBlock extends EnderAIBase
    {
        public AITakeBlock() throws Throwable {
            super();
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(MessageDecoder.decodeString(""));
            }
        }
        
        @Override
        public boolean shouldExecute() {
            // Runs only when the game rule is on and the hand is empty (air), with 1 in 20 odds
            // per check.
            return this.enderman.world.getGameRules().getBoolean(StringDecoder.decodeString("")) && this.enderman.getCarriedBlockState().getBlock().getMaterial() == Material.AIR && this.enderman.getRNG().nextInt(20) == 0;
        }
        
        @Override
        public void updateTask() {
            final Random rng = this.enderman.getRNG();
            final World world = this.enderman.world;
            // Samples one block within x and z ±2 and y 0..3 above the feet, floored to integers.
            final int x = MathHelper.floorDoubleToIntExact(this.enderman.posX - 2.0 + rng.nextDouble() * 4.0);
            final int y = MathHelper.floorDoubleToIntExact(this.enderman.posY + rng.nextDouble() * 3.0);
            final int z = MathHelper.floorDoubleToIntExact(this.enderman.posZ - 2.0 + rng.nextDouble() * 4.0);
            final BlockPos pos = new BlockPos(x, y, z);
            final BlockState state;
            final BlockType block = (state = world.getBlockState(pos)).getBlock();
            // Non-carriable blocks are left alone, so an attempt can pick up nothing.
            if (Enderman.getCarriableBlocks().contains(block)) {
                this.enderman.setCarriedBlockState(state);
                world.setBlockToAir(pos, Blocks.AIR.getDefaultState());
            }
        }
        
        private Enderman enderman = Enderman.this;
        
        private static final String POWERED = "";
    }
    
    class AIPlaceBlock extends EnderAIBase
    {
        public AIPlaceBlock() throws Throwable {
            super();
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(LabelDecoder.decodeText(""));
            }
        }
        
        @Override
        public boolean shouldExecute() {
            // Runs only when the game rule is on and a non-air block is carried, with 1 in 2000
            // odds per check.
            return this.enderman.world.getGameRules().getBoolean(KeyDecoder.decodeString("")) && this.enderman.getCarriedBlockState().getBlock().getMaterial() != Material.AIR && this.enderman.getRNG().nextInt(2000) == 0;
        }
        
        @Override
        public void updateTask() {
            final Random rng = this.enderman.getRNG();
            final World world = this.enderman.world;
            // The placement area is smaller than the pickup area: x and z ±1, y 0..2.
            final int x = MathHelper.floorDoubleToIntExact(this.enderman.posX - 1.0 + rng.nextDouble() * 2.0);
            final int y = MathHelper.floorDoubleToIntExact(this.enderman.posY + rng.nextDouble() * 2.0);
            final int z = MathHelper.floorDoubleToIntExact(this.enderman.posZ - 1.0 + rng.nextDouble() * 2.0);
            final BlockPos pos = new BlockPos(x, y, z);
            final BlockType blockAt = world.getBlockState(pos).getBlock();
            final BlockType block = world.getBlockState(pos.down()).getBlock();
            if (this.canPlaceBlock(world, pos, this.enderman.getCarriedBlockState().getBlock(), blockAt, block)) {
                world.setBlockState(pos, this.enderman.getCarriedBlockState(), 3);
                // The hand is cleared only after placement, so a rejected spot keeps the block for
                // a later try.
                this.enderman.setCarriedBlockState(Blocks.AIR.getDefaultState());
            }
        }
        
        private boolean canPlaceBlock(final World world, final BlockPos blockPos, final BlockType blockType, final BlockType blockType2, final BlockType blockType3) {
            // The carried block must accept the position, the target cell must be air and the
            // block below must be a non-air full cube.
            return blockType.canPlaceBlockAt(world, blockPos) && blockType2.getMaterial() == Material.AIR && blockType3.getMaterial() != Material.AIR && blockType3.isFullCube();
        }
        
        private Enderman enderman = Enderman.this;
        
        private static final String POWERED = "";
    }
    
    class AIFindPlayer extends EnderAINearestAttackable
    {
        /**
         * A player who was seen but not yet targeted. While set, the task is in its staring phase.
         */
        private Player targetPlayer;
        /**
         * Ticks left before the watched player becomes the target; startExecuting sets it to 5.
         */
        private int aggroDelay;
        /**
         * Counts ticks spent more than 16 blocks from the target before a teleport toward it.
         */
        private int teleportTicks;
        
        public AIFindPlayer() throws Throwable {
            super(Enderman.this, Player.class, true);
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(net.minecraft.client._______________WHATSTHIS____________________________________WHATSTHIS_____________________.JE(""));
            }
        }
        
        @Override
        public boolean shouldExecute() {
            // Players in a box grown by the target distance horizontally and 4 vertically,
            // filtered by slots and sorted with EMPTY_TEXT. The first entry becomes the candidate;
            // list and list2 are the same list.
            final double targetDistance = this.getTargetDistance();
            final List entitiesWithinAABB;
            final List list = (entitiesWithinAABB = super.taskOwner.world.getEntitiesWithinAABB(Player.class, super.taskOwner.getEntityBoundingBox().expand(targetDistance, 4.0, targetDistance), this.slots));
            final List list2 = entitiesWithinAABB;
            Collections.sort(list, super.EMPTY_TEXT);
            if (list.isEmpty()) {
                return false;
            }
            this.targetPlayer = (Player)list2.get(0);
            return true;
        }
        
        @Override
        public void updateTask() {
            // Staring phase: after aggroDelay runs out, the candidate becomes targetEntity, the
            // base startExecuting runs, and screaming and the speed bonus start.
            if (this.targetPlayer != null) {
                if (--this.aggroDelay > 0) {
                    return;
                }
                super.targetEntity = this.targetPlayer;
                this.targetPlayer = null;
                super.startExecuting();
                this.enderman.playSound(NameDecoder.decodeString(""), 1.0f, 1.0f);
                this.enderman.setScreaming(true);
                this.enderman.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).applyModifier(Enderman.getAttributeModifier());
            }
            else {
                if (super.targetEntity != null) {
                    // A target who is looking at the mob makes it teleport randomly when within 4
                    // blocks (distance squared below 16), and resets the counter.
                    if (super.targetEntity instanceof Player && Enderman.checkPlayerLookedAt(this.enderman, (Player)super.targetEntity)) {
                        if (super.targetEntity.getDistanceSq(this.enderman) < 16.0) {
                            this.enderman.teleportRandomly();
                        }
                        this.teleportTicks = 0;
                    }
                    else if (super.targetEntity.getDistanceSq(this.enderman) > 256.0 && this.teleportTicks++ >= 30 && this.enderman.tryTeleportAway(super.targetEntity)) {
                        this.teleportTicks = 0;
                    }
                }
                // Base target update, run only once a target has been promoted.
                this.superUpdateTask();
            }
        }
        
        @Override
        public void resetTask() {
            // Clears the candidate and undoes the scream and speed bonus, so a later run starts
            // from a calm state.
            this.targetPlayer = null;
            this.enderman.setScreaming(false);
            this.enderman.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).removeModifier(Enderman.getAttributeModifier());
            super.resetTask();
        }
        
        @Override
        public void startExecuting() {
            // Does not call the base startExecuting; that call waits until updateTask promotes the
            // candidate.
            this.aggroDelay = 5;
            this.teleportTicks = 0;
        }
        
        @Override
        public boolean continueExecuting() {
            // During staring the task lasts only while the player keeps looking, and each such
            // tick sets angry and turns the mob toward the player. After promotion, the base class
            // decides.
            if (this.targetPlayer != null) {
                if (!Enderman.checkPlayerLookedAt(this.enderman, this.targetPlayer)) {
                    return false;
                }
                Enderman.setAngry(this.enderman, true);
                this.enderman.faceEntity(this.targetPlayer, 10.0f, 10.0f);
                return true;
            }
            else {
                return super.continueExecuting();
            }
        }
        
        private void superUpdateTask() {
            super.updateTask();
        }

        final private static String emptyString = "";

        private Enderman enderman = Enderman.this;
    }
}
