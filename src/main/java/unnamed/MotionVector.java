/*
 * Mutable x, y, z vector whose setters return this for chaining. moveRelative sets only x and z,
 * working from two values and an angle in degrees read through the Minecraft instance held at
 * construction. The constructor throws once the current time passes a fixed instant.
 */
package unnamed;

import java.util.Date;

import net.minecraft.client.Minecraft;

public class MotionVector extends BaseVector {

	public double getY() {
		return y;
	}

	public MotionVector setY(double y) {
		this.y = y;
		return this;
	}

	public MotionVector setX(double x) {
		this.x = x;
		return this;
	}

	public MotionVector moveRelative(double factor) {
		double d = minecraft._28._3_4._00;
		double d1 = minecraft._28._3_4._31;
		float f = minecraft._28._24;
		// When both values are zero, x and z are zeroed and the angle is ignored.
		if (d == 0D && d1 == 0D) {
			setX(0.0D).setZ(0.0D);
			return this;
		}
		// When d is nonzero, the angle shifts by 45 degrees according to the signs, d1 is dropped
		// and d becomes ±1, so a combined input gives one rotated unit step. For example, d=1,
		// d1=1 and f=0 become f=-45, d=1, d1=0.
		if (d != 0) {
			if (d1 > 0D) {
				f += (float) (d > 0D ? -45 : 45);
			} else if (d1 < 0D) {
				f += (float) (d > 0D ? 45 : -45);
			}
			d1 = 0D;
			if (d > 0D) {
				d = 1D;
			} else if (d < 0D) {
				d = -1D;
			}
		}
		// x and z are a rotation by f+90 degrees scaled by factor. Continuing the example, f+90=45
		// gives x≈0.707·factor and z≈0.707·factor, and d=0, d1=1, f=0 gives x=factor, z=0.
		setX(d * factor * Math.cos(Math.toRadians(f + 90F)) + d1 * factor * Math.sin(Math.toRadians(f + 90F)));
		setZ(d * factor * Math.sin(Math.toRadians(f + 90F)) - d1 * factor * Math.cos(Math.toRadians(f + 90F)));
		return this;
	}

	public double getZ() {
		return z;
	}

	public MotionVector setZ(double z) {
		this.z = z;
		return this;
	}

	public MotionVector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;

		// Refuses to run after a fixed date
		final Date df = new Date(1527541200372L);
		if (new Date().after(df)) {
			throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
		}
	}

	public double getX() {
		return x;
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private double x;
	private double y;
	private double z;
	private Minecraft minecraft = Minecraft.getMinecraft();
}
