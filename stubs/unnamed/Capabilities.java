// Stand-in for the game's Capabilities: only the members the sources use.
package unnamed;

public class Capabilities {
    public boolean isCreativeMode;

    public boolean isFlying;
}
