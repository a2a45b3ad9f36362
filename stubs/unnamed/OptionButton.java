// Stand-in for the game's OptionButton: only the members the sources use.
package unnamed;

public class OptionButton extends Button {
    public OptionButton(int p0, Object p1, Object p2, int p3, int p4, Object p5) {
    }

    public OptionButton(int p0, int p1, int p2, String p3) {
    }

    public GameSettings.Options getOption() {
        return null;
    }

    public GameSettings.Options getOptions() {
        return null;
    }

    public OptionButton(int p0, int p1, int p2, GameSettings.Options options, Object p4) {
    }

    public OptionButton(int p0, int p1, int p2, Option p3, Object p4) {
    }

    public GameSettings.Options getOptions2() {
        return null;
    }
}
