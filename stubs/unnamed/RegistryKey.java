// Stand-in for the game's RegistryKey: only the members the sources use.
package unnamed;

public class RegistryKey {
    public boolean isEnabled() {
        return false;
    }
}
