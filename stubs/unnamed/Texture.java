// Stand-in for the game's Texture: only the members the sources use.
package unnamed;

public class Texture {
    public Texture(String p0) {
    }

    public Texture() {
    }

    public static Texture BLOCK;

    public void setFiltering(boolean p0, boolean p1) {
    }

    public void restoreFiltering() {
    }

    public void bindTexture(Object p0, int n) {
    }

    public static RenderShape MODEL;
}
