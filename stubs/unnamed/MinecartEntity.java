// Stand-in for the game's MinecartEntity: only the members the sources use.
package unnamed;

public class MinecartEntity {
    public static class EnumMinecartType {
        public static MinecartEntity.EnumMinecartType HOPPER;
    }
}
