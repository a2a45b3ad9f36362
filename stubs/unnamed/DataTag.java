// Stand-in for the game's DataTag: only the members the sources use.
package unnamed;

public class DataTag {
    public void setBoolean(String p0, boolean paused) {
    }

    public boolean getBoolean(String p0) {
        return false;
    }

    public void setLong(String p0, long createdAt) {
    }

    public void setString(String p0, String label) {
    }

    public void setInt(String p0, int score) {
    }

    public void setDouble(String p0, double multiplier) {
    }

    public void setDouble(String p0, int retries) {
    }

    public void setByte(String p0, byte p1) {
    }

    public void setTag(String p0, DataTag a1) {
    }

    public long getLong(String p0) {
        return 0;
    }

    public boolean hasKey(String p0, int p1) {
        return false;
    }

    public String getString(String p0) {
        return null;
    }

    public int getInt(String p0) {
        return 0;
    }

    public DataTag getTag(String p0) {
        return null;
    }

    public double getDouble(String p0) {
        return 0;
    }

    public Object getByte(String p0) {
        return null;
    }
}
