// Stand-in for the game's FacingSelector: only the members the sources use.
package unnamed;

public class FacingSelector {
}
