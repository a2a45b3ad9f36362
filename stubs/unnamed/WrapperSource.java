// Stand-in for the game's WrapperSource: only the members the sources use.
package unnamed;

public class WrapperSource {
}
