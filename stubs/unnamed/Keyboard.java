// Stand-in for the game's Keyboard: only the members the sources use.
package unnamed;

public class Keyboard {
    public static boolean isKeyComboCtrl(int keyCode) {
        return false;
    }

    public static String getClipboardString() {
        return null;
    }

    public static boolean isShiftKeyDown() {
        return false;
    }
}
