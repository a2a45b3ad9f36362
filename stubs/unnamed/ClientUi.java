// Stand-in for the game's ClientUi: only the members the sources use.
package unnamed;

public class ClientUi {
    public static Ui getUi() {
        return null;
    }
}
