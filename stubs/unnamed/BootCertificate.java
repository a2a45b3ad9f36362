// Stand-in for the game's BootCertificate: only the members the sources use.
package unnamed;

public class BootCertificate {
    public PackManager packManager;

    public PackResources getPackRepository() {
        return null;
    }

    public void reloadResources() {
    }

    public void displayScreen(ScreenBase parentScreen) {
    }
}
