// Stand-in for the game's Atlas: only the members the sources use.
package unnamed;

public class Atlas {
    public void bind(ResourceLocation p0) {
    }

    public Sprite getSprite(Object p0) {
        return null;
    }
}
