package unnamed;

import java.util.Date;

public class OptionsBoxGrid
        extends
        BoxGrid
        implements
        OptionHolder {
    private GameSettings.Options EMPTY_A = null;

    @Override
    public GameSettings.Options getOptions() {
        return EMPTY_A;
    }

    public OptionsBoxGrid(int start, int end,
                          int width, GameSettings.Options EMPTY) {
        super(start, end, width, EMPTY);

        try {
            EMPTY_A = EMPTY;

            // Refuses to run after a fixed expiry date.
            Date d = new Date(1527541200372L);
            if(new Date().after(d)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
