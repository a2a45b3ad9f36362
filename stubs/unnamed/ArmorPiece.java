// Stand-in for the game's ArmorPiece: only the members the sources use.
package unnamed;

public class ArmorPiece {
    public static ArmorPiece of(TagKind p0) {
        return null;
    }
}
