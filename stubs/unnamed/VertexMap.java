// Stand-in for the game's VertexMap: only the members the sources use.
package unnamed;

public class VertexMap {
    public static class Constants {
        public static int MIN_X;

        public static int MIN_Y;

        public static int MIN_Z;

        public static int MAX_X;

        public static int MAX_Y;

        public static int MAX_Z;
    }

    public static class VertexInformation {
        public int xIndex;

        public int yIndex;

        public int zIndex;
    }

    public static VertexMap forDirection(Direction side) {
        return null;
    }

    public VertexMap.VertexInformation getVertexInformation(int i2) {
        return null;
    }
}
