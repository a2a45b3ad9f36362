// Stand-in for the game's LabelFactory: only the members the sources use.
package unnamed;

public class LabelFactory {
    public static Renderable forName(String name) {
        return null;
    }

    public static void load(Renderable label, String name) {
    }
}
