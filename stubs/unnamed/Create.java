// Stand-in for the game's Create: only the members the sources use.
package unnamed;

public class Create {
    public Structure build() {
        return null;
    }
}
