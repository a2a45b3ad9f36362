// Stand-in for the game's ItemBlock: only the members the sources use.
package unnamed;

public class ItemBlock extends Item {
    public static Item create(PillarBlock p0) {
        return null;
    }
}
