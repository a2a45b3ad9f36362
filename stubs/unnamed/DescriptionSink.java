// Stand-in for the game's DescriptionSink: only the members the sources use.
package unnamed;

public class DescriptionSink {
}
