// Stand-in for the game's SpriteEntity: only the members the sources use.
package unnamed;

public class SpriteEntity extends Entity {
}
