// Stand-in for the game's Components: only the members the sources use.
package unnamed;

import java.util.Iterator;

public class Components {
    public boolean isEmpty() {
        return false;
    }

    public void add(FeaturePieces.SwampHut hut) {
    }

    public void add(FeaturePieces.DesertPyramid pyramid) {
    }

    public void add(FeaturePieces.JunglePyramid pyramid) {
    }

    public Iterator iterator() {
        return null;
    }

    public void add(VillagePieces.Village startPiece) {
    }

    public Object getFirst() {
        return null;
    }

    public Object get(int p0) {
        return null;
    }
}
