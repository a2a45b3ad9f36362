// Stand-in for the game's ResourceSettings: only the members the sources use.
package unnamed;

public class ResourceSettings {
    public enum ServerResourceMode {
        ;

        public TextComponent getTranslation() {
            return null;
        }
    }

    public ResourceSettings.ServerResourceMode getMode() {
        return null;
    }

    public void setMode(ResourceSettings.ServerResourceMode p0) {
    }

    public String config;

    public String secondary;
}
