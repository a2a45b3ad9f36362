// Stand-in for the game's ViewRotation: only the members the sources use.
package unnamed;

public class ViewRotation {
    public int getYaw() {
        return 0;
    }
}
