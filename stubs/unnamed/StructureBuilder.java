// Stand-in for the game's StructureBuilder: only the members the sources use.
package unnamed;

public class StructureBuilder {

    public void setTag(String p0, int p1) {
    }
}
