// Stand-in for the game's Color: only the members the sources use.
package unnamed;

public class Color {
    public int paused;

    public int getRGB() {
        return 0;
    }
}
