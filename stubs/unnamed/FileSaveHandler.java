// Stand-in for the game's FileSaveHandler: only the members the sources use.
package unnamed;

import java.io.File;

public class FileSaveHandler extends SaveHandler {
    public FileSaveHandler(File p0, String name, boolean alt) {
    }
}
