// Stand-in for the game's SlimeCoreBase: only the members the sources use.
package unnamed;

public class SlimeCoreBase extends EntityBase {
    public float getPartialSize(float partialTicks) {
        return 0;
    }

    public float getPartialOffset(float partialTicks) {
        return 0;
    }
}
