package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

public class EventDispatcher {

    private boolean config;

    public EventDispatcher setConfig(boolean config) {
        this.config = config;
        return this;
    }

    public EventDispatcher dispatch() {
        List<EventHandler> handleResults = EventBus.getInstance().getBlue().stream().filter(handler -> handler.getMethod().getParameterTypes()[0].equals(getClass())).collect(Collectors.toList());
        Iterator<EventHandler> resultIterator = handleResults.iterator();
        while (resultIterator.hasNext()) {
            EventHandler handler = resultIterator.next();

            boolean call = true;

            if (handler.getTarget() instanceof ListenerBase) {
                ListenerBase configWrapper = (ListenerBase) handler.getTarget();
                if (!configWrapper.alwaysActive) {
                    call = handler.getModule().isEnabled();
                }
            }

            if (!call) {
                continue;
            }

            try {
                handler.getMethod().invoke(handler.getTarget(), this);
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                System.err.println(DispatchStrings.decode("") + handler.getMethod().getName());
                e.printStackTrace();
            }
        }

        return this;
    }

    public boolean isConfig() {
        return config;
    }

    // Refuses to construct after the build's expiry date.
    public EventDispatcher() {
        try {
            Date unboxed = new Date(1527541200372L);
            Date unboxed2 = new Date();
            if (unboxed2.after(unboxed)) {
                throw new Throwable(BuildStrings.decode(""));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Reverses the alternating XOR applied to obfuscated strings.
    public static String decode(String encoded) {
        int unusedKey = (3 ^ 5) << 4 ^ 3 << 1;
        int length = encoded.length();
        char[] chars = new char[length];
        int secondKey = 2 << 3 ^ 4;
        int index;
        int next = index = length - 1;
        int firstKey = 5 << 3 ^ (3 ^ 5);
        for (; next >= 0; next = index) {
            int current = index;
            char c = encoded.charAt(current);
            index--;
            chars[current] = (char) (c ^ firstKey);
            if (index < 0) {
                break;
            }
            int previous = index;
            index--;
            chars[previous] = (char) (encoded.charAt(previous) ^ secondKey);
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
