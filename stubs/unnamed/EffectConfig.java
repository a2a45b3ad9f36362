// Stand-in for the game's EffectConfig: only the members the sources use.
package unnamed;

public class EffectConfig {
}
