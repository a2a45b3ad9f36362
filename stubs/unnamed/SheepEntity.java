// Stand-in for the game's SheepEntity: only the members the sources use.
package unnamed;

public class SheepEntity {
    public static float[] getDyeRgb(DyeColor p0) {
        return null;
    }
}
