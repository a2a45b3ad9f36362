// Stand-in for the game's Document: only the members the sources use.
package unnamed;

public class Document {
    public Record getRecord() {
        return null;
    }
}
