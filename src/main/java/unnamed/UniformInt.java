/*
 * Keeps the last int uploaded to one shader uniform, so the same value is not sent to GL again.
 * The value -1 means unknown, and reset sets it back to -1. setValue uploads only when the uniform
 * has a location and the value differs, and only then notifies ShaderManager.
 */
package unnamed;

import java.util.Date;

import org.lwjgl.opengl.ARBShaderObjects;

public class UniformInt extends UniformState {
	private int cachedValue;

	public int getCachedValue() {
		return cachedValue;
	}

	@Override
	public void reset() {
		cachedValue = -1;
	}

	public void setValue(int value) {
		// A negative location skips the upload. Right after reset, a value of -1 counts as already
		// set and is not uploaded.
		if (getLocation() >= 0 && cachedValue != value) {
			ARBShaderObjects.glUniform1iARB(getLocation(), value);
			ShaderManager.onChanged(getName());
			cachedValue = value;
		}
	}

	public UniformInt(String name) {
		super(name);
		cachedValue = -1;
		try {
			// Refuses to run after a fixed expiry date
			Date date = new Date(1527541200372L);
			if (new Date().after(date)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
