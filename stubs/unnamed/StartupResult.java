// Stand-in for the game's StartupResult: only the members the sources use.
package unnamed;

public class StartupResult {
}
