// Stand-in for the game's BrewingStandBlock: only the members the sources use.
package unnamed;

public class BrewingStandBlock extends BlockType {
    public static BooleanProperty[] bottleProperties;
}
