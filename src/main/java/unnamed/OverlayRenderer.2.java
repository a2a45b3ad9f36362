package unnamed;

import java.util.Date;

public class OverlayRenderer extends RenderLayer implements ValueChangeListener {
    public BoolSetting isAiming = new BoolSetting(Decoder.xorDecode(""), TextDecoder.xorDecode(""), true);
    public BoolSetting POWERED = new BoolSetting(Decoder.xorDecode(""), TextDecoder.xorDecode(""), true);
    public BoolSetting EMPTY_STRING;
    public BoolSetting CONNECTABLE_PREDICATE;
    private ArmPose armPose;
    public BoolSetting rightLeg;
    public NumberSetting<Integer> FACING;
    public NumberSetting<Integer> EMPTY_LABEL;
    private boolean EMPTY_TEXT;

    public OverlayRenderer() {
        super(TextDecoder.xorDecode(""), 0, 15123200, Colors.blue);
        this.EMPTY_STRING = new BoolSetting(Decoder.xorDecode(""), TextDecoder.xorDecode(""), true);
        this.CONNECTABLE_PREDICATE = new BoolSetting(Decoder.xorDecode(""), TextDecoder.xorDecode(""), true);
        this.rightLeg = new BoolSetting(Decoder.xorDecode(""), TextDecoder.xorDecode(""), true);
        this.FACING = new NumberSetting<>(Decoder.xorDecode(""), TextDecoder.xorDecode(""), 4, 1.0, 6.0, 1.0);
        this.EMPTY_LABEL = new NumberSetting<>(Decoder.xorDecode(""), TextDecoder.xorDecode(""), 1, 1.0, 4.0, 1.0);
        this.EMPTY_TEXT = false;
        this.armPose = new ArmPose(0, 0, false, this);
        this.green.add(this.isAiming);
        this.green.add(this.POWERED);
        this.green.add(this.EMPTY_STRING);
        this.green.add(this.CONNECTABLE_PREDICATE);
        this.green.add(this.rightLeg);
        this.CLASS_ID.add(this.FACING);
        this.CLASS_ID.add(this.EMPTY_LABEL);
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

    @EventHandler
    public void update(final Event event) {
        this.armPose.setRightLeg(this.rightLeg.isEnabled());
        this.armPose.setFacing((int) this.FACING.getValue());
        this.armPose.setLabelCount((int) this.EMPTY_LABEL.getValue());
        this.armPose.render(event.EMPTY_LABEL);
    }

    private boolean isTargetable(final Entity entity) {
        if (!entity.isAlive()) {
            return false;
        }
        if (entity instanceof Player) {
            final Team team = (Team) Client.getPlayer().getScoreboard().getTeam(TextDecoder.xorDecode(""));
            if (Client.getPlayer().getScoreboard().getTeam(Decoder.xorDecode("")).DEFAULT_SUFFIX && Client.getPlayer().canSee((Player) entity, team.EMPTY_LABEL.getValue()) && !this.CONNECTABLE_PREDICATE.isEnabled()) {
                return false;
            }
            return this.POWERED.isEnabled();
        } else if (this.isAiming.isEnabled() && entity instanceof Animal) {
            return true;
        } else {
            return this.EMPTY_STRING.isEnabled() && (entity instanceof Mob || entity instanceof Villager);
        }
    }

    @Override
    public void render(final float partialTicks) {
        for (final Object entity : OverlayRenderer.DEFAULT_KEY.world.entityList) {
            if (entity == OverlayRenderer.DEFAULT_KEY.player && OverlayRenderer.DEFAULT_KEY.gameSettings.thirdPersonView == 0) {
                continue;
            } else if (!this.isTargetable((Entity) entity)) {
                continue;
            } else {
                final EntityRenderer entityRenderer = OverlayRenderer.DEFAULT_KEY.getRenderManager().getEntityRenderObject((Entity) entity);
                final double x = ((Entity) entity).minX + (((Entity) entity).maxX - ((Entity) entity).minX) * partialTicks;
                final double y = ((Entity) entity).minY + (((Entity) entity).maxY - ((Entity) entity).minY) * partialTicks;
                final double z = ((Entity) entity).minZ + (((Entity) entity).maxZ - ((Entity) entity).minZ) * partialTicks;
                gl.pushMatrix();

                gl.enableBlend();

                gl.setColor(Client.getPlayer().getTeamInfo().getColor().getRGB());
                gl.translate(x - OverlayRenderer.DEFAULT_KEY.getRenderManager().renderPosX, y - OverlayRenderer.DEFAULT_KEY.getRenderManager().renderPosY, z - OverlayRenderer.DEFAULT_KEY.getRenderManager().renderPosZ);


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
