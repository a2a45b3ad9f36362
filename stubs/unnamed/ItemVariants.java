// Stand-in for the game's ItemVariants: only the members the sources use.
package unnamed;

public class ItemVariants {
    public static ItemVariant YELLOW;

    public static ItemVariant RED;

    public static ItemVariant WHITE;

    public static ItemVariant PINK;

    public static ItemVariant ORANGE;

    public static ItemVariant LIME;

    public static ItemVariant GREEN;

    public static ItemVariant GRAY;

    public static ItemVariant BLACK;

    public static ItemVariant LIGHT_GRAY;

    public static ItemVariant LIGHT_BLUE;

    public static ItemVariant BLUE;

    public static ItemVariant CYAN;

    public static ItemVariant PURPLE;

    public static ItemVariant MAGENTA;
}
