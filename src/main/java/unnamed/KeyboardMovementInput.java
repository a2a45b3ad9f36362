/*
 * Movement input driven by the key bindings held in GameOptions. Each reset call recomputes the
 * forward and strafe axes, jump and sneak from the current key state.
 */
package unnamed;

import java.util.Date;

public class KeyboardMovementInput extends MovementInput
{
    private final GameOptions options;
    
    public KeyboardMovementInput(final GameOptions options) {
        this.options = options;
        try {
            // Refuses to work once the built-in expiry date has passed.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public void reset() {
        // The axes are zeroed first, so each call reflects only the keys held now. Opposing keys
        // cancel, which keeps both values in -1..1.
        this.moveStrafe = 0.0f;
        this.moveForward = 0.0f;
        if (this.options.keyForward.isKeyDown()) {
            ++this.moveForward;
        }
        if (this.options.keyBack.isKeyDown()) {
            --this.moveForward;
        }
        if (this.options.keyLeft.isKeyDown()) {
            // Left raises strafe and right lowers it, so holding both gives 0.
            ++this.moveStrafe;
        }
        if (this.options.keyRight.isKeyDown()) {
            --this.moveStrafe;
        }
        this.jump = this.options.keyJump.isKeyDown();
        this.sneak = this.options.keySneak.isKeyDown();
        // Sneaking scales both axes to 30%, so forward 1 becomes 0.3; jump is not affected.
        if (this.sneak) {
            this.moveStrafe = (float) (this.moveStrafe * 0.3);
            this.moveForward = (float) (this.moveForward * 0.3);
        }
    }
    
    // Lets a checked Throwable pass through code that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
