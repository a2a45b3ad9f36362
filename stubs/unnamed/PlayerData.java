// Stand-in for the game's PlayerData: only the members the sources use.
package unnamed;

import java.io.File;

public class PlayerData extends WorldWriter {
    public PlayerData(NbtTag player) {
    }

    public PlayerData(File saveDir, String name, boolean flag) {
    }

    public Object getHeight() {
        return null;
    }

    public Object getWidth() {
        return null;
    }

    public Object getZ() {
        return null;
    }

    public Object getY() {
        return null;
    }

    public Object getX() {
        return null;
    }
}
