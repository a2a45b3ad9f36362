// Stand-in for the game's ArmorStack: only the members the sources use.
package unnamed;

public class ArmorStack {
}
