// Stand-in for the game's HeaderEntry: only the members the sources use.
package unnamed;

public class HeaderEntry extends ShaderOption {
    public void refresh() {
    }
}
