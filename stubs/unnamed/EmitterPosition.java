// Stand-in for the game's EmitterPosition: only the members the sources use.
package unnamed;

public class EmitterPosition {
}
