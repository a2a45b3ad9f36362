// Stand-in for the game's TranslatableComponent: only the members the sources use.
package unnamed;

public class TranslatableComponent extends RenderLayer {
    public TranslatableComponent(String p0) {
    }
}
