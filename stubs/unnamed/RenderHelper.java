// Stand-in for the game's RenderHelper: only the members the sources use.
package unnamed;

public class RenderHelper {
    public static void enableGUIStandardItemLighting() {
    }

    public static void disableStandardItemLighting() {
    }

    public static void enableStandardItemLighting() {
    }

    public static void setLayer(float f, float f2, float p2) {
    }

    public static void disableLighting() {
    }

    public static void enableLighting() {
    }

    public static void sync(BufferBuilder tess) {
    }
}
