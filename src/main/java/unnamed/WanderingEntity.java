/*
 * A ticking block entity animates a turning, swinging state. When getClosestPlayer finds a player
 * near the block center, it turns toward that player, speeds up and sometimes picks a new swing
 * target; otherwise its yaw drifts and it slows down. Each tick copies the current values into
 * their prev fields before changing them, so both frames stay available for interpolation. A
 * custom name is saved and loaded through the tag methods, and isOpaque decides whether getName
 * and getDisplayName use it.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class WanderingEntity extends BlockEntity implements Tickable, InteractionObject {
    /**
     * Static, so every instance draws from one generator.
     */
    private static Random random = new Random();
    private static final String emptyString = "";

	public int age;

	public float targetSwing;
	public float moveSpeed;
	public float prevMoveSpeed;
	public float yaw;
	public float headYaw;
	public float prevHeadYaw;

	public float swingAngle;
	public float swingVelocity;
	public float prevSwing;

	private String customName;

	public WanderingEntity() {
		try {
			// Refuses to construct after the expiry date.
			Date date = new Date(1527541200372L);
			if (new Date().after(date)) {
				throw new Throwable(KeyDecoder.decode(""));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// True when a non-empty custom name is set.
	@Override
	public boolean isOpaque() {
		// An empty name counts as no name.
		if (customName == null || customName.length() <= 0) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public Container createContainer(PlayerInventory level, Player context) {
		return new WanderingEntityContainer(level, world, entity);
	}

	@Override
	public String getName() {
		if (this.isOpaque()) {
			return customName;
		} else {
			return NameDecoder.decode("");
		}
	}

	@Override
	public TextComponent getDisplayName() {
		if (this.isOpaque()) {
			return new LiteralText(this.getName());
		} else {
			// Without a custom name, the returned string is used as a translation key.
			return new TranslatableText(this.getName());
		}
	}

	///////////////////////////////////////
	//// TICK CODE
	///////////////////////////////////////

	@Override
	public String getGuiId() {
		return NameDecoder.decode("");
	}

	@Override
	public void tick() {
		prevMoveSpeed = moveSpeed;
		prevHeadYaw = headYaw;
		Player target;
		if ((target = world.getClosestPlayer(entity.getX()+0.5f, entity.getY()+0.5f, entity.getZ()+0.5f, 3)) != null) {
			double preX = target.posX - (entity.getX() + 0.5F);
			double preZ = target.posZ - (entity.getZ() + 0.5F);
			// Angle in radians from the block center toward the player in the x-z plane, within
			// minus pi to pi.
			yaw = (float) Math.atan2(preZ, preX);
			moveSpeed += 0.1F;
			// Retargets while speed is under 0.5 or on a 1-in-40 roll; each draw adds a value from
			// -3 to 3, and the loop repeats until the target actually changes.
			if (moveSpeed < 0.5F || random.nextInt(40) == 0) {
				float swing = targetSwing;
				do {
					targetSwing += random.nextInt(4) - random.nextInt(4);
				} while (swing == targetSwing);
			}
		} else {
			yaw += 0.02F;
			moveSpeed -= 0.1F;
		}
		// Wraps both angles into minus pi up to pi so the difference below stays small.
		while (headYaw >= 3.1415927F) {
			headYaw -= 6.2831855F;
		}
		while (headYaw < -3.1415927F) {
			headYaw += 6.2831855F;
		}
		while (yaw >= 3.1415927F) {
			yaw -= 6.2831855F;
		}
		while (yaw < -3.1415927F) {
			yaw += 6.2831855F;
		}
		float difference;
		// Takes the shortest signed turn: yaw 3.0 and headYaw -3.0 give 6.0, wrapped to about
		// -0.283, so the head turns about -0.113 across the seam instead of nearly a full circle.
		for (difference = yaw - headYaw; difference >= 3.1415927F; difference -= 6.2831855F);
		while (difference < -3.1415927F) {
			difference += 6.2831855F;
		}
		headYaw += difference * 0.4F;
		// Clamped only after the checks above, so the earlier 0.5 test sees the unclamped value.
		moveSpeed = MathUtil.clampFloat(moveSpeed, 0, 1);
		age++;
		prevSwing = swingAngle;

		float maxSwing = 0.2F;

		// A damped spring: the pull toward targetSwing is capped at 0.2 per tick, and velocity
		// moves 90% of the way to it; with target 2 and angle and velocity at 0, velocity becomes
		// 0.18 and the angle 0.18.
		float difference2 = MathUtil.clampFloat(0.4f * (targetSwing - swingAngle), -maxSwing, maxSwing);
		swingVelocity += 0.9f * (difference2 - swingVelocity);
		swingAngle += swingVelocity;
	}

	///////////////////////////////////////
	//// OTHER
	///////////////////////////////////////

	@Override
	public void readFromTag(CompoundTag tag) {
        super.readFromTag(tag);
        // Type 8 is the string tag type, so a value of another type under that key is ignored.
        if (tag.hasKey(KeyDecoder.decode(""), 8)) {
            customName = tag.getString(NameDecoder.decode(""));
        }
	}

	@Override
	public void writeToTag(CompoundTag tag) {
		super.writeToTag(tag);
		// Nothing is written for a null or empty name, so such names are not saved.
		if (this.isOpaque()) {
			tag.setString(KeyDecoder.decode(""), customName);
		}
	}

	public void setCustomName(String name) {
		customName = name;
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
