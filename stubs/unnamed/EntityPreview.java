// Stand-in for the game's EntityPreview: only the members the sources use.
package unnamed;

public class EntityPreview {
    public static void drawEntity(int p0, int p1, int p2, float p3, float p4, MountEntity state) {
    }
}
