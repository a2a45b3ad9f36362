// Stand-in for the game's EnumFlowerColor: only the members the sources use.
package unnamed;

public class EnumFlowerColor {
    public static EnumFlowerColor WHITE;
}
