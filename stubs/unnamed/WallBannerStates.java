// Stand-in for the game's WallBannerStates: only the members the sources use.
package unnamed;

public class WallBannerStates {
    public static EnumProperty FACING;
}
