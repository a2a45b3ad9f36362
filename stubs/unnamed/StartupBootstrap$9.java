// Stand-in for the game's StartupBootstrap$9: only the members the sources use.
package unnamed;

public class StartupBootstrap$9 {
}
