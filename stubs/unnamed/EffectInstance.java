// Stand-in for the game's EffectInstance: only the members the sources use.
package unnamed;

public class EffectInstance {
}
