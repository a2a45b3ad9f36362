// Stand-in for the game's StartupContext: only the members the sources use.
package unnamed;

public class StartupContext {
}
