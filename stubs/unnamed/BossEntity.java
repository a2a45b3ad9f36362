// Stand-in for the game's BossEntity: only the members the sources use.
package unnamed;

public interface BossEntity {
}
