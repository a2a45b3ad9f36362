// Stand-in for the game's ModControl: only the members the sources use.
package unnamed;

public class ModControl {
    public static GuiManager getGuiManager() {
        return null;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static void setStatus(String p0) {
    }

    public static Object getController() {
        return null;
    }
}
