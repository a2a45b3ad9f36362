// Stand-in for the game's Goal2: only the members the sources use.
package unnamed;

public class Goal2 {
    public static Size DEFAULT;

    public Size config;

    public Goal2(EntityWrapper p0) {
    }

    public void configure() {
    }
}
