// Stand-in for the game's GameEntity: only the members the sources use.
package unnamed;

public class GameEntity {
}
