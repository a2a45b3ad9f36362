package unnamed;

import java.util.Date;

public class DefaultRule extends BaseRule
{
    private static final String EMPTY_LABEL = "";

    @Override
    public Result resultFor(State choices)
    {
        return Result.NOT_APPLICABLE;
    }

    public DefaultRule()
    {
        super(Priorities.NORMAL);
        try {
            setFlag(Flags.REQUIRED);
            // Stops working once the built-in expiry timestamp has passed.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
