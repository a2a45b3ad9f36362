// Stand-in for the game's StreamingState: only the members the sources use.
package unnamed;

public class StreamingState {
}
