package unnamed;

// A module's row in a node of the tab menu; Enter toggles the module while the row is selected.
public class MenuEntry {
    private static final int KEY_RETURN = 28;
    public final MenuNode parent;
    public final Module module;
    public final int index;
    public boolean selected;
    public boolean editing;
    public float height = 12.0F;
    public float x;
    public float y;

    public MenuEntry(MenuNode parent, Module module, int index) {
        this.parent = parent;
        this.module = module;
        this.index = index;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void handleKey(InputEvent event) {
        if (this.selected && event.getKeyCode() == KEY_RETURN) {
            this.module.toggle();
        }
    }

    public void render(RenderEvent event) {
        if (this.selected) {
            DrawUtils.drawBorderedRectWH(this.x, this.y, this.parent.panel.width, this.height, -1255791066, -16777216, 1.0);
        }
        int color = this.module.enabled ? this.parent.panel.color.getRGB() : -1;
        Client.getInstance().fontRenderer.drawString(this.module.name, this.x + 2.0F, this.y + 2.0F, color);
    }
}
