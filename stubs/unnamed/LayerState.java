// Stand-in for the game's LayerState: only the members the sources use.
package unnamed;

public class LayerState extends RenderState {
    public float waveAmount;

    public int waveBase;
}
