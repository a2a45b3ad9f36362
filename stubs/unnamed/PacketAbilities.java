// Stand-in for the game's PacketAbilities: only the members the sources use.
package unnamed;

public class PacketAbilities {
    public PacketAbilities(Abilities abilities) {
    }
}
