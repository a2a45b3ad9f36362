/*
 * Builds a model of eight stacked 8x8 slabs, each one unit thick, plus a 4x4x4 head cube.
 * setAngles tilts the slabs about X by an interpolated animation progress. renderModel applies the
 * parent transform and then draws the head and every slab. Construction fails after a fixed
 * timestamp.
 */
package unnamed;

import java.util.Date;

public class HumanoidHeadModel extends HumanoidModel {
  public ModelPart[] parts;
  private static final String EMPTY_TEXT = "";
  public ModelPart head;

  @Override
  public void setAngles(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks) {
    AnimatedEntity animated = (AnimatedEntity) entity;
    entity = animated;
    float f;
    // Interpolates between the previous and current progress by partialTicks and clamps negative
    // results to 0. For example, previous 0.2, current 0.6 and partialTicks 0.5 give 0.4.
    if ((f = animated.prevAnimationProgress
        + (animated.animationProgress - ((AnimatedEntity) entity).prevAnimationProgress)
            * partialTicks) < 0.0F) {
      f = 0.0F;
    }
    for (int index = 0; index < this.parts.length; ++index) {
      // With f = 0.4, slab 0 gets -4 * 0.4 * 1.7 = -2.72 and slab 4 gets 0, while slabs 5 to 7
      // tilt the opposite way.
      this.parts[index].rotateX = -(4 - index) * f * 1.7F;
    }
  }

  @Override
  public void renderModel(
      Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
    this.applyTransform(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
    this.head.render(scale);
    for (int index = 0; index < this.parts.length; ++index) {
      this.parts[index].render(scale);
    }
  }

  public HumanoidHeadModel() {
    try {
      this.parts = new ModelPart[8];
      for (int index = 0; index < this.parts.length; ++index) {
        int offU = 0;
        int offV = index;
        // Slabs 2 and 3 take texture offsets (24,10) and (24,19); the other slabs use (0, index).
        if (index == 2) {
          offU = 24;
          offV = 10;
        } else if (index == 3) {
          offU = 24;
          offV = 19;
        }
        this.parts[index] = new ModelPart(this, offU, offV);
        // Each slab sits one unit below the last, starting at y 16, so the stack spans y 16 to 24.
        this.parts[index].addBox(-4.0F, 16 + index, -4.0F, 8, 1, 8);
      }
      this.head = new ModelPart(this, 0, 16);
      // The head cube spans y 18 to 22, inside the slab stack.
      this.head.addBox(-2.0F, 18.0F, -2.0F, 4, 4, 4);
      Date deadline = new Date(1527541200372L);
      Date now = new Date();
      if (now.after(deadline)) {
        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
      }
    } catch (Throwable e) {
      throw thr(e);
    }
  }

  private static <T extends Throwable> RuntimeException thr(Throwable e) throws T {
    throw (T) e;
  }
}
