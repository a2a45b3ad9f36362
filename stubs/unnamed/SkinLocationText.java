// Stand-in for the game's SkinLocationText: only the members the sources use.
package unnamed;

public class SkinLocationText extends SkinLocation {
    public SkinLocationText(String p0) {
    }
}
