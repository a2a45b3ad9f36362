// Stand-in for the game's ModelSizeInfo: only the members the sources use.
package unnamed;

public class ModelSizeInfo {
    public int width;

    public int height;
}
