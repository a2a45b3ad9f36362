// Stand-in for the game's MessageBase: only the members the sources use.
package unnamed;

public class MessageBase {
}
