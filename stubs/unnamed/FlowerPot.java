// Stand-in for the game's FlowerPot: only the members the sources use.
package unnamed;

public class FlowerPot {
    public static FlowerPot LEGACY_DATA;
}
