// Stand-in for the game's Window: only the members the sources use.
package unnamed;

public class Window {
    public float scaledHeight;
}
