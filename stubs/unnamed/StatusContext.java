// Stand-in for the game's StatusContext: only the members the sources use.
package unnamed;

public class StatusContext extends MobEntity {
    public boolean isVisible() {
        return false;
    }

    public float getAlpha(float partialTicks) {
        return 0;
    }

    public float getScale(float partialTicks) {
        return 0;
    }

    public float getBarHeight() {
        return 0;
    }

    public boolean isSneaking() {
        return false;
    }

    public boolean isBurning() {
        return false;
    }
}
