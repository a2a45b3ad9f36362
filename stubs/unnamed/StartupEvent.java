// Stand-in for the game's StartupEvent: only the members the sources use.
package unnamed;

public class StartupEvent {
}
