// Stand-in for the game's DisplayText: only the members the sources use.
package unnamed;

public class DisplayText {
}
