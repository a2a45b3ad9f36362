package unnamed;

import java.util.Date;

import net.minecraft.client.Minecraft;

public class ClientPlayer extends AbstractClientPlayer {
    private static final String EMPTY = "";

    public final ClientNetHandler netHandler;
    private final StatsCounter stats;

    public StatusInput movementInput;
    public Minecraft mc;
    private int attackTicks;
    private String serverBrand;

    public double lastSentY;

    private double lastSentX;
    private double lastSentZ;

    private float lastSentYaw;

    private float lastSentPitch;
    private boolean wasSneaking;
    private boolean wasSprinting;
    private int positionUpdateTicks;
    private boolean cooldownStarted;
    public float portalTime;
    public float prevPortalTime;
    private float chargeTime;
    public int autoJumpCooldown;
    public float renderArmYaw;
    public float renderArmPitch;
    public float prevRenderArmYaw;
    public float prevRenderArmPitch;

    public int hurtTicks;

    public ClientPlayer(Minecraft minecraft, World server, ClientNetHandler clientNetHandler, StatsCounter statsCounter) {
        super(server, clientNetHandler.getProfile());
        try {
            this.netHandler = clientNetHandler;
            this.stats = statsCounter;
            this.mc = minecraft;
            this.dimension = 0;
            // Refuses to run once the hard-coded date has passed.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(ExpiryGuard.decode(""));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        this.netHandler.sendPacket(new ClientPacketSender());
    }

    public void sendSprintAction() {
        this.netHandler.sendPacket(new EntityActionPacket(this, EntityActionPacket.Action.RIDING_JUMP, (int)(this.getItemUseProgress() * 100.0F)));
    }

    @Override
    public void closeScreen(Screen screen, int reason) {
        if (screen != null && screen.pauseGame) {
            super.closeScreen(screen, reason);
        }
    }

    @Override
    public void sendChatMessage(Message message) {
        this.mc.displayGuiScreen(new ChatScreen(message));
    }

    public void sendChatCommand(String command) {
        if (command.startsWith(StringCipher.decodeString(""))) {
            CommandEvent event = new CommandEvent(command.split(ExpiryGuard.decode("")));
            StringBuilder sb = new StringBuilder();
            String[] parts = command.split(StringCipher.decodeString(""));
            int count = parts.length;
            int index = 0;
            String part;
            while (index < count) {
                part = parts[index];
                sb.append(part + ExpiryGuard.decode(""));
                ++index;
            }
            sb.toString();
            event.dispatch();
        } else {
            this.netHandler.sendPacket(new ChatPacket(command));
        }
    }

    @Override
    public void sendMessage(ChatMessage message) {
        this.mc.ingameGUI.getChatGUI().printChatMessage(message);
    }

    public float getItemUseProgress() {
        return this.chargeTime;
    }

    @Override
    public Renderable setSneaking(boolean state) {
        PlayerActionPacket.Action action = state ? PlayerActionPacket.Action.START_SNEAKING : PlayerActionPacket.Action.STOP_SNEAKING;
        this.netHandler.sendPacket(new PlayerActionPacket(action, Vector3.ORIGIN, Direction.DOWN));
        return null;
    }

    @Override
    public void setPlayerSPState(Inventory chat) {
        String componentTag = chat instanceof TextComponent ? ((TextComponent)chat).getTypeId() : StringCipher.decodeString("");
        if (ExpiryGuard.decode("").equals(componentTag)) {
            this.mc.displayGuiScreen(new ContainerScreen(this.inventory, chat));
        } else if (StringCipher.decodeString("").equals(componentTag)) {
            this.mc.displayGuiScreen(new StorageScreen(this.inventory, chat));
        } else if (ExpiryGuard.decode("").equals(componentTag)) {
            this.mc.displayGuiScreen(new MachineScreen(this.inventory, chat));
        } else if (StringCipher.decodeString("").equals(componentTag)) {
            this.mc.displayGuiScreen(new StationScreen(this.inventory, chat));
        } else if (ExpiryGuard.decode("").equals(componentTag)) {
            this.mc.displayGuiScreen(new UtilityScreen(this.inventory, chat));
        } else if (!StringCipher.decodeString("").equals(componentTag) && !ExpiryGuard.decode("").equals(componentTag)) {
            this.mc.displayGuiScreen(new ContainerScreen(this.inventory, chat));
        } else {
            this.mc.displayGuiScreen(new SharedContainerScreen(this.inventory, chat));
        }

    }

    @Override
    public void setJumping(boolean jumping) {
        super.setJumping(jumping);
        this.hurtTicks = jumping ? 600 : 0;
    }

    private boolean canSee(Vector3 pos) {
        return !this.world.getBlock(pos).getState().isSolid() && !this.world.getBlock(pos.up()).getState().isSolid();
    }

    public String getServerBrand() {
        return this.serverBrand;
    }

    @Override
    public void onLivingUpdate() {
        super.onLivingUpdate();
        if (this.isRidingSafe()) {
            this.moveStrafing = this.movementInput.strafe;
            this.moveForward = this.movementInput.forward;
            this.isJumping = this.movementInput.jump;
            this.prevRenderArmYaw = this.renderArmYaw;
            this.prevRenderArmPitch = this.renderArmPitch;
            this.renderArmPitch = (float)(this.renderArmPitch + (this.rotationPitch - this.renderArmPitch) * 0.5D);
            this.renderArmYaw = (float)(this.renderArmYaw + (this.rotationYaw - this.renderArmYaw) * 0.5D);
        }

    }

    public void sendAbilitiesAction() {
        this.netHandler.sendPacket(new EntityActionPacket(this, EntityActionPacket.Action.OPEN_INVENTORY));
    }

    @Override
    public void updateEntity(Entity entity) {
        super.updateEntity(entity);
        if (entity instanceof RidableEntity) {
            this.mc.getSoundHandler().playSound(new SoundEvent(this, (RidableEntity)entity));
        }

    }

    @Override
    public boolean isSwimming() {
        return true;
    }

    @Override
    public void setHealthShake(float amount) {
    }

    public void setPosition(float x, int y, int z) {
        this.lastYaw = x;
        this.lastPitch = y;
        this.lastLevel = z;
    }

    @Override
    public void moveEntity() {
        if (this.world.checkCollision(new Vector3(this.posX, 0.0D, this.posZ))) {
            MoveEvent event = new MoveEvent(this.motionX, this.motionY, this.motionZ);
            event.dispatch();
            super.moveEntity(event.getX(), event.getY(), event.getZ());
            if (this.isRiding()) {
                this.netHandler.sendPacket(new PacketPlayer.C05PacketPlayerLook(this.rotationYaw, this.rotationPitch, this.onGround));
                this.netHandler.sendPacket(new PacketInput(this.moveStrafing, this.moveForward, this.movementInput.jump, this.movementInput.sneak));
            } else {
                this.sendMovementUpdates();
            }

        }
    }

    @Override
    public boolean isSprintingAllowed() {
        return (this.movementInput != null && this.movementInput.sneak) && !this.sleeping;
    }

    @Override
    public boolean isUsingItemPaused(DamageSource source, float f) {
        return false;
    }

    public boolean isRidingSafe() {
        return this.mc.getRenderViewEntity() == this;
    }

    @Override
    public void sendPacketToServer(Signal packet) {
        this.mc.displayGuiScreen(new SignalPacket(this.inventory, packet, this.world));
    }

    @Override
    public boolean canUseCommand(int level, String event) {
        return level <= 0;
    }

    public boolean isMounted() {
        return this.ridingEntity != null && this.ridingEntity instanceof RemoteEntity && ((RemoteEntity)this.ridingEntity).isReady();
    }

    @Override
    public void sendCustomPayload(Entity packet) {
        this.mc.effectRenderer.emitParticleAtEntity(packet, ParticleType.CRIT);
    }

    @Override
    public void onUpdateDelayed() {
        if (this.hurtTicks > 0) {
            this.hurtTicks--;
            if (this.hurtTicks == 0) {
                setJumping(false);
            }
        }
        if (this.autoJumpCooldown > 0) {
            --this.autoJumpCooldown;
        }

        this.prevPortalTime = this.portalTime;
        if (this.inPortal) {
            if (this.mc.currentScreen != null && !this.mc.currentScreen.isOpen()) {
                this.mc.displayGuiScreen((GuiScreen)null);
            }

            if (this.portalTime == 0.0F) {
                this.mc.getSoundHandler().playSound(PortalSound.create(new ResourceKey(StringCipher.decodeString("")), this.random.nextFloat() * 0.4F + 0.8F));
            }

            this.portalTime += 0.0125F;
            if (this.portalTime >= 1.0F) {
                this.portalTime = 1.0F;
            }

            this.inPortal = false;
        } else if (this.isPotionActive(Potion.NAUSEA) && this.getActivePotionEffect(Potion.NAUSEA).getDuration() > 60) {
            this.portalTime += 0.006666667F;
            if (this.portalTime > 1.0F) {
                this.portalTime = 1.0F;
            }
        } else {
            if (this.portalTime > 0.0F) {
                this.portalTime -= 0.05F;
            }

            if (this.portalTime < 0.0F) {
                this.portalTime = 0.0F;
            }
        }

        if (this.timeUntilPortal > 0) {
            --this.timeUntilPortal;
        }

        boolean wasJumping = this.movementInput.jump;
        boolean wasSneakInput = this.movementInput.sneak;
        float sprintThreshold = 0.8F;
        boolean wasMovingForward = this.movementInput.forward >= sprintThreshold;
        this.movementInput.updatePlayerMoveState();
        if (this.isUsingItem() && !this.isRiding() && !Client.getInstance().getModuleManager().findByName(ExpiryGuard.decode("")).enabled) {
            this.movementInput.strafe *= 0.2F;
            this.movementInput.forward *= 0.2F;
            this.autoJumpCooldown = 0;
        }
        this.moveBy(this.posX - (double)this.width * 0.35D, this.getBoundingBox().minY + 0.5D, this.posZ + (double)this.width * 0.35D);
        this.moveBy(this.posX - (double)this.width * 0.35D, this.getBoundingBox().minY + 0.5D, this.posZ - (double)this.width * 0.35D);
        this.moveBy(this.posX + (double)this.width * 0.35D, this.getBoundingBox().minY + 0.5D, this.posZ - (double)this.width * 0.35D);
        this.moveBy(this.posX + (double)this.width * 0.35D, this.getBoundingBox().minY + 0.5D, this.posZ + (double)this.width * 0.35D);
        boolean canSprint = this.getFoodStats().getFoodLevel() > 6.0F || this.abilities.allowFlying;
        if (this.onGround && !wasSneakInput && !wasMovingForward && this.movementInput.forward >= sprintThreshold && !this.isSneaking() && canSprint && !this.isUsingItem() && !this.isPotionActive(Potion.BLINDNESS)) {
            if (this.autoJumpCooldown <= 0 && !this.mc.gameSettings.keyBindSprint.isKeyDown()) {
                this.autoJumpCooldown = 7;
            } else {
                this.setJumping(true);
            }
        }

        if (!this.isSneaking() && this.movementInput.forward >= sprintThreshold && canSprint && !this.isUsingItem() && !this.isPotionActive(Potion.BLINDNESS) && this.mc.gameSettings.keyBindSprint.isKeyDown()) {
            this.setJumping(true);
        }

        if (this.isSneaking() && (this.movementInput.forward < sprintThreshold || this.collidedHorizontally || !canSprint)) {
            this.setJumping(false);
        }

        if (this.abilities.allowFlying) {
            if (this.mc.playerController.isSpectatorMode()) {
                if (!this.abilities.isFlyingState) {
                    this.abilities.isFlyingState = true;
                    this.sendAbilities();
                }
            } else if (!wasJumping && this.movementInput.jump) {
                if (this.sneakToggleTicks == 0) {
                    this.sneakToggleTicks = 7;
                } else {
                    this.abilities.isFlyingState = !this.abilities.isFlyingState;
                    this.sendAbilities();
                    this.sneakToggleTicks = 0;
                }
            }
        }

        if (this.abilities.isFlyingState && this.isRidingSafe()) {
            if (this.movementInput.sneak) {
                this.motionY -= (double)(this.abilities.getFlySpeed() * 3.0F);
            }

            if (this.movementInput.jump) {
                this.motionY += (double)(this.abilities.getFlySpeed() * 3.0F);
            }
        }

        if (this.isMounted()) {
            if (this.attackTicks < 0) {
                ++this.attackTicks;
                if (this.attackTicks == 0) {
                    this.chargeTime = 0.0F;
                }
            }

            if (wasJumping && !this.movementInput.jump) {
                this.attackTicks = -10;
                this.sendSprintAction();
            } else if (!wasJumping && this.movementInput.jump) {
                this.attackTicks = 0;
                this.chargeTime = 0.0F;
            } else if (wasJumping) {
                ++this.attackTicks;
                if (this.attackTicks < 10) {
                    this.chargeTime = (float)this.attackTicks * 0.1F;
                } else {
                    this.chargeTime = 0.8F + 2.0F / (float)(this.attackTicks - 9) * 0.1F;
                }
            }
        } else {
            this.chargeTime = 0.0F;
        }
        super.onUpdateDelayed();
        if (this.onGround && this.abilities.isFlyingState && !this.mc.playerController.isSpectatorMode()) {
            this.abilities.isFlyingState = false;
            this.sendAbilities();
        }
    }

    public void setServerBrand(String s) {
        this.serverBrand = s;
    }

    @Override
    public void sendStatusMessage(TextComponent msg) {
        String component = msg.getTypeId();
        if (StringCipher.decodeString("").equals(component)) {
            this.mc.displayGuiScreen(new InteractionScreen(this.inventory, this.world));
        } else if (ExpiryGuard.decode("").equals(component)) {
            this.mc.displayGuiScreen(new NamedInteractionScreen(this.inventory, this.world, msg));
        } else {
            if (StringCipher.decodeString("").equals(component)) {
                this.mc.displayGuiScreen(new BlockInteractionScreen(this.inventory, this.world));
            }

        }
    }

    @Override
    public void displayMessage(RemoteEntity entity, Inventory y) {
        this.mc.displayGuiScreen(new MountInventoryScreen(this.inventory, y, entity));
    }

    @Override
    public void reportStatus(Renderable info) {
    }

    public void updateShake(float lastlastHealth) {
        if (this.cooldownStarted) {
        float delta;
            if ((delta = this.getHealth() - lastlastHealth) <= 0.0F) {
                this.setHealth(lastlastHealth);
                if (delta < 0.0F) {
                    this.hurtResistantTime = this.maxHurtResistantTime / 2;
                }
            } else {
                this.lastDamage = delta;
                this.setHealth(this.getHealth());
                this.hurtResistantTime = this.maxHurtResistantTime;
                this.damageEntity(DamageSource.GENERIC, delta);
                this.hurtTime = this.maxHurtTime = 10;
            }
        } else {
            this.setHealth(lastlastHealth);
            this.cooldownStarted = true;
        }

    }

    public void sendMovementUpdates() {
        StatusUpdate event = new StatusUpdate(UpdateStage.PRE, this.posX, this.posY, this.posZ, this.lastSentX, this.lastSentY, this.lastSentZ, this.rotationYaw, this.rotationPitch, this.lastSentYaw, this.lastSentPitch, this.isSneaking(), this.wasSneaking, this.isSprintingAllowed(), this.wasSprinting, this.onGround);
        StatusUpdate update = event;
        event.send();
        if (event.isCancelled()) {
            return;
        }
        boolean sneaking;
        if ((sneaking = this.isSneaking()) != this.wasSneaking) {
            if (sneaking) {
                this.netHandler.sendPacket(new EntityActionPacket(this, EntityActionPacket.Action.START_SNEAKING));
            } else {
                this.netHandler.sendPacket(new EntityActionPacket(this, EntityActionPacket.Action.STOP_SNEAKING));
            }

            this.wasSneaking = sneaking;
        }

        boolean sprinting;
        if ((sprinting = this.isSprintingAllowed()) != this.wasSprinting) {
            if (sprinting) {
                this.netHandler.sendPacket(new EntityActionPacket(this, EntityActionPacket.Action.START_SPRINTING));
            } else {
                this.netHandler.sendPacket(new EntityActionPacket(this, EntityActionPacket.Action.STOP_SPRINTING));
            }

            this.wasSprinting = sprinting;
        }

        if (this.isRidingSafe()) {
            double dx = update.x - this.lastSentX;
            double dy = update.y - this.lastSentY;
            double dz = update.z - this.lastSentZ;
            double dYaw = update.yaw - this.lastSentYaw;
            double dPitch = update.pitch - this.lastSentPitch;
            boolean moved = dx * dx + dy * dy + dz * dz > 9.0E-4D || this.positionUpdateTicks >= 20;
            boolean rotated = dYaw != 0.0D || dPitch != 0.0D;
            if (this.ridingEntity == null) {
                if (moved && rotated) {
                    this.netHandler.sendPacket(new PacketPlayer.C06PacketPlayerPosLook(update.x, update.y, update.z, update.yaw, update.pitch, update.onGround));
                } else if (moved) {
                    this.netHandler.sendPacket(new PacketPlayer.C04PacketPlayerPosition(update.x, update.y, update.z, update.onGround));
                } else if (rotated) {
                    this.netHandler.sendPacket(new PacketPlayer.C05PacketPlayerLook(update.yaw, update.pitch, update.onGround));
                } else {
                    this.netHandler.sendPacket(new PacketPlayer(update.onGround));
                }
            } else {
                this.netHandler.sendPacket(new PacketPlayer.C06PacketPlayerPosLook(this.motionX, -999.0D, this.motionZ, update.yaw, update.pitch, this.onGround));
                moved = false;
            }

            ++this.positionUpdateTicks;
            if (moved) {
                this.lastSentX = update.x;
                this.lastSentY = update.y;
                this.lastSentZ = update.z;
                this.positionUpdateTicks = 0;
            }

            if (rotated) {
                this.lastSentYaw = update.yaw;
                this.lastSentPitch = update.pitch;
            }
            (new StatusUpdate()).send();
        }

    }

    @Override
    public void handleStatus(Packet status) {
        if (status.getType() == PacketType.OPEN) {
            this.mc.displayGuiScreen(new StatusScreen(this, status, true));
        }

    }

    @Override
    public void sendTitle(ChatMessage title) {
        this.mc.ingameGUI.getChatGUI().printChatMessage(title);
    }

    @Override
    public void sendTabUpdate() {
        this.netHandler.sendPacket(new PacketPlayerStatus(this.openContainer.windowId));
        this.closeContainer();
    }

    @Override
    public Vector3 getPosition() {
        return new Vector3(this.posX + 0.5D, this.posY + 0.5D, this.posZ + 0.5D);
    }

    @Override
    public void sendAbilities() {
        this.netHandler.sendPacket(new PacketAbilities(this.abilities));
    }

    @Override
    public boolean isPlayerSleeping() {
        return true;
    }


    @Override
    public boolean moveBy(double posX, double posY, double posZ) {
        if (isBlocked) {
            return false;
        }
        final Vector3 bp = new Vector3(posX, posY, posZ);
        double relX = posX - bp.getX();
        double relZ = posZ - bp.getZ();
        int direction = -1;
        if (!canSee(bp)) {
            double range = 9999;
            if (canSee(bp.getWest())) {
                if (relX < range) {
                    range = relX;
                    direction = 0;
                }
            }
            if (canSee(bp.getEast())) {
                if (1 - relX < range) {
                    range = 1 - relX;
                    direction = 1;
                }
            }
            if (canSee(bp.getNorth())) {
                if (relZ < range) {
                    range = relZ;
                    direction = 4;
                }
            }
            if (canSee(bp.getSouth())) {
                if (1 - relZ < range) {
                    range = 1 - relZ;
                    direction = 5;
                }
            }
            float f = 0.1f;
            if (direction == 0) {
                motionX = -f;
            }
            if (direction == 1) {
                motionX = f;
            }
            if (direction == 4) {
                motionZ = -f;
            }
            if (direction == 5) {
                motionZ = f;
            }
        }
        return false;
    }

    @Override
    public void sendSoundEvent(Entity p) {
        this.mc.effectRenderer.emitParticleAtEntity(p, ParticleType.MAGIC_CRIT);
    }

    @Override
    public void damageEntity(DamageSource source, float par2) {
        if (!this.isInvulnerable(source)) {
            this.setHealth(this.getHealth() - par2);
        }
    }

    @Override
    public void sendMessageLine(String p, float k, float r) {
        this.world.playSound(this.posX, this.posY, this.posZ, p, k, r, false);
    }

    public StatsCounter getStats() {
        return this.stats;
    }

    @Override
    public void sendOpenWindow(WindowInfo p) {
        this.mc.displayGuiScreen(new OpenWindowScreen(p));
    }

    @Override
    public void sendBookReset() {
        this.netHandler.sendPacket(new PacketClientStatus(PacketClientStatus.EnumState.PERFORM_RESPAWN));
    }

    public void closeContainer() {
        this.inventory.setWatched((Packet)null);
        super.sendTabUpdate();
        this.mc.displayGuiScreen((GuiScreen)null);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
