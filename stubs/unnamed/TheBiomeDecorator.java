// Stand-in for the game's TheBiomeDecorator: only the members the sources use.
package unnamed;

public class TheBiomeDecorator {
    public int treesPerChunk;

    public int flowersPerChunk;

    public int mushroomsPerChunk;

    public int grassPerChunk;
}
