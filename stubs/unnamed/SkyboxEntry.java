// Stand-in for the game's SkyboxEntry: only the members the sources use.
package unnamed;

public class SkyboxEntry {
}
