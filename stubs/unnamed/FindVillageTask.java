// Stand-in for the game's FindVillageTask: only the members the sources use.
package unnamed;

public class FindVillageTask {
    public FindVillageTask(VillagerEntity p0, double p1) {
    }
}
