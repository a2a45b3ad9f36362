// Stand-in for the game's SkinLocation: only the members the sources use.
package unnamed;

public class SkinLocation {
}
