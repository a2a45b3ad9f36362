// Stand-in for the game's SkinEntryData: only the members the sources use.
package unnamed;

public class SkinEntryData {
    public boolean initialized;

    public long elapsed;

    public String status;

    public String statusTooltip;

    public int index;

    public String suffix;

    public String tooltip;

    public String getImageData() {
        return null;
    }

    public void setError(String p0) {
    }

    public String prefix;

    public String name;
}
