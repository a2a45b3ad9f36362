// Stand-in for the game's IAttribute: only the members the sources use.
package unnamed;

public class IAttribute {
}
