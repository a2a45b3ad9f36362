package unnamed;

import java.util.Date;

import org.lwjgl.opengl.GL11;

public class PlayerRenderer extends LivingRenderer
{
    private static final String CLASS_ID = "CL_00001020";
    private boolean slots;
    
    public PlayerModel getModel() {
        return (PlayerModel)super.getMainModel();
    }
    
    public PlayerRenderer(final RenderManager renderManager) {
        this(renderManager, false);
        try {
            // refuses to work after a fixed expiry date
            if (new Date().after(new Date(1527541200372L))) {
                throw new Throwable(StringDecoder.decode("y$y$y$y$y$y$y$y$y$y$y$"));
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    public PlayerRenderer(final RenderManager renderManager, final boolean slots) {
        super(renderManager, new PlayerModel(0.0f, slots), 0.5f);
        try {
            this.slots = slots;
            this.addLayer(new HeldItemLayer(this));
            this.addLayer(new ArmorLayer(this));
            this.addLayer(new HeadLayer(this));
            this.addLayer(new CapeLayer(this));
            this.addLayer(new ElytraLayer(this));
            this.addLayer(new ModelPartLayer(this.getModel().CONNECTABLE_PREDICATE));
            // refuses to work after a fixed expiry date
            if (new Date().after(new Date(1527541200372L))) {
                throw new Throwable(NioStartupStrings.decode("{J{J{J{J{J{J{J{J{J{J{J"));
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    @Override
    public void renderShadow(final LivingBase entity, final double x, final double y, final double z) {
        this.renderShadowOffset((LivingEntity)entity, x, y, z);
    }
    
    public void renderModel(final LivingEntity entity, double x, double y, double z, final float rotationYaw, final float partialTicks) {
        if (!entity.isInvisible() || this.renderManager.cameraEntity == entity) {
            double d2 = y;
            if (entity.isSneaking() && !((Entity) entity instanceof ClientPlayer)) {
                d2 -= 0.125;
            }
            this.applyModelState(entity);
            if (Client.getInstance().getModuleManager().findByName(StringDecoder.decode("\u0006p$u6")).enabled && !((Entity) entity instanceof ClientPlayer)) {
                GL11.glDisable(2929);
                final float f = Client.getInstance().getTheme().getColor().getRed() / 255.0f;
                final float f2 = Client.getInstance().getTheme().getColor().getGreen() / 255.0f;
                final float f3 = Client.getInstance().getTheme().getColor().getBlue() / 255.0f;
                GL11.glColor4f(f, f2, f3, 1.0f);
                super.doRender(entity, x, d2, z, rotationYaw, partialTicks);
                GL11.glEnable(2929);
                GL11.glColor4f(f, f2, f3, 1.0f);
                super.doRender(entity, x, d2, z, rotationYaw, partialTicks);
            }
            else {
                super.doRender(entity, x, d2, z, rotationYaw, partialTicks);
            }
        }
    }
    
    private void applyModelState(final LivingEntity entity) {
        final PlayerModel playermodel = this.getModel();
        if (entity.isSpectator()) {
            playermodel.setRenderArms(false);
            playermodel.CONNECTABLE_PREDICATE.visible = true;
            playermodel.body.visible = true;
        }
        else {
            final ItemStack itemstack = entity.inventory.getCurrentItem();
            playermodel.setRenderArms(true);
            playermodel.body.visible = entity.getRenderOption(PlayerModelPart.DEFAULT_SUFFIX);
            playermodel.authenticated.visible = entity.getRenderOption(PlayerModelPart.JACKET);
            playermodel.head.visible = entity.getRenderOption(PlayerModelPart.LEFT_SLEEVE);
            playermodel.leftArm.visible = entity.getRenderOption(PlayerModelPart.RIGHT_SLEEVE);
            playermodel.rightArm.visible = entity.getRenderOption(PlayerModelPart.LEFT_PANTS);
            playermodel.leftLeg.visible = entity.getRenderOption(PlayerModelPart.RIGHT_PANTS);
            playermodel.swingProgress = 0;
            playermodel.aiming = false;
            playermodel.sneaking = entity.isSneaking();
            if (itemstack == null) {
                playermodel.armPose = 0;
            }
            else {
                playermodel.armPose = 1;
                if (entity.getItemInUseCount() > 0) {
                    final UseAction enumaction = itemstack.getItemUseAction();
                    if (enumaction == UseAction.BLOCK) {
                        playermodel.armPose = 3;
                    }
                    else if (enumaction == UseAction.BOW) {
                        playermodel.aiming = true;
                    }
                }
            }
        }
    }
    
    public void scale(final LivingEntity entity, final float partialTicks) {
        final float f = 0.9375f;
        GlStateManager.scale(f, f, f);
    }
    
    public PoseInfo getPoseOf(final LivingEntity entity) {
        return entity.getPose();
    }
    
    public void renderLabel(final LivingEntity entity, final double x, double y, final double z, final String name, final float partialTicks, final double distance) {
        if (distance < 100.0) {
            final Scoreboard scoreboard = entity.getScoreboard();
            final ScoreObjective scoreobjective = scoreboard.getObjectiveInDisplaySlot(2);
            if (scoreobjective != null) {
                final Score score = scoreboard.getScore(entity.getName(), scoreobjective);
                final String s = score.getName() + NioStartupStrings.decode("\u000b") + scoreobjective.getDisplayName();
                this.renderObjective(entity, s, x, y, z, 64);
                y += (double)(this.getRenderManager().authenticated * 1.15f * partialTicks);
            }
        }
        super.renderName(entity, x, y, z, name, partialTicks, distance);
    }
    
    public void renderRightArm(final LivingEntity entity) {
        GlStateManager.color(1.0f, 1.0f, 1.0f);
        final PlayerModel playermodel = this.getModel();
        this.applyModelState(entity);
        playermodel.armAngle = 0.0f;
        playermodel.sneaking = false;
        playermodel.renderBox(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0625f, entity);
        playermodel.renderRightArmPart();
    }
    
    public void renderLeftArm(final LivingEntity entity) {
        GlStateManager.color(1.0f, 1.0f, 1.0f);
        final PlayerModel playermodel = this.getModel();
        this.applyModelState(entity);
        playermodel.sneaking = false;
        playermodel.armAngle = 0.0f;
        playermodel.renderBox(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0625f, entity);
        playermodel.renderLeftArmPart();
    }
    
    @Override
    public void applySneakOffset() {
        GlStateManager.translate(0.0f, 0.1875f, 0.0f);
    }
    
    @Override
    public void transformForSleep(final LivingBase entity, final float x, final float y, final float z) {
        this.applySleepTransform((LivingEntity)entity, x, y, z);
    }
    
    public void applySleepTransform(final LivingEntity entity, final float x, final float y, final float z) {
        if (entity.isSleeping() && entity.hasBedPosition()) {
            GlStateManager.rotate(entity.getBedOrientation(), 0.0f, 1.0f, 0.0f);
            GlStateManager.rotate(this.getBedRotation(entity), 0.0f, 0.0f, 1.0f);
            GlStateManager.rotate(270.0f, 0.0f, 1.0f, 0.0f);
        }
        else {
            super.transformForSleep(entity, x, y, z);
        }
    }
    
    public void renderShadowOffset(final LivingEntity entitylivingbaseIn, final double x, final double y, final double z) {
        if (entitylivingbaseIn.isSleeping() && entitylivingbaseIn.hasBedPosition()) {
            super.renderShadow(entitylivingbaseIn, x + entitylivingbaseIn.bedOffsetX, y + entitylivingbaseIn.bedOffsetY, z + entitylivingbaseIn.bedOffsetZ);
        }
        else {
            super.renderShadow(entitylivingbaseIn, x, y, z);
        }
    }
    
    @Override
    public void renderEntity(final Entity entity, final double x, final double y, final double z, final float rotationYaw, final float partialTicks) {
        this.renderModel((LivingEntity)entity, x, y, z, rotationYaw, partialTicks);
    }
    
    @Override
    public void doRender(final LivingBase livingBase, final double x, final double y, final double z, final float rotationYaw, final float partialTicks) {
        this.renderModel((LivingEntity)livingBase, x, y, z, rotationYaw, partialTicks);
    }
    
    @Override
    public void preRenderCallback(final LivingBase entitylivingbaseIn, final float partialTickTime) {
        this.scale((LivingEntity)entitylivingbaseIn, partialTickTime);
    }
    
    @Override
    public void renderName(final Entity entity, final double x, final double y, final double z, final String name, final float partialTicks, final double distance) {
        this.renderLabel((LivingEntity)entity, x, y, z, name, partialTicks, distance);
    }
    
    @Override
    public PoseInfo getPoseInfo(final Entity entity) {
        return this.getPoseOf((LivingEntity)entity);
    }
    
    @Override
    public ModelBase getMainModel() {
        return this.getModel();
    }
    
    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
