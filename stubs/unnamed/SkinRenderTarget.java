// Stand-in for the game's SkinRenderTarget: only the members the sources use.
package unnamed;

public class SkinRenderTarget extends EntityLiving {
    public SkinRenderTarget(World world) {
        super(world);
    }

    public Object getEntity() {
        return null;
    }
}
