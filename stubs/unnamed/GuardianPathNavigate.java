// Stand-in for the game's GuardianPathNavigate: only the members the sources use.
package unnamed;

public class GuardianPathNavigate extends PathNavigate {
    public GuardianPathNavigate(Guardian p0, World worldIn) {
    }
}
