// Stand-in for the game's GuiHandler: only the members the sources use.
package unnamed;

public class GuiHandler {
}
