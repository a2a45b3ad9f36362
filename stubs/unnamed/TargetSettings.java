// Stand-in for the game's settings of a Target: only the members the sources use.
package unnamed;

public class TargetSettings {
    public void setPrefix(String prefix) {
    }
}
