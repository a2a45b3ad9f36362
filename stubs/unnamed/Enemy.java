// Stand-in for the game's Enemy: only the members the sources use.
package unnamed;

public interface Enemy {
}
