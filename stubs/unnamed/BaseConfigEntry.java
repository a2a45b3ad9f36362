// Stand-in for the game's BaseConfigEntry: only the members the sources use.
package unnamed;

import com.google.common.base.Predicate;

public class BaseConfigEntry {
    public BaseConfigEntry(ConfigGui gui, Class<?> configClass, int p2, boolean showDescriptionMessage, boolean p4, Predicate callback) {
    }

    public boolean isAvailable() {
        return false;
    }

    public void flush() {
    }

    public String getName() {
        return null;
    }

    public void setIndex(int j) {
    }

    public static int parseMode(String p0) {
        return 0;
    }

    public void setRect4i(int p0, int p1, int p2, int p3) {
    }

    public void setRectf(float p0, float p1, float p2, float p3) {
    }

    public void setRect(float[] points) {
    }

    public Object getParent() {
        return null;
    }
}
