// Stand-in for the game's JoinGamePacket: only the members the sources use.
package unnamed;

public class JoinGamePacket implements Packet {
    public JoinGamePacket(int entityId, Object gameType, boolean hardcore, int dimension, Difficulty difficulty, int maxPlayers, WorldType terrainType, boolean reducedDebugInfo) {
    }
}
