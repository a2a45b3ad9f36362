// Stand-in for the game's ProfessionType: only the members the sources use.
package unnamed;

public class ProfessionType extends Material {
    public static ProfessionType WHEAT_SEEDS;

    public static ProfessionType CARROT;

    public static ProfessionType POTATO;
}
