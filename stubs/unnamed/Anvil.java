// Stand-in for the game's Anvil: only the members the sources use.
package unnamed;

public class Anvil {
    public String getRegistryName() {
        return null;
    }
}
