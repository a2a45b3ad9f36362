// Stand-in for the game's EntityTarget: only the members the sources use.
package unnamed;

public class EntityTarget extends Target {
}
