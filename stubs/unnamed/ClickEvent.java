// Stand-in for the game's ClickEvent: only the members the sources use.
package unnamed;

public class ClickEvent {
    public static class Action {
        public static int owner;

        public static int integerUnit;

        public static int distanceUnit;

        public static int holder;

        public static int decimalFormat;

        public static ClickEvent.Action RUN_COMMAND;

        public static ClickEvent.Action OPEN_FILE;
    }

    public String getValue() {
        return null;
    }

    public int getAction() {
        return 0;
    }

    public ClickEvent(ClickEvent.Action p0, String p1) {
    }
}
