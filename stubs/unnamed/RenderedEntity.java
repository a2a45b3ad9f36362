// Stand-in for the game's RenderedEntity: only the members the sources use.
package unnamed;

public class RenderedEntity extends LivingEntity {
    public RenderedEntity(World world) throws Throwable {
        super(world);
    }

    public boolean isRenderable() {
        return false;
    }
}
