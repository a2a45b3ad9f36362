// Stand-in for the game's TreeStyle: only the members the sources use.
package unnamed;

public class TreeStyle {
    public static class EnumType {
        public static TreeStyle.EnumType RARE;

        public static TreeStyle.EnumType COMMON;
    }
}
