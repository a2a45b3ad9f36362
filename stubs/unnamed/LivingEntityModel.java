// Stand-in for the game's LivingEntityModel: only the members the sources use.
package unnamed;

public interface LivingEntityModel {
}
