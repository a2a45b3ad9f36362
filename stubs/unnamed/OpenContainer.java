// Stand-in for the game's OpenContainer: only the members the sources use.
package unnamed;

public class OpenContainer {
    public Object windowId;
}
