// Stand-in for the game's Player: only the members the sources use.
package unnamed;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import java.util.Collection;

public class Player extends PlayerEntity {
    public World world;

    public Abilities abilities;

    public boolean spectator;

    public double motionY;

    public Equipment equipment;

    public int posX;

    public int posY;

    public int posZ;

    public FishingBobber fishingBobber;

    public float yaw;

    public boolean isDead;

    public PlayerInventory inventory;

    public Stats stats;

    public PlayerScreenHandler playerScreenHandler;

    public boolean dead;

    public Motion motion;

    public Connection connection;

    public TrackerState trackerState;

    public boolean removed;

    public byte dimension;

    public Level level;

    public int x;

    public int z;

    public double yRot;

    public int experienceLevel;

    public float experienceProgress;

    public int prevTimeInPortal;

    public int timeInPortal;

    public InventoryContainer inventoryContainer;

    public HeldItem heldItem;

    public int ammo;

    public GameRules gameRules;

    public Containers containers;

    public boolean inWater;

    public int moveForward;

    public int moveStrafing;

    public boolean onGround;

    public PositionVector positionVector;

    public boolean isCollidedHorizontally;

    public double motionX;

    public double motionZ;

    public Capabilities capabilities;

    public double prevPosX;

    public double prevPosZ;

    public int rotationYaw;

    public int height;

    public UniqueId getUniqueId() {
        return null;
    }

    public void dropItem(ItemStack p0, boolean p1, boolean p2) {
    }

    public double distanceToSqr(Player player) {
        return 0;
    }

    public double distanceSq(AbstractInventory p0) {
        return 0;
    }

    public void addOpenInventory(AbstractInventory p0) {
    }

    public AxisAlignedBB getBoundingBox() {
        return null;
    }

    public Team getTeam() {
        return null;
    }

    public static UUID getUUID(GameProfile gameprofile) {
        return null;
    }

    public UUID getUniqueID() {
        return null;
    }

    public String getName() {
        return null;
    }

    public Look getLook(float p0) {
        return null;
    }

    public float getEyeHeight() {
        return 0;
    }

    public boolean canSee(Enderman p0) {
        return false;
    }

    public ItemStack getMainHandItem() {
        return null;
    }

    public boolean isHoldingFishingRod() {
        return false;
    }

    public void startRiding(ArmoredMob p0) {
    }

    public ItemStack getHeldItem() {
        return null;
    }

    public double distanceTo(FlowerGuard p0) {
        return 0;
    }

    public boolean isSneaking() {
        return false;
    }

    public void mount(LlamaEntity p0) {
    }

    public void openHorseInventory(LlamaEntity p0, HorseInventory inventory) {
    }

    public double getDistanceToEntity(LivingEntity entity) {
        return 0;
    }

    public ItemEntity dropItem(ItemStack taken, boolean p1) {
        return null;
    }

    public void addEntity(AnvilBlock.Anvil p0) {
    }

    public PlayerInventory getTileEntity() {
        return null;
    }

    public void setTileEntity(PlayerInventory player1) {
    }

    public ItemStack getArmor(int p0) {
        return null;
    }

    public boolean isSpectator() {
        return false;
    }

    public void setSprinting(boolean p0) {
    }

    public boolean canPlaceBlock(BlockPos pos, Direction side, ItemStack stack) {
        return false;
    }

    public void addExhaustion(float p0) {
    }

    public String name() {
        return null;
    }

    public boolean canEat(boolean extended) {
        return false;
    }

    public void setItemInUse(ItemStack stack, int p1) {
    }

    public FoodStats getFoodStats() {
        return null;
    }

    public void addPotionEffect(PotionEffect p0) {
    }

    public void setCooldown(ItemStack stack, int p1) {
    }

    public void addEnchant(Enchantment p0) {
    }

    public void consumeExperienceLevels(int j) {
    }

    public int getEnchantmentSeed() {
        return 0;
    }

    public void drop(ItemStack itemstack, boolean p1) {
    }

    public double distanceSqr(double p0, double p1, double p2) {
        return 0;
    }

    public int xpBarCap() {
        return 0;
    }

    public float getBrightness(float partialTicks) {
        return 0;
    }

    public int getSleepTimer() {
        return 0;
    }

    public boolean isRidingHorse() {
        return false;
    }

    public float getHorseJumpPower() {
        return 0;
    }

    public int getAir() {
        return 0;
    }

    public boolean hasReducedDebug() {
        return false;
    }

    public void consume() {
    }

    public boolean canEdit(BlockPos pos, Facing face, ItemStack stack) {
        return false;
    }

    public void addStack(PlateState p0, boolean p1) {
    }

    public void incrementStat(RegistryEntry p0) {
    }

    public Data getData() {
        return null;
    }

    public boolean isActive() {
        return false;
    }

    public Position getPosition() {
        return null;
    }

    public Renderer getRenderer() {
        return null;
    }

    public java.util.Random getRandom() {
        return null;
    }

    public int distanceTo(BlockPos toCheck) {
        return 0;
    }

    public static BlockPos getBedSpawnLocation(WorldServerForDimension p0, BlockPos blockpos, boolean flag1) {
        return null;
    }

    public void openGui(BeaconEntity p0) {
    }

    public double getDistanceSq(Enderman enderman) {
        return 0;
    }

    public float getArmorCoverPercentage() {
        return 0;
    }

    public Collection<PotionEffect> getEffects() {
        return null;
    }

    public void openSignEditor(SignTile p0) {
    }

    public ItemStack findMatchingRecipe(ShulkerBoxInventory contents, World world) {
        return null;
    }

    public void openContainer(SidedBlockEntity p0) {
    }

    public boolean sneaking;

    public boolean canModify(Coordinates pos, Direction face, PlateState in) {
        return false;
    }

    public void addEffect(MobEffectInstance p0) {
    }

    public boolean isClassic() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public void setEnabled(boolean p0) {
    }

    public Object getStatFileWriter() {
        return null;
    }

    public void triggerAchievement(Object p0) {
    }

    public void setPlayer(Object p0) {
    }

    public void setCooldown(Object p0) {
    }

    public void trigger(Sound p0) {
    }

    public void awardStat(Stats p0) {
    }

    public void addStat(Object p0) {
    }

    public void triggerAchievement(Achievements p0) {
    }

    public void consume(Stats p0) {
    }

    public void addStat(Statistics p0) {
    }

    public void updateTab(Object p0) {
    }

    public boolean isPotionActive(MobEffects p0) {
        return false;
    }

    public boolean isPotionActive(Potion p0) {
        return false;
    }

    public ActivePotionEffect getActivePotionEffect(Potion p0) {
        return null;
    }

    public double getYOffset() {
        return 0;
    }

    public boolean attackFrom(DamageSource p0, float p1) {
        return false;
    }

    public HeadRotation getRightHand() {
        return null;
    }

    public HeadRotation getLeftHand() {
        return null;
    }

    public boolean isHeadVisible() {
        return false;
    }

    public TeamInfo getTeamInfo() {
        return null;
    }

    public boolean canSee(Player p0, Object p1) {
        return false;
    }

    public InventoryHandler inventoryHandler;

    public PlayerInfo playerInfo;
}
