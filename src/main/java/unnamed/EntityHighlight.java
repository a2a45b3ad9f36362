package unnamed;

import java.util.Date;

public class EntityHighlight extends Module implements ValueChangeListener {
    public BooleanSetting isAiming = new BooleanSetting(Decoder.xorDecode(""), TextDecoder.xorDecode(""), true);
    public BooleanSetting POWERED = new BooleanSetting(Decoder.xorDecode(""), TextDecoder.xorDecode(""), true);
    public BooleanSetting EMPTY_STRING;
    public BooleanSetting CONNECTABLE_PREDICATE;
    private ArmPose armPose;
    public BooleanSetting rightLeg;
    public NumberSetting<Integer> FACING;
    public NumberSetting<Integer> EMPTY_LABEL;
    private boolean EMPTY_TEXT;

    public EntityHighlight() {
        super(TextDecoder.xorDecode(""), 0, 15123200, Category.RENDER);
        this.EMPTY_STRING = new BooleanSetting(Decoder.xorDecode(""), TextDecoder.xorDecode(""), true);
        this.CONNECTABLE_PREDICATE = new BooleanSetting(Decoder.xorDecode(""), TextDecoder.xorDecode(""), true);
        this.rightLeg = new BooleanSetting(Decoder.xorDecode(""), TextDecoder.xorDecode(""), true);
        this.FACING = new NumberSetting<>(Decoder.xorDecode(""), TextDecoder.xorDecode(""), 4, 1.0, 6.0, 1.0);
        this.EMPTY_LABEL = new NumberSetting<>(Decoder.xorDecode(""), TextDecoder.xorDecode(""), 1, 1.0, 4.0, 1.0);
        this.EMPTY_TEXT = false;
        this.armPose = new ArmPose(0, 0, false, this);
        this.settings.add(this.isAiming);
        this.settings.add(this.POWERED);
        this.settings.add(this.EMPTY_STRING);
        this.settings.add(this.CONNECTABLE_PREDICATE);
        this.settings.add(this.rightLeg);
        this.settings.add(this.FACING);
        this.settings.add(this.EMPTY_LABEL);
        // refuses to run after a fixed expiry date
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(Decoder.xorDecode(""));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Subscribe
    public void update(final Render3DEvent event) {
        this.armPose.setRightLeg(this.rightLeg.isEnabled());
        this.armPose.setFacing((int) this.FACING.getValue());
        this.armPose.setLabelCount((int) this.EMPTY_LABEL.getValue());
        this.armPose.render(event.partialTicks);
    }

    private boolean isTargetable(final Entity entity) {
        if (!entity.isAlive()) {
            return false;
        }
        if (entity instanceof Player) {
            final Team team = (Team) mc.player.getScoreboard().getTeam(TextDecoder.xorDecode(""));
            if (mc.player.getScoreboard().getTeam(Decoder.xorDecode("")).DEFAULT_SUFFIX && mc.player.canSee((Player) entity, team.EMPTY_LABEL.getValue()) && !this.CONNECTABLE_PREDICATE.isEnabled()) {
                return false;
            }
            return this.POWERED.isEnabled();
        } else if (this.isAiming.isEnabled() && entity instanceof AnimalEntity) {
            return true;
        } else {
            return this.EMPTY_STRING.isEnabled() && (entity instanceof Mob || entity instanceof Villager);
        }
    }

    @Override
    public void render(final float partialTicks) {
        for (final Object entity : mc.world.entityList) {
            if (entity == mc.player && mc.gameSettings.thirdPersonView == 0) {
                continue;
            } else if (!this.isTargetable((Entity) entity)) {
                continue;
            } else {
                final EntityRenderer entityRenderer = mc.getRenderManager().getEntityRenderObject((Entity) entity);
                final double x = ((Entity) entity).minX + (((Entity) entity).maxX - ((Entity) entity).minX) * partialTicks;
                final double y = ((Entity) entity).minY + (((Entity) entity).maxY - ((Entity) entity).minY) * partialTicks;
                final double z = ((Entity) entity).minZ + (((Entity) entity).maxZ - ((Entity) entity).minZ) * partialTicks;
                gl.pushMatrix();

                gl.enableBlend();

                gl.setColor(mc.player.getTeamInfo().getColor().getRGB());
                gl.translate(x - mc.getRenderManager().renderPosX, y - mc.getRenderManager().renderPosY, z - mc.getRenderManager().renderPosZ);


                this.EMPTY_TEXT = false;
                gl.enableLightmap();

                LightmapUtils.setLightmapTextureCoords(LightmapUtils.BRIGHT_TEXTURE, 240.0F, 240.0F);
                if (entity instanceof Living) {
                    final Living living = (Living) entity;
                    RenderState.isRendering = true;

                    entityRenderer.renderEntity((Entity) entity, 0, 0, 0, 0, partialTicks);

                    gl.blendFunc(770, 771, 1, 0);
                    RenderState.isRendering = false;

                } else {
                    entityRenderer.renderEntity((Entity) entity, 0, 0, 0, 0, partialTicks);
                }

                this.EMPTY_TEXT = true;

                gl.disableBlend();
                gl.popMatrix();
                gl.disableLightmap();
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
