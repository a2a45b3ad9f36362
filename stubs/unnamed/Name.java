// Stand-in for the game's Name: only the members the sources use.
package unnamed;

public class Name {
    public int getX() {
        return 0;
    }

    public int getY() {
        return 0;
    }

    public int getZ() {
        return 0;
    }
}
