package unnamed;

import java.util.Date;

public class PersistentSlime extends Item {
    private static final String EMPTY_LABEL = "";

    public PersistentSlime() {
        try {
            // stops working after a fixed expiry date
            if (new Date().after(new Date(1527541200372L))) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public boolean canDespawn(CommandSender commandSender) {
        return true;
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
