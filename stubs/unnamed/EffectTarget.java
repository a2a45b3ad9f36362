// Stand-in for the game's EffectTarget: only the members the sources use.
package unnamed;

public class EffectTarget extends BaseEntity {
}
