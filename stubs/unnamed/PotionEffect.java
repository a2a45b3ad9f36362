// Stand-in for the game's PotionEffect: only the members the sources use.
package unnamed;

public class PotionEffect {
    public PotionEffect(int effectId, int p1, int amplifier) {
    }

    public int getPotionId() {
        return 0;
    }

    public int getAmplifier() {
        return 0;
    }

    public void setScaled(boolean p0) {
    }

    public boolean isValid() {
        return false;
    }

    public int variantIndex() {
        return 0;
    }

    public int count() {
        return 0;
    }

    public boolean isReady() {
        return false;
    }
}
