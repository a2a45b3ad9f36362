/*
 * Single-method callback interface taking a boolean enabled flag and an int container value.
 */
package unnamed;

public interface StateListener {

	void onStateChanged(boolean enabled, int container);
}
