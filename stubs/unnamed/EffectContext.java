// Stand-in for the game's EffectContext: only the members the sources use.
package unnamed;

public class EffectContext extends Entity {
    public int minScale;

    public int maxScale;

    public float getTicks() {
        return 0;
    }
}
