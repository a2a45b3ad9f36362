// Stand-in for the game's DataManager: only the members the sources use.
package unnamed;

public class DataManager {
    public void write(String p0, DataStorage storage) {
    }

    public void register(int p0, int p1) {
    }

    public int get(int p0) {
        return 0;
    }

    public void set(int p0, int p1) {
    }

    public void set(int p0, byte p1) {
    }

    public void register(int p0, short p1) {
    }

    public void register(int p0, byte p1) {
    }

    public int getShort(int p0) {
        return 0;
    }

    public void set(int p0, short p1) {
    }

    public int getByte(int p0) {
        return 0;
    }

    public Object read(Class<DataStorage> p0, String p1) {
        return null;
    }
}
