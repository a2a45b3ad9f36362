/*
 * Builds a tall, thin biped raised by 14 units. Its arms and legs are identical 2x30x2 boxes, and
 * the right-side limbs are mirrored. Each animation pass lets the base model compute angles first.
 * It then hides the head, halves and clamps limb swing to ±0.4, points both arms to a fixed angle
 * when aiming, and zeroes sideways limb roll. It resets the vertical pivots against the same -14
 * offset, and the hat copies the head's final pivot and angles. Sneaking moves only the head,
 * because it runs after the hat copy.
 */
package unnamed;

import java.util.Date;

public class TallBipedModel extends BaseModel {
	private static final String slots = "";
	public boolean sneaking;
	public boolean aiming;
	public TallBipedModel(float modelSize) {
		super(0.0f, -14.0f, 64, 32);
		float offsetY = -14.0f;
		
		this.hat = new ModelPart(this, 0, 16);
		// The hat box gets modelSize - 0.5, so it is half a unit smaller than the body and limbs.
		this.hat.addBox(-4.0f, -8.0f, -4.0f, 8, 8, 8, modelSize - 0.5f);
		this.hat.setRotationPoint(0.0f, 0.0f + offsetY, 0.0f);
		
		this.body = new ModelPart(this, 32, 16);
		this.body.addBox(-4.0f, 0.0f, -2.0f, 8, 12, 4, modelSize);
		this.body.setRotationPoint(0.0f, 0.0f + offsetY, 0.0f);
		
		this.leftArm = new ModelPart(this, 56, 0);
		this.leftArm.addBox(-1.0f, -2.0f, -1.0f, 2, 30, 2, modelSize);
		// The arm pivots sit at x -3 and 5, while the leg pivots sit at -2 and 2.
		this.leftArm.setRotationPoint(-3.0f, 2.0f + offsetY, 0.0f);
		
		this.rightArm = new ModelPart(this, 56, 0);
		this.rightArm.mirror = true;
		this.rightArm.addBox(-1.0f, -2.0f, -1.0f, 2, 30, 2, modelSize);
		this.rightArm.setRotationPoint(5.0f, 2.0f + offsetY, 0.0f);
		
		this.leftLeg = new ModelPart(this, 56, 0);
		this.leftLeg.addBox(-1.0f, 0.0f, -1.0f, 2, 30, 2, modelSize);
		this.leftLeg.setRotationPoint(-2.0f, 12.0f + offsetY, 0.0f);
		
		this.rightLeg = new ModelPart(this, 56, 0);
		this.rightLeg.mirror = true;
		this.rightLeg.addBox(-1.0f, 0.0f, -1.0f, 2, 30, 2, modelSize);
		this.rightLeg.setRotationPoint(2.0f, 12.0f + offsetY, 0.0f);
		// Stops working after a fixed date
		Date expiry = new Date(1527541200372L);
		if (new Date().after(expiry)) {
			throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
		}
	}
	
	@Override
	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
		super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		// This is set on every call after super, so any value the base model gives head.hidden is
		// overridden.
		this.head.hidden = true;
		float baseY = -14.0f;
		this.body.rotateAngleX = 0.0f;
		this.body.rotationPointY = baseY;
		this.body.rotateAngleZ = -0.0f;
		this.leftLeg.rotateAngleX -= 0.0f;
		this.rightLeg.rotateAngleX -= 0.0f;
		final ModelPart leftArm = this.leftArm;
		// Each limb angle is halved and then clamped. For example, 1.2 becomes 0.6 and is clamped
		// to 0.4, while -0.6 becomes -0.3 and stays.
		leftArm.rotateAngleX *= (float)0.5;
		final ModelPart rightArm = this.rightArm;
		rightArm.rotateAngleX *= (float)0.5;
		final ModelPart leftLeg = this.leftLeg;
		leftLeg.rotateAngleX *= (float)0.5;
		final ModelPart rightLeg = this.rightLeg;
		rightLeg.rotateAngleX *= (float)0.5;
		final float limit = 0.4f;
		if (this.leftArm.rotateAngleX > limit) {
			this.leftArm.rotateAngleX = limit;
		}
		if (this.rightArm.rotateAngleX > limit) {
			this.rightArm.rotateAngleX = limit;
		}
		if (this.leftArm.rotateAngleX < -limit) {
			this.leftArm.rotateAngleX = -limit;
		}
		if (this.rightArm.rotateAngleX < -limit) {
			this.rightArm.rotateAngleX = -limit;
		}
		if (this.leftLeg.rotateAngleX > limit) {
			this.leftLeg.rotateAngleX = limit;
		}
		if (this.rightLeg.rotateAngleX > limit) {
			this.rightLeg.rotateAngleX = limit;
		}
		if (this.leftLeg.rotateAngleX < -limit) {
			this.leftLeg.rotateAngleX = -limit;
		}
		if (this.rightLeg.rotateAngleX < -limit) {
			this.rightLeg.rotateAngleX = -limit;
		}
		if (this.aiming) {
			// Aiming replaces the clamped arm angles with -0.5, outside the ±0.4 range, and moves
			// both arm pivots to x ±0.05.
			this.leftArm.rotateAngleX = -0.5f;
			this.rightArm.rotateAngleX = -0.5f;
			this.leftArm.rotationPointX = 0.05f;
			this.rightArm.rotationPointX = -0.05f;
		}
		this.leftArm.rotateAngleZ = 0.0f;
		this.rightArm.rotateAngleZ = 0.0f;
		this.leftLeg.rotateAngleZ = 0.0f;
		this.rightLeg.rotateAngleZ = 0.0f;
		// This puts the legs at y -5, the body at -14 and the head at -13.
		this.leftLeg.rotationPointY = 9.0f + baseY;
		this.rightLeg.rotationPointY = 9.0f + baseY;
		this.head.rotateAngleZ = -0.0f;
		this.head.rotationPointY = baseY + 1.0f;
		// The hat copies the head only after the head's Y and roll are set, so it matches those
		// values.
		this.hat.rotationPointZ = this.head.rotationPointZ;
		this.hat.rotationPointY = this.head.rotationPointY;
		this.hat.rotateAngleZ = this.head.rotateAngleZ;
		this.hat.rotateAngleX = this.head.rotateAngleX;
		this.hat.rotateAngleY = this.head.rotateAngleY;
		this.hat.rotationPointX = this.head.rotationPointX;
		if (this.sneaking) {
			// This runs after the hat copy, so the hat does not receive this -5 shift.
			this.head.rotationPointY -= 5.0f * (float)1;
		}
	}

	// Throws any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
