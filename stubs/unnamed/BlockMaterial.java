// Stand-in for the game's BlockMaterial: only the members the sources use.
package unnamed;

public class BlockMaterial extends Material {
    public boolean requiresTool() {
        return false;
    }

    public boolean isReplaceable() {
        return false;
    }

    public static BlockMaterial FOLIAGE;

    public static BlockMaterial DOOR;

    public static Material CIRCUIT;

    public static BlockMaterial TWO;

    public static Material CIRCUITS;

    public static BlockMaterial ROCK;
}
