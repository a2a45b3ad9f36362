// Stand-in for the game's EffectState: only the members the sources use.
package unnamed;

public class EffectState {
    public EffectState(String p0) {
    }
}
