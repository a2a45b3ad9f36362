// Stand-in for the game's SoundPanel: only the members the sources use.
package unnamed;

public class SoundPanel {
    public SoundPanel(Screen parent, Object p1) {
    }
}
