/*
 * Callbacks reporting an active flag and receiving pointer press and release events.
 */
package unnamed;

public interface PowerListener {

    boolean isActive();

    void onPress(Pointer pointer);

    void onRelease(Pointer pointer);
}
