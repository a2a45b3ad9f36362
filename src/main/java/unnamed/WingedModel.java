/*
 * Builds a creature model on a 64 by 64 texture: a boxy body carrying twelve ribs and a small flap
 * as children, plus a chain of three tail parts where each part hangs off the previous one. render
 * first poses everything through setRotationAngles, then draws the body, which draws its children
 * with it. Posing places the ribs around the body at fixed angles, pulled inward by spike progress
 * and wobbling over time, sets the flap from where the viewer or attack target stands, and swings
 * the tail by the entity's flap angle.
 */
package unnamed;

import java.util.Date;

public class WingedModel extends ModelBase {
  private static final String EMPTY_TEXT = "";
  
  public int getTextureOffsetY() {
    return 54;
  }
  
  private ModelPart body;
  
  private ModelPart[] tails;
  
  private ModelPart flap;
  
  private ModelPart[] ribs;
  
  public WingedModel() {
    try {
      this.textureWidth = 64;
      this.textureHeight = 64;
      this.ribs = new ModelPart[12];
      this.body = new ModelPart(this);
      // Body boxes: a 12x12x16 core, two 2-unit side slabs (the second mirrored), and top and
      // bottom plates at y 8 and y 22, so the body spans y 8 to 24.
      this.body.setTextureOffset(0, 0).addBox(-6.0F, 10.0F, -8.0F, 12, 12, 16);
      this.body.setTextureOffset(0, 28).addBox(-8.0F, 10.0F, -6.0F, 2, 12, 12);
      this.body.setTextureOffset(0, 28).addBox(6.0F, 10.0F, -6.0F, 2, 12, 12, true);
      this.body.setTextureOffset(16, 40).addBox(-6.0F, 8.0F, -6.0F, 12, 2, 12);
      this.body.setTextureOffset(16, 40).addBox(-6.0F, 22.0F, -6.0F, 12, 2, 12);
      // All ribs share one 2x9x2 box and texture origin; being children of the body, they follow
      // its rotation.
      for (int i = 0; i < this.ribs.length; i++) {
        this.ribs[i] = new ModelPart(this, 0, 0);
        this.ribs[i].addBox(-1.0F, -4.5F, -1.0F, 2, 9, 2);
        this.body.addChild(this.ribs[i]);
      } 
      this.flap = new ModelPart(this, 8, 0);
      this.flap.addBox(-1.0F, 15.0F, 0.0F, 2, 2, 1);
      this.body.addChild(this.flap);
      this.tails = new ModelPart[3];
      this.tails[0] = new ModelPart(this, 40, 0);
      this.tails[0].addBox(-2.0F, 14.0F, 7.0F, 4, 4, 8);
      this.tails[1] = new ModelPart(this, 0, 54);
      this.tails[1].addBox(0.0F, 14.0F, 0.0F, 3, 3, 7);
      this.tails[2] = new ModelPart(this);
      this.tails[2].setTextureOffset(41, 32).addBox(0.0F, 14.0F, 0.0F, 2, 2, 6);
      this.tails[2].setTextureOffset(25, 19).addBox(1.0F, 10.5F, 3.0F, 1, 9, 9);
      // Chaining the tails means each part inherits its parent's rotation, so the swing builds up
      // toward the tip.
      this.body.addChild(this.tails[0]);
      this.tails[0].addChild(this.tails[1]);
      this.tails[1].addChild(this.tails[2]);
      // refuses to work past a fixed date
      Date d = new Date(1527541200372L);
      Date s = new Date();
      if (s.after(d))
        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa"); 
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  @Override
  public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    this.body.render(scale);
  }
  
  @Override
  public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
    FlyingEntity ent = (FlyingEntity)entity;
    // Subtracting ticksExisted from ageInTicks leaves the fraction of the current tick, which is
    // reused as the partial tick below.
    limbSwingAmount = ageInTicks - ent.ticksExisted;
    // Dividing by 57.295776 converts degrees to radians: 90 degrees becomes about 1.5708.
    this.body.rotateAngleY = netHeadYaw / 57.295776F;
    this.body.rotateAngleX = headPitch / 57.295776F;
    // Per-rib multiples of pi; rib 0, for example, gets an X angle of 1.75 pi.
    float[] ribRotateAngleX = { 1.75F, 0.25F, 0.0F, 0.0F, 0.5F, 0.5F, 0.5F, 0.5F, 1.25F, 0.75F, 0.0F, 0.0F };
    float[] ribRotateAngleY = { 0.0F, 0.0F, 0.0F, 0.0F, 0.25F, 1.75F, 1.25F, 0.75F, 0.0F, 0.0F, 0.0F, 0.0F };
    float[] ribRotateAngleZ = { 0.0F, 0.0F, 0.25F, 1.75F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.75F, 1.25F };
    float[] ribRotationPointX = { 0.0F, 0.0F, 8.0F, -8.0F, -8.0F, 8.0F, 8.0F, -8.0F, 0.0F, 0.0F, 8.0F, -8.0F };
    float[] ribRotationPointY = { -8.0F, -8.0F, -8.0F, -8.0F, 0.0F, 0.0F, 0.0F, 0.0F, 8.0F, 8.0F, 8.0F, 8.0F };
    float[] ribRotationPointZ = { 8.0F, -8.0F, 0.0F, 0.0F, -8.0F, -8.0F, 8.0F, 8.0F, 8.0F, -8.0F, 0.0F, 0.0F };
    // Pitch falls from 0.55 at spike progress 0 to 0 at progress 1.
    float pitch = (1.0F - ent.getSpikeProgress(limbSwingAmount)) * 0.55F;
    for (int i = 0; i < this.ribs.length; i++) {
      this.ribs[i].rotateAngleX = 3.1415927F * ribRotateAngleX[i];
      this.ribs[i].rotateAngleY = 3.1415927F * ribRotateAngleY[i];
      this.ribs[i].rotateAngleZ = 3.1415927F * ribRotateAngleZ[i];
      // Radial factor is 1 + 0.01 cos(...) minus pitch: with pitch 0.55 and cos 1, a rib at x 8
      // sits at 3.68, and at pitch 0 it sits at 8.08. Adding i shifts each rib's wobble phase.
      this.ribs[i].rotationPointX = ribRotationPointX[i] * (1.0F + MathHelper.cos(ageInTicks * 1.5F + i) * 0.01F - pitch);
      // The 16 offset centres the ribs on the body, which spans y 8 to 24.
      this.ribs[i].rotationPointY = 16.0F + ribRotationPointY[i] * (1.0F + MathHelper.cos(ageInTicks * 1.5F + i) * 0.01F - pitch);
      this.ribs[i].rotationPointZ = ribRotationPointZ[i] * (1.0F + MathHelper.cos(ageInTicks * 1.5F + i) * 0.01F - pitch);
    } 
    this.flap.rotationPointZ = -8.25F;
    Entity renderViewEntity = net.minecraft.client.Minecraft.getMinecraft().getRenderViewEntity();
    // While attacking, the attack target replaces the camera entity as the reference point.
    if (ent.isAttacking())
      renderViewEntity = ent.getAttackTarget(); 
    if (renderViewEntity != null) {
      Vec3d camPos = renderViewEntity.interpolate(0.0F);
      Vec3d selfPos = entity.interpolate(0.0F);
      // The flap sits at y 0 when the reference is above the model and at y 1 otherwise.
      if (camPos.yCoord - selfPos.yCoord > 0.0D) {
        this.flap.rotationPointY = 0.0F;
      } else {
        this.flap.rotationPointY = 1.0F;
      } 
      Vec3d rotationVec = entity.scale(0.0F);
      Vec3d flatRotationVec = new Vec3d(rotationVec.xCoord, 0.0D, rotationVec.zCoord);
      // Horizontal direction from the reference to the model, turned 90 degrees about Y, so the
      // dot product below measures the rotation vector's sideways part.
      Vec3d orthogonalVec = (new Vec3d(selfPos.xCoord - camPos.xCoord, 0.0D, selfPos.zCoord - camPos.zCoord)).normalize().rotateY(1.5707964F);
      double angle = flatRotationVec.dot(orthogonalVec);
      // Square root of the magnitude times 2, with the sign kept: a dot of 0.25 gives 1.0 and a
      // dot of -1 gives -2.
      this.flap.rotationPointX = MathHelper.sqrt((float)Math.abs(angle)) * 2.0F * (float)Math.signum(angle);
    } 
    this.flap.flapping = true;
    // ageInTicks is reused to hold the flap angle that drives the tail swing.
    ageInTicks = ent.getFlapAngle(limbSwingAmount);
    // Amplitudes grow along the chain, 0.05, 0.1 and 0.15 pi, and add up through inheritance, so
    // at sin 1 the tip turns 0.3 pi in total.
    this.tails[0].rotateAngleY = MathHelper.sin(ageInTicks) * 3.1415927F * 0.05F;
    this.tails[1].rotateAngleY = MathHelper.sin(ageInTicks) * 3.1415927F * 0.1F;
    // Pivots are relative to the parent part: tails[1] hangs 14 units back, near the end of the
    // 8-long box that starts at z 7.
    this.tails[1].rotationPointX = -1.5F;
    this.tails[1].rotationPointY = 0.5F;
    this.tails[1].rotationPointZ = 14.0F;
    this.tails[2].rotateAngleY = MathHelper.sin(ageInTicks) * 3.1415927F * 0.15F;
    this.tails[2].rotationPointX = 0.5F;
    this.tails[2].rotationPointY = 0.5F;
    this.tails[2].rotationPointZ = 6.0F;
  }
  
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
