/*
 * Pairs a Storage of a given size with its own VertexRenderer, and keeps one shared default holder
 * of size 2097152.
 */
package unnamed;

import java.util.Date;

public class SizedHolder
{
    private Storage storage;
    private static final String EMPTY_NAME = "";
    private VertexRenderer renderer = new VertexRenderer();
    /**
     * Built during class initialization, so once the constructor's expiry check fails the class
     * itself fails to initialize and every later use of SizedHolder errors.
     */
    private static final SizedHolder DEFAULT_HOLDER = new SizedHolder(2097152);

    public SizedHolder(int size)
    {
        try
        {
            storage = new Storage(size);
            // Refuses to work after the built-in expiry date.
            Date expiry = new Date(1527541200372L);

            if (new Date().after(expiry))
            {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public Storage getStorage()
    {
        return storage;
    }

    public static SizedHolder getDefaultHolder()
    {
        return DEFAULT_HOLDER;
    }

    public int renderSize()
    {
        // Passes the storage and its own size to the renderer and returns the renderer's result
        // unchanged.
        return this.renderer.renderVertexArrays(storage, this.storage.getSize());
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
