// Stand-in for the game's Icon: only the members the sources use.
package unnamed;

public class Icon {
    public Object getId() {
        return null;
    }
}
