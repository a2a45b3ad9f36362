// Stand-in for the game's TallGrass: only the members the sources use.
package unnamed;

public class TallGrass {
    public static class EnumType {
        public static TallGrass.EnumType MEDIUM;

        public static TallGrass.EnumType SMALL;
    }

    public static TallGrass TYPE;
}
