// Stand-in for the game's ConfigWriter: only the members the sources use.
package unnamed;

public class ConfigWriter {
    public static void beginAlt() {
    }

    public static void beginAll() {
    }

    public static void endEntry() {
    }

    public static void writeCount(int i2) {
    }

    public static void beginEntry(int p0) {
    }
}
