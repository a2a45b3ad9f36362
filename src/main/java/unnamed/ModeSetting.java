package unnamed;

// A module's setting that takes one of its modes.
public class ModeSetting extends Setting {
    public ModeSetting(String name, String description, String mode, String[] modes) {
        super(name, description, mode, modes, mode, null);
    }
}
