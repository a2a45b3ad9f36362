// Stand-in for the game's VillagerEntityOther: only the members the sources use.
package unnamed;

public class VillagerEntityOther {
}
