// Stand-in for the game's SignContainer: only the members the sources use.
package unnamed;

public class SignContainer extends Container {
    public void setText(String s2) {
    }
}
