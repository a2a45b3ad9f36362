// Stand-in for the game's Cactus: only the members the sources use.
package unnamed;

public class Cactus {
    public static Cactus AGE;
}
