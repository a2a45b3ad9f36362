// Stand-in for the game's ServerPlayer: only the members the sources use.
package unnamed;

import com.mojang.authlib.GameProfile;
import java.util.List;

public class ServerPlayer extends Player {
    public int dimension;

    public WorldObj worldObj;

    public InteractionManager interactionManager;

    public InventoryPlayer inventory;

    public PlayerConnection connection;

    public boolean isDead;

    public InventoryContainer inventoryContainer;

    public OwnerLocator ownerLocator;

    public int prevX;

    public int prevZ;

    public ManagedChunks managedChunks;

    public Container openContainer;

    public boolean syncFlag;

    public double x;

    public int y;

    public double z;

    public float yaw;

    public float pitch;

    public Abilities abilities;

    public World world;

    public int ping;

    public boolean removed;

    public boolean playerConqueredTheEnd;

    public Entity vehicle;

    public boolean onGround;

    public boolean noClip;

    public GameProfile getGameProfile() {
        return null;
    }

    public String getName() {
        return null;
    }

    public StatFile getStatFile() {
        return null;
    }

    public ActivePotionEffects getActivePotionEffects() {
        return null;
    }

    public void addSelfToInternalCraftingInventory() {
    }

    public void mountEntity(Entity mount) {
    }

    public void addChatMessage(Component message) {
    }

    public Team getTeam() {
        return null;
    }

    public WorldServer getServerForPlayer() {
        return null;
    }

    public BlockPos getBedLocation() {
        return null;
    }

    public boolean isSpawnForced() {
        return false;
    }

    public void clonePlayer(ServerPlayer entityplayermp, boolean flag) {
    }

    public void setCommandStats(ServerPlayer entityplayermp) {
    }

    public void setLocationAndAngles(double p0, double p1, double p2, float p3, float p4) {
    }

    public void setSpawnPoint(BlockPos blockpos, boolean flag1) {
    }

    public void setPlayerHealthUpdated() {
    }

    public void readFromNBT(NbtCompound hostData) {
    }

    public PlayerIP getPlayerIP() {
        return null;
    }

    public int getLastActionTime() {
        return 0;
    }

    public PlayerEntity.EnumChatVisibility getChatVisibility() {
        return null;
    }

    public ServerWorld getServerWorld() {
        return null;
    }

    public void setSpawnPoint(ClientSettingsPacket packet) {
    }

    public void checkState() {
    }

    public boolean isSpectator() {
        return false;
    }

    public void updateCursor() {
    }

    public void setOnGround(boolean p0) {
    }

    public void jump() {
    }

    public boolean canSee(Entity entity) {
        return false;
    }

    public double distanceTo(Entity entity) {
        return 0;
    }

    public void interactWith(Entity entity) {
    }

    public void attack(Entity entity) {
    }

    public void setPositionAndAngles(double lastX, double lastY, double lastZ, float f, float f2) {
    }

    public void sendMessage(PacketHolder p0) {
    }

    public boolean hasPermission(int p0, String p1) {
        return false;
    }

    public void leaveVehicle() {
    }

    public void dismountAndWakeUp() {
    }

    public void dismount(ServerPlayer player) {
    }

    public void mount(Entity p0) {
    }

    public boolean isSleeping() {
        return false;
    }

    public void setWorld(ServerWorld worldserver1) {
    }

    public void onUpdateEntity() {
    }

    public boolean isInBed() {
        return false;
    }

    public void jumpFromGround() {
    }

    public void move(double moveX, double moveY, double moveZ) {
    }

    public void setSneaking(boolean p0) {
    }

    public void setSprinting(boolean p0) {
    }

    public void wakeUp(boolean p0, boolean p1, boolean p2) {
    }

    public void stopUsingItem() {
    }

    public ItemEntity dropItem(ItemStackHolder itemstack, boolean p1) {
        return null;
    }

    public ServerPlayer ridingEntity;

    public ServerPlayer(MinecraftServer server, WorldServerForDimension p1, GameProfile gameprofile, PlayerInteractionManager interactionManager) {
    }

    public void setWorld(WorldServerForDimension p0) {
    }

    public void setEntityId(int p0) {
    }

    public void sendContainerToPlayer(InventoryContainer inventoryContainer) {
    }

    public void sendInventory(Container p0, List<ItemStack> list) {
    }

    public void teleportTo(int x, int y, int z) {
    }

    public void addMovementStat(double p0, double p1, double p2) {
    }

    public void handleFalling(double p0, boolean p1) {
    }

    public double getDistanceSq(double p0, double p1, double p2) {
        return 0;
    }

    public Object capabilities;

    public Object experience;

    public Object experienceTotal;

    public Object experienceLevel;

    public int motionX;

    public int motionY;

    public int motionZ;

    public Object getProfile() {
        return null;
    }

    public void loadResourcePack(String p0, Object p1) {
    }

    public void triggerAchievement(Object leaveGame) {
    }

    public void setInput(Object p0, Object p1, Object p2, Object p3) {
    }

    public void setGameType(WorldSettings.GameType gamemode) {
    }

    public void sendMessage(TextComponent p0) {
    }

    public Coordinates getPosition() {
        return null;
    }

    public void sendAttribute(Attribute toTarget) {
    }
}
