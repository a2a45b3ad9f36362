// Stand-in for the game's AbstractClientPlayer: only the members the sources use.
package unnamed;

public class AbstractClientPlayer extends PlayerEntity {
    public int oldCapeX;

    public int capeX;

    public int oldPosX;

    public int posX;

    public int oldCapeY;

    public int capeY;

    public int oldPosY;

    public int posY;

    public int oldCapeZ;

    public int capeZ;

    public int oldPosZ;

    public int posZ;

    public int oldBodyYaw;

    public int bodyYaw;

    public int oldStride;

    public int stride;

    public int oldSwing;

    public int swing;

    public int dimension;

    public Inventory inventory;

    public World world;

    public float rotationPitch;

    public float rotationYaw;

    public float lastYaw;

    public int lastPitch;

    public int lastLevel;

    public boolean onGround;

    public boolean sleeping;

    public boolean inPortal;

    public Random random;

    public int timeUntilPortal;

    public double width;

    public Abilities abilities;

    public boolean collidedHorizontally;

    public int sneakToggleTicks;

    public double motionY;

    public int maxHurtResistantTime;

    public float lastDamage;

    public int maxHurtTime;

    public float motionX;

    public float motionZ;

    public OpenContainer openContainer;

    public boolean isBlocked;

    public boolean isAlive() {
        return false;
    }

    public boolean isInvisible() {
        return false;
    }

    public boolean isSneaking() {
        return false;
    }

    public void onUpdate() {
    }

    public void closeScreen(Screen screen, int reason) {
    }

    public void sendChatMessage(Message message) {
    }

    public void sendMessage(ChatMessage message) {
    }

    public Renderable setSneaking(boolean state) {
        return null;
    }

    public void setPlayerSPState(Inventory chat) {
    }

    public void setJumping(boolean jumping) {
    }

    public void onLivingUpdate() {
    }

    public void updateEntity(Entity entity) {
    }

    public boolean isSwimming() {
        return false;
    }

    public void setHealthShake(float amount) {
    }

    public void moveEntity() {
    }

    public boolean isRiding() {
        return false;
    }

    public boolean isSprintingAllowed() {
        return false;
    }

    public boolean isUsingItemPaused(DamageSource source, float f) {
        return false;
    }

    public void sendPacketToServer(Signal packet) {
    }

    public boolean canUseCommand(int level, String event) {
        return false;
    }

    public void sendCustomPayload(Entity packet) {
    }

    public void onUpdateDelayed() {
    }

    public boolean isUsingItem() {
        return false;
    }

    public FoodStats getFoodStats() {
        return null;
    }

    public void sendStatusMessage(TextComponent msg) {
    }

    public void displayMessage(RemoteEntity entity, Inventory y) {
    }

    public void reportStatus(Renderable info) {
    }

    public void setHealth(float lastlastHealth) {
    }

    public void handleStatus(Packet status) {
    }

    public void sendTitle(ChatMessage title) {
    }

    public void sendTabUpdate() {
    }

    public Vector3 getPosition() {
        return null;
    }

    public void sendAbilities() {
    }

    public boolean isPlayerSleeping() {
        return false;
    }

    public boolean moveBy(double posX, double posY, double posZ) {
        return false;
    }

    public void sendSoundEvent(Entity p) {
    }

    public void damageEntity(DamageSource source, float par2) {
    }

    public boolean isInvulnerable(DamageSource source) {
        return false;
    }

    public void sendMessageLine(String p, float k, float r) {
    }

    public void sendOpenWindow(WindowInfo p) {
    }

    public void sendBookReset() {
    }

    public float moveStrafing;

    public float moveForward;

    public boolean isJumping;

    public int hurtResistantTime;

    public int hurtTime;

    public Identifier getCapeTexture() {
        return null;
    }

    public Object ridingEntity;

    public AbstractClientPlayer(World server, Object p1) {
    }

    public boolean hasEquipped(Item p0) {
        return false;
    }

    public boolean isPotionActive(Potion p0) {
        return false;
    }

    public ActivePotionEffect getActivePotionEffect(Potion p0) {
        return null;
    }
}
