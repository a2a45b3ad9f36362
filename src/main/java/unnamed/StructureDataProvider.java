/*
 * Holds structure data sets read from a DataSource. init builds a DataLookup through
 * StructureLoader, keeps the entry under StructureLoader.KEY as the default set, then reloads the
 * shared StructureCache. init must run before get, because lookup is only assigned there.
 */
package unnamed;

import java.util.Date;

public class StructureDataProvider implements Initializable {

    private final StructureCache cache;
    private DataSet data;
    private DataLookup lookup;
    private final DataSource source;

    public StructureDataProvider(DataSource src) {
        try {
            this.source = src;
            // The cache receives this provider before the constructor has finished.
            this.cache = new StructureCache(this);
            // Refuses to run after the built-in expiry date.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable error) {
            // sneakyThrow lets any throwable, checked ones included, leave the constructor without
            // a throws clause.
            throw sneakyThrow(error);
        }
    }

    public DataSource getSource() {
        return source;
    }

    @Override
    public void init(LoadContext ctx) {
        this.lookup = (new StructureLoader(ctx, this.source, this.cache)).load();
        this.data = (DataSet) this.lookup.lookup(StructureLoader.KEY);
        // Runs only after lookup and data are both assigned.
        this.cache.reloadCache();
    }

    public DataSet get(DataKey key) {

        if(key == null) {
            return this.data;
        }
        DataSet result = (DataSet) this.lookup.lookup(key);

        // A key with no entry falls back to the default set, so get returns null only when the
        // default set itself is null.
        return result == null? this.data: result;

    }

    public DataSet getDefault() {
        return data;
    }

    public StructureCache getCache() {
        return this.cache;
    }

    /**
     * The cast to T erases to Throwable, so the original throwable propagates unchanged. The
     * RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
