// Stand-in for the game's RenderParent: only the members the sources use.
package unnamed;

public class RenderParent {
    public Object getHeadModel() {
        return null;
    }

    public void bindTexture(HeadTextures p0) {
    }
}
