// Stand-in for the game's ModInfo: only the members the sources use.
package unnamed;

public class ModInfo {
    public String getValue() {
        return null;
    }
}
