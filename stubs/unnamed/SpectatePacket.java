// Stand-in for the game's SpectatePacket: only the members the sources use.
package unnamed;

public class SpectatePacket {
    public Entity find(ServerWorld worldserver) {
        return null;
    }
}
