// Stand-in for the game's TagStream: only the members the sources use.
package unnamed;

public class TagStream {
    public Tag readTag() {
        return null;
    }

    public void writeTag(Tag tag) {
    }
}
