// Stand-in for the game's JarFile: only the members the sources use.
package unnamed;

public class JarFile {
    public String getAbsolutePath() {
        return null;
    }
}
