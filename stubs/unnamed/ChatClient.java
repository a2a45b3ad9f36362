// Stand-in for the game's ChatClient: only the members the sources use.
package unnamed;

public class ChatClient {
}
