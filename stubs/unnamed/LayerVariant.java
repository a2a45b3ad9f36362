// Stand-in for the game's LayerVariant: only the members the sources use.
package unnamed;

public class LayerVariant {
    public static LayerVariant EIGHT;

    public static LayerVariant FOUR;
}
