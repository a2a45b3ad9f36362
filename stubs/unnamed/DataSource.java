// Stand-in for the game's DataSource: only the members the sources use.
package unnamed;

public class DataSource {
}
