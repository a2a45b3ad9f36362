// Stand-in for the game's _28: only the members the sources use.
package unnamed;

public class _28 extends Player {
    public double _10;

    public double _95;

    public float _24;

    public _3_4 _3_4;

    public NetHandlerPlayClient connection;
}
