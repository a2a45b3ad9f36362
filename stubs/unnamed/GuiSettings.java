// Stand-in for a module that GameSettingsView looks up but the first commit does not hold.
package unnamed;

public class GuiSettings extends Module {
    public Range range;
}
