// Stand-in for the game's FlowerTypes: only the members the sources use.
package unnamed;

public class FlowerTypes {
    public static Material AIR;
}
