// Stand-in for the game's LapisOre: only the members the sources use.
package unnamed;

public class LapisOre {
    public Object getDefaultState() {
        return null;
    }
}
