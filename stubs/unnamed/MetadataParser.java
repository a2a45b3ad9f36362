// Stand-in for the game's MetadataParser: only the members the sources use.
package unnamed;

import java.io.FileInputStream;

public class MetadataParser {
    public static MetadataSection parseMetadata(MetadataSerializer serializer, FileInputStream p1, String name) {
        return null;
    }
}
