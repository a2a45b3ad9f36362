// Stand-in for the game's RenderableEntity: only the members the sources use.
package unnamed;

public class RenderableEntity extends Projectile {
}
