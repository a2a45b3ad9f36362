// Stand-in for the game's AbstractValue: only the members the sources use.
package unnamed;

public class AbstractValue {
}
