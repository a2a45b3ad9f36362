// Stand-in for the game's GuiConfig: only the members the sources use.
package unnamed;

public class GuiConfig {
    public GuiConfig(String p0) {
    }
}
