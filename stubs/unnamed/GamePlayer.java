// Stand-in for the game's GamePlayer: only the members the sources use.
package unnamed;

public class GamePlayer {
    public Inventory inventory;

    public Abilities abilities;
}
