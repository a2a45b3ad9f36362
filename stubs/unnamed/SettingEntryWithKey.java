// Stand-in for the game's SettingEntryWithKey: only the members the sources use.
package unnamed;

public class SettingEntryWithKey extends GuiButton {
    public SettingKey getKey() {
        return null;
    }

    public void refresh() {
    }

    public SettingEntryWithKey(SettingKey key, int p1, int p2, int n, int n2) {
    }
}
