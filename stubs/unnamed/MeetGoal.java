// Stand-in for the game's MeetGoal: only the members the sources use.
package unnamed;

public class MeetGoal {
    public MeetGoal(VillagerEntity p0) {
    }
}
