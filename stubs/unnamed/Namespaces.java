// Stand-in for the game's Namespaces: only the members the sources use.
package unnamed;

public class Namespaces {
    public static Namespaces NAMESPACE;

    public String asString() {
        return null;
    }
}
