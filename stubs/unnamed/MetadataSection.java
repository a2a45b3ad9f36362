// Stand-in for the game's MetadataSection: only the members the sources use.
package unnamed;

public class MetadataSection {
}
