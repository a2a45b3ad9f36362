// Stand-in for the game's ModelTag: only the members the sources use.
package unnamed;

public class ModelTag {
    public java.util.Map variants;

    public Object modelCache;

    public Object cache;

    public Object faces;

    public Object shade;
}
