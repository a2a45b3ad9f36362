/*
 * A GuiButton subclass that passes its entity renderer to the base class and sets the base's inner
 * and outer models to two ArmorModel instances. It refuses to be constructed once the clock passes
 * a fixed timestamp.
 */
package unnamed;

import java.util.Date;

public class SettingsButton extends GuiButton {
    private static final String EMPTY_KEY = "";

    @Override
    public void initArmor() {
        // The inner model gets the smaller first argument, 0.5, and the outer model gets 1.0; the
        // other arguments are the same for both.
        innerModel = new ArmorModel(0.5f, 0.0f, true);
        outerModel = new ArmorModel(1.0f, 0.0f, true);
    }

    public SettingsButton(EntityRenderer entityRenderer) {
        // The super call must come first, so the expiry check can only run after the base
        // constructor.
        super(entityRenderer);
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
