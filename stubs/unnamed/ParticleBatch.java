// Stand-in for the game's ParticleBatch: only the members the sources use.
package unnamed;

public class ParticleBatch {
    public static void begin() {
    }

    public static void end() {
    }
}
