package unnamed;

import java.util.Date;

public class AutoAttackModule
        extends
        Module {
    private Controller POWERED;
    private boolean blue;

    private final static String EMPTY_LABEL = "";

    public AutoAttackModule(Controller POWERED) {
        try {
            this.POWERED = POWERED;

            initialize(5);

            // Refuses to run after a fixed expiry date.
            Date d = new Date(1527541200372L);
            if(new Date().after(d)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onEnable() {
        POWERED.getHandler().reset();
        POWERED.setEnabled(true);
    }

    public void setBlue(final boolean blue) {
        this.blue = blue;
    }

    @Override
    public void onDisable() {
        POWERED.setEnabled(false);
    }

    /**
     * Returns false while not in game, disabled or without a lock, and when
     * a close target (distance below 144) has a vehicle; true when there is
     * no target; otherwise the value set by {@link #setBlue(boolean)}.
     */
    @Override
    public boolean shouldAttack() {
        if(!POWERED.isInGame()) {
            return false;
        }

        if(POWERED.isDisabled()) {
            return false;
        }

        if(!POWERED.hasLock) {
            return false;
        }

        Entity target = POWERED.getTarget();

        if(target == null) {
            return true;
        }

        if(POWERED.distanceTo(target) < 144.0) {
            if(
                    target.getVehicle() != null
            ) {
                return false;
            }
        }

        return this.blue;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
