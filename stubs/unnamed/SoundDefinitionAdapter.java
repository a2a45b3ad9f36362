// Stand-in for the game's SoundDefinitionAdapter: only the members the sources use.
package unnamed;

public class SoundDefinitionAdapter {
}
