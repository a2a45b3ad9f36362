// Stand-in for the game's GameOptions: only the members the sources use.
package unnamed;

public class GameOptions {
    public KeyForward keyForward;

    public KeyBack keyBack;

    public KeyLeft keyLeft;

    public KeyRight keyRight;

    public KeyJump keyJump;

    public KeySneak keySneak;

    public static class Options extends GameSettings.Options {
        public static GameOptions.Options ROW1_LEFT;

        public static GameOptions.Options ROW1_RIGHT;

        public static GameOptions.Options ROW2_LEFT;

        public static GameOptions.Options ROW2_RIGHT;

        public static GameOptions.Options ROW3_LEFT;

        public static GameOptions.Options ROW3_RIGHT;

        public static GameOptions.Options ROW4_LEFT;

        public static GameOptions.Options ROW4_RIGHT;

        public static GameOptions.Options ROW5_LEFT;

        public boolean isSlider() {
            return false;
        }

        public int getId() {
            return 0;
        }
    }

    public void setOptionValue(GameSettings.Options p0, int p1) {
    }

    public String getOptionText(Object p0) {
        return null;
    }
}
