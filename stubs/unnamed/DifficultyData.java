// Stand-in for the game's DifficultyData: only the members the sources use.
package unnamed;

public class DifficultyData {
}
