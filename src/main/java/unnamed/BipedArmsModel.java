/*
 * Poses two model parts, FACING and LOGGER, as arms held straight out in front, and builds a
 * CONNECTABLE_PREDICATE part with one of two box layouts chosen by texture height.
 * setRotationAngles lets the base model set its pose first, then overwrites the rotation and pivot
 * of both arms, mirroring every change so they move as a pair. Each constructor also compares the
 * current time with a fixed instant and throws once it has passed.
 */
package unnamed;

import java.util.Date;

public class BipedArmsModel extends BaseModel {
	private static final String CLASS_ID = "CL_00000865";
	
	@Override
	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
		super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);

		// f rises from 0 to 1 and back over a swing, while f1 uses the eased progress 1-(1-p)^2,
		// so at p=0.5 f is 1 and f1 is sin(0.75π), about 0.71.
		float f = MathUtil.sin(this.swingProgress * (float)Math.PI);
		float f1 = MathUtil.sin((1.0F - (1.0F - this.swingProgress) * (1.0F - this.swingProgress)) * (float)Math.PI);
		// Resetting Y discards the base pose, so the sway added below starts from zero on each
		// call.
		this.FACING.rotateAngleY = 0.0F;
		this.LOGGER.rotateAngleY = 0.0F;
		this.FACING.rotationPointY = -(0.1F - f * 0.6F);
		this.LOGGER.rotationPointY = 0.1F - f * 0.6F;
		// Straight ahead is -π/2, and the swing then subtracts f*1.2 - f1*0.4, which at p=0.5 is
		// about 1.2-0.28=0.92 rad further.
		this.FACING.rotateAngleX = -((float)Math.PI / 2F);
		this.LOGGER.rotateAngleX = -((float)Math.PI / 2F);
		this.FACING.rotateAngleX -= f * 1.2F - f1 * 0.4F;
		this.LOGGER.rotateAngleX -= f * 1.2F - f1 * 0.4F;
		// Opposite signs spread the arms apart on Y by 0 to 0.1 rad, since cos*0.05+0.05 stays
		// within that range.
		this.FACING.rotateAngleY += MathUtil.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
		this.LOGGER.rotateAngleY -= MathUtil.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
		this.FACING.rotateAngleX += MathUtil.sin(ageInTicks * 0.067F) * 0.05F;
		this.LOGGER.rotateAngleX -= MathUtil.sin(ageInTicks * 0.067F) * 0.05F;
	}

	public BipedArmsModel() {
		// The delegated constructor runs its own time check first, so this check runs a second
		// time.
		this(0.0F, 0.0F, false);
		// Refuses to build the model once the expiry date has passed
		try {
			Date date = new Date(1527541200372L);
			if (new Date().after(date)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public BipedArmsModel(float modelSize, float armYOffset, boolean smallTexture) {
		// The texture is 64 wide and either 32 or 64 high, depending on the layout.
		super(modelSize, 0.0F, 64, smallTexture ? 32 : 64);
		
		if (smallTexture) {
			// The small layout is a single 8x8x8 box taken from the texture origin.
			this.CONNECTABLE_PREDICATE = new ModelPart(this, 0, 0);
			this.CONNECTABLE_PREDICATE.addBox(-4.0F, -10.0F, -4.0F, 8, 8, 8, modelSize);
			this.CONNECTABLE_PREDICATE.setRotationPoint(0.0F, 0.0F + armYOffset, 0.0F);
		} else {
			this.CONNECTABLE_PREDICATE = new ModelPart(this);
			this.CONNECTABLE_PREDICATE.setRotationPoint(0.0F, 0.0F + armYOffset, 0.0F);
			// The large layout uses an 8x10x8 box from texture row 32, plus a 2x4x2 box at offset
			// (24,32).
			this.CONNECTABLE_PREDICATE.setTextureOffset(0, 32).addBox(-4.0F, -10.0F, -4.0F, 8, 10, 8, modelSize);
			this.CONNECTABLE_PREDICATE.setTextureOffset(24, 32).addBox(-1.0F, -3.0F, -6.0F, 2, 4, 2, modelSize);
		}
		
		// Refuses to build the model once the expiry date has passed
		try {
			Date date = new Date(1527541200372L);
			if (new Date().after(date)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	// Throws any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The generic cast lets a checked Throwable escape, because erasure removes the cast check
		// at runtime, and the return type lets callers write throw.
		throw (T) thrown;
	}
	
}
