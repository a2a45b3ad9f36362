// Stand-in for the game's MutableText: only the members the sources use.
package unnamed;

public class MutableText extends Text {
    public MutableText(Object p0) {
    }

    public Style getStyle() {
        return null;
    }
}
