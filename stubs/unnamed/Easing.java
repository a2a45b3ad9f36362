// Stand-in for the game's Easing: only the members the sources use.
package unnamed;

public class Easing {
    public Easing(RenderRegistry x, ModelBase y, float z) {
    }

    public float evaluate(Curve x, float v) {
        return 0;
    }

    public NamedResource get(RenderContext curve) {
        return null;
    }
}
