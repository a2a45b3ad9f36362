// Stand-in for the game's Score: only the members the sources use.
package unnamed;

public class Score {
    public String getName() {
        return null;
    }

    public String getPlayerName() {
        return null;
    }

    public String getScorePoints() {
        return null;
    }

    public void setScore(int amount) {
    }

    public void increaseScore(int amount) {
    }

    public void decreaseScore(int amount) {
    }

    public int getScore() {
        return 0;
    }

    public Objective getObjective() {
        return null;
    }

    public void setLocked(boolean p0) {
    }

    public boolean isReadOnly() {
        return false;
    }

    public void increase(int amount) {
    }

    public void decrease(int amount) {
    }

    public void setUpdated(boolean p0) {
    }
}
