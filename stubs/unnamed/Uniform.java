// Stand-in for the game's Uniform: only the members the sources use.
package unnamed;

public class Uniform {
    public Uniform(String uniformName) {
    }

    public int getLocation() {
        return 0;
    }

    public void reset() {
    }

    public Object getName() {
        return null;
    }
}
