/*
 * Opens screens for a handler. init stores the given GuiHandler, loads a class whose name comes
 * from a token, constructs it reflectively with this instance and displays the screen it returns.
 * cleanup later displays the stored handler. Failures in init are logged, not thrown.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.util.Date;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ScreenOpener extends BaseHandler
{
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Set by init and passed to displayGuiScreen by cleanup, so calling cleanup before init passes
     * null.
     */
    private GuiHandler handler;
    
    @Override
    public void cleanup() {
        net.minecraft.client.Minecraft.getMinecraft().displayGuiScreen(this.handler);
    }

    public ScreenOpener() {
        try {
            // Refuses to construct once the expiry date has passed
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(TokenRegistry.provideToken(""));
            }
        } catch (Throwable t) {
            // A throwable from the token lookup or the date check leaves the constructor
            // unwrapped.
            throw rethrow(t);
        }
    }
    
    public void init(final GuiHandler handler) {
        this.handler = handler;
        try {
            final Class<?> forName = Class.forName(TokenResolver.provideToken(""));
            // The loaded class must declare a constructor taking a BaseHandler; setAccessible
            // allows it to be non-public.
            final Constructor<?> declaredConstructor = forName.getDeclaredConstructor(BaseHandler.class);
            declaredConstructor.setAccessible(true);
            // The new object must be a BaseHandler, and the result of its getScreen is what gets
            // displayed.
            net.minecraft.client.Minecraft.getMinecraft().displayGuiScreen(((BaseHandler)declaredConstructor.newInstance(this)).getScreen());
        }
        catch (Exception e) {
            // Any exception, such as a missing class or constructor or a failed cast, is logged
            // with its stack trace; init then returns normally with handler already stored.
            ScreenOpener.LOGGER.error(TokenRegistry.provideToken(""), (Throwable)e);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    private final static String EMPTY_TEXT = "";
}
