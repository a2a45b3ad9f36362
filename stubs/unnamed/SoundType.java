// Stand-in for the game's SoundType: only the members the sources use.
package unnamed;

public class SoundType {
}
