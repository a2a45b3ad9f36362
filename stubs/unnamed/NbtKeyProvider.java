// Stand-in for the game's NbtKeyProvider: only the members the sources use.
package unnamed;

public class NbtKeyProvider {
    public static String decrypt(String p0) {
        return p0;
    }
}
