// Stand-in for the game's QuadSource: only the members the sources use.
package unnamed;

public class QuadSource {
    public static QuadSource getTessellator() {
        return null;
    }

    public QuadBuffer getBuffer() {
        return null;
    }

    public void draw() {
    }
}
