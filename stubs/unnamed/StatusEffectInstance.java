// Stand-in for the game's StatusEffectInstance: only the members the sources use.
package unnamed;

public class StatusEffectInstance {
    public StatusEffectInstance(int primaryEffect, int p1, int amplifier, boolean p3, boolean p4) {
    }

    public StatusEffectInstance(int effectId, int p1) {
    }

    public int getEffectId() {
        return 0;
    }
}
