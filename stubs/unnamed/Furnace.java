// Stand-in for the game's Furnace: only the members the sources use.
package unnamed;

public class Furnace {
    public double fillRatio;
}
