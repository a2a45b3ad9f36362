// Stand-in for the game's IngestTester: only the members the sources use.
package unnamed;

public class IngestTester {
}
