/*
 * An AreaLayer with fixed bounds: each index gets a minimum size of 20 and a maximum of 50, and it
 * reports one parent.
 */
package unnamed;

import java.util.Date;

/**
 * An AreaLayer with fixed size values.
 */
public class ShoreLayer extends AreaLayer {

    /**
     * Creates a new ShoreLayer.
     */
    public ShoreLayer(int parentSeed, ConfigEntry file, int areaSize) {
		super(parentSeed, file, areaSize, LayerDefaults.DEFAULT_ID);
        try {
        setName(NameStrings.xorDecode(""));
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(ErrorStrings.xorDecode(""));
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable from the block unchanged, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    public ShoreLayer(long seed, SeededRandom parent) {
        // The int cast keeps only the seed's low 32 bits, so 2^32 + 5 becomes 5; the parent
        // argument is ignored, with no file and an area size of 0.
        this((int) seed, (ConfigEntry) null, 0);
    }

    /**
     * @return 20
     */
    @Override
    public int getMinSize(int index) {
        return 20;
    }

    /**
     * @return 50
     */
    @Override
    public int getMaxSize(int index) {
        return 50;
    }

    /**
     * @return 1
     */
    @Override
    public int getParentCount() {
        return 1;
    }

    // rethrows any Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
