// Stand-in for the game's ViewVolume: only the members the sources use.
package unnamed;

public class ViewVolume {
}
