// Stand-in for the game's ArmorModelBase: only the members the sources use.
package unnamed;

public class ArmorModelBase {
}
