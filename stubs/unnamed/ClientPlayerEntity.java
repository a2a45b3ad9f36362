// Stand-in for the game's ClientPlayerEntity: only the members the sources use.
package unnamed;

public class ClientPlayerEntity {
}
