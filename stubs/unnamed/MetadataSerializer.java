// Stand-in for the game's MetadataSerializer: only the members the sources use.
package unnamed;

public class MetadataSerializer {
}
