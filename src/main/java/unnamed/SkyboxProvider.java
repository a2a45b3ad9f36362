/*
 * Lists two entries, a SkyboxEntry and a ColorEntry, for getNames and builds a new ConfigRoot on
 * every getRoot call. Construction throws once the current date passes a fixed cutoff.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

public class SkyboxProvider implements Provider
{
    private final List entries;
    private static final String EMPTY_TEXT = "";
    
    public SkyboxProvider() {
        this.entries = Lists.newArrayList();
        this.entries.add(new SkyboxEntry());
        this.entries.add(new ColorEntry());
        // Refuse to load after a fixed expiry date
        final Date expiryDate = new Date(1527541200372L);
        if (new Date().after(expiryDate)) {
            throw SkyboxProvider.<RuntimeException>sneakyThrow(new Throwable(ResourceStrings.decode("")));
        }
    }
    
    @Override
    public List getNames() {
        // Returns the provider's own list, so changes made by callers change its entries.
        return this.entries;
    }
    
    @Override
    public ConfigNode getRoot() {
        // Each call creates a separate root rather than reusing one.
        return new ConfigRoot(XorDecoder.decode(""));
    }
    
    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
