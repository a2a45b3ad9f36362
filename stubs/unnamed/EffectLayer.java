// Stand-in for the game's EffectLayer: only the members the sources use.
package unnamed;

public class EffectLayer {
}
