// Stand-in for the game's JsonSection: only the members the sources use.
package unnamed;

public class JsonSection {
}
