package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;

// A feature of the add-on layer that its key toggles; its event methods run while it is enabled.
public class Module extends ListenerBase {
    public String name;
    public String description;
    public int key;
    public int color;
    public Category category;
    public boolean enabled;
    public final List<Object> settings = new ArrayList<>();
    protected final Minecraft mc = Minecraft.getMinecraft();
    protected final Gl gl = new Gl();
    protected final Random random = new Random();

    public Module() {
        this("", 0, 0, Category.COMBAT);
    }

    public Module(String name, int key, int color, Category category) {
        this(name, "", key, color, category);
    }

    public Module(String name, String description, int key, int color, Category category) {
        this.name = name;
        this.description = description;
        this.key = key;
        this.color = color;
        this.category = category;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        if (enabled) {
            onEnable();
        } else {
            onDisable();
        }
    }

    public void toggle() {
        setEnabled(!this.enabled);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    // Binds the module to a key.
    public void initialize(int key) {
        this.key = key;
    }

    public boolean shouldAttack() {
        return this.enabled;
    }

    public enum Category {
        COMBAT, MOVEMENT, PLAYER, RENDER, MISC, ROOT, CAT_CLIENT, PURSUIT
    }
}
