// Stand-in for the game's Extra: only the members the sources use.
package unnamed;

public class Extra {
    public void setValue(ChatFormatting p0) {
    }
}
