// Stand-in for the game's HoverEvent: only the members the sources use.
package unnamed;

public class HoverEvent {
    public static class Action {
        public static int decimalFormat;

        public static int optional;

        public static int owner;

        public static int integerFormat;
    }

    public Value getValue() {
        return null;
    }

    public int getAction() {
        return 0;
    }
}
