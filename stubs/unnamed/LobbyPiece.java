// Stand-in for the game's LobbyPiece: only the members the sources use.
package unnamed;

public class LobbyPiece {
}
