// Stand-in for the game's DataSet: only the members the sources use.
package unnamed;

public class DataSet {
}
