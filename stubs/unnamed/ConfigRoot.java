// Stand-in for the game's ConfigRoot: only the members the sources use.
package unnamed;

public class ConfigRoot extends ConfigNode {
    public ConfigRoot(String p0) {
    }
}
