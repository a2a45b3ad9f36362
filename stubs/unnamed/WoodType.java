// Stand-in for the game's WoodType: only the members the sources use.
package unnamed;

public class WoodType {
    public static class EnumType {
        public static WoodType.EnumType OAK;

        public Object getDefaultState() {
            return null;
        }
    }
}
