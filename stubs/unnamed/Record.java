// Stand-in for the game's Record: only the members the sources use.
package unnamed;

public class Record {
    public String getValue() {
        return null;
    }

    public Record(Object p0) {
    }
}
