// Stand-in for the game's PluginMessage: only the members the sources use.
package unnamed;

public class PluginMessage {
    public PluginMessage(String p0, String p1, ParsedArgs parsed) {
    }
}
