package unnamed;

import java.io.IOException;
import java.util.Date;

public class ExpiringHandler extends Handler {
    private static final String EMPTY = "";
    private static final Codec CODEC = new Codec(CodecStrings.decrypt(""));

    @Override
    public void handle(Context context) {
        try {
            Transport.send(PayloadWriter.write(context, CODEC));
        } catch (IOException ignored) {
            // write failures are dropped
        }
    }

    public ExpiringHandler() {
        try {
            // refuses to run after the expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(HandlerStrings.decrypt(""));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
