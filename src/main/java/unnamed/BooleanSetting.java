package unnamed;

// A module's on/off setting.
public class BooleanSetting extends Setting {
    public BooleanSetting(String name, String description, boolean enabled) {
        super(name, description, String.valueOf(enabled), new String[] { "true", "false" }, String.valueOf(enabled), null);
        setEnabled(enabled);
    }
}
