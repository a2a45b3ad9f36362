// Stand-in for the game's LanSettings: only the members the sources use.
package unnamed;

public class LanSettings {
    public LanSettings(LanIntegratedServer p0) {
    }
}
