// Stand-in for the game's BaseButton: only the members the sources use.
package unnamed;

public class BaseButton {
    public int id;
}
