// Stand-in for the game's HandshakeState: only the members the sources use.
package unnamed;

public class HandshakeState {
    public static HandshakeState LOGIN;
}
