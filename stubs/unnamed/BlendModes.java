// Stand-in for the game's BlendModes: only the members the sources use.
package unnamed;

public class BlendModes {
    public static void apply(Object mode, float p1) {
    }
}
