// Stand-in for the game's Popup: only the members the sources use.
package unnamed;

public class Popup extends MessageBase {

    public Popup(String p0) {
    }
}
