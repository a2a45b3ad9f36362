// Stand-in for the game's KeyBinding: only the members the sources use.
package unnamed;

public class KeyBinding {
    public boolean DEFAULT_SUFFIX;

    public int keyCode;

    public static Categories getCategories() {
        return null;
    }

    public String getCategory() {
        return null;
    }

    public static void resetKeyBindingArrayAndHash() {
    }

    public int getCode() {
        return 0;
    }

    public int getKeyCode() {
        return 0;
    }

    public String getKeyDescription() {
        return null;
    }

    public int getKeyCodeDefault() {
        return 0;
    }
}
