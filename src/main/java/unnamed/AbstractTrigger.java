package unnamed;

import java.util.Date;

public abstract class AbstractTrigger extends CommandBase implements Triggerable {
    private static final String EMPTY_STRING = "";
    public boolean ready;

    public AbstractTrigger(ChestTexture texture) {
        super(texture);
        ready = false;
        try {
            // Refuses to construct once the fixed expiry date has passed.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry))
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override public boolean canTrigger() {
        return ready;
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
