// Stand-in for the game's EffectKey: only the members the sources use.
package unnamed;

public class EffectKey {
    public EffectKey(String s) {
    }
}
