// Stand-in for the game's GuardConfig: only the members the sources use.
package unnamed;

public class GuardConfig {
}
