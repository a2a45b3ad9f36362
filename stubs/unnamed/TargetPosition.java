// Stand-in for the game's TargetPosition: only the members the sources use.
package unnamed;

public class TargetPosition {
}
