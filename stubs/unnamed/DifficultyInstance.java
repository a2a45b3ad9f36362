// Stand-in for the game's DifficultyInstance: only the members the sources use.
package unnamed;

public class DifficultyInstance {
    public float getClampedAdditionalDifficulty() {
        return 0;
    }
}
