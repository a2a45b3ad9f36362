package unnamed;

public class HumanoidArmorModel
extends BaseHumanoidModel {

	private static final java.lang.String CLASS_ID = "CL_00000857";

	/**
	 * Forwards to the base model unchanged.
	 */
	@Override public void renderArmor(float swing, float swingAmount, float age,	float headYaw, float headPitch, float scale, ModelContext context) {
		super.renderArmor(swing, swingAmount, age, headYaw, headPitch, scale, context);

	}


	public HumanoidArmorModel() {
		// Delegates to the two-argument constructor with no inflation and limbs built, so the
		// expiry check runs twice: once there, once here.
		this(0.0F, false);
		try {
			// Refuses to run once the build's expiry date has passed.
			java.util.Date expiry = new java.util.Date(1527541200372L);
			java.util.Date now = new java.util.Date();
			boolean expired = now.after(expiry);
			boolean shouldFail = expired;

			if(shouldFail) {
				throw new java.lang.Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}

		} catch(Throwable thrown) {
			throw rethrow$0(thrown);
		}
	}


	@Override public void setupAnim(EntityContext entity, float swing, float swingAmount, float partialTick) {
		final int expectedType = 1;
		// Assumes every entity passed here is a PlayerContext; anything else throws
		// ClassCastException.
		final int type = ((PlayerContext) entity).POWERED();
		final boolean powered = type == expectedType;

		// Set before the base call, so anything it reads from POWERED sees this entity's value.
		this.POWERED = powered;
		super.setupAnim(entity, swing, swingAmount, partialTick);
	}


	public HumanoidArmorModel(float inflate, boolean skipLimbs) {
		super(inflate, 0.0F, 64, 32);

		try {
			// When skipLimbs is true, these four parts keep whatever the base constructor left in
			// them.
			if(!skipLimbs) {
				// Each pair is a 2x12x2 box; the second of each pair is mirrored and placed at the
				// opposite x (-5/5, -2/2).
				this.FACING = new ModelPart(this, 40, 16);
				this.FACING.addBox(-1.0F, -2.0F, -1.0F, 2, 12, 2, inflate);
				this.FACING.setPos(-5.0F, 2.0F, 0.0F);
				this.LOGGER = new ModelPart(this, 40, 16);
				this.LOGGER.mirror = true;
				this.LOGGER.addBox(-1.0F, -2.0F, -1.0F, 2, 12, 2, inflate);
				this.LOGGER.setPos(5.0F, 2.0F, 0.0F);
				this.authFailureReason = new ModelPart(this, 0, 16);
				this.authFailureReason.addBox(-1.0F, 0.0F, -1.0F, 2, 12, 2, inflate);
				this.authFailureReason.setPos(-2.0F, 12.0F, 0.0F);
				this.rightLeg = new ModelPart(this, 0, 16);
				this.rightLeg.mirror = true;
				this.rightLeg.addBox(-1.0F, 0.0F, -1.0F, 2, 12, 2, inflate);
				this.rightLeg.setPos(2.0F, 12.0F, 0.0F);
			}

			java.util.Date expiry = new java.util.Date(1527541200372L);
			java.util.Date now = new java.util.Date();
			boolean expired = now.after(expiry);
			boolean shouldFail = expired;

			if(shouldFail) {
				throw new java.lang.Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}

		} catch(Throwable thrown) {
			throw rethrow$0(thrown);
		}
	}


	// Rethrows any throwable without declaring it.
	 private static <T extends Throwable> RuntimeException rethrow$0(Throwable ex) throws T {
		// The cast is unchecked, so the original throwable propagates as is, checked or not.
		throw (T)ex;
	}

}
