// Stand-in for the game's StartupSink: only the members the sources use.
package unnamed;

public class StartupSink {
}
