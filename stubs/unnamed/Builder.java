// Stand-in for the game's Builder: only the members the sources use.
package unnamed;

public class Builder {
    public Token build() {
        return null;
    }

    public void put(String p0, int p1) {
    }
}
