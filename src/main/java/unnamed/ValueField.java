package unnamed;

import java.awt.Color;

// A bar of hues: a click on it picks the colour that the field gives.
public class ValueField {
    private final float width;
    private final float height;
    private float x;
    private float y;
    public Color color = Color.WHITE;

    public ValueField(float width, float height) {
        this.width = width;
        this.height = height;
    }

    // Starts from the colour of these red, green and blue values.
    public void init(int red, int green, int blue) {
        this.color = new Color(red, green, blue);
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void draw(int mouseX, int mouseY) {
        for (int i = 0; i < this.width; i++) {
            Gui.drawRect(this.x + i, this.y, this.x + i + 1, this.y + this.height, Color.HSBtoRGB(i / this.width, 1.0F, 1.0F));
        }
        float hue = Color.RGBtoHSB(this.color.getRed(), this.color.getGreen(), this.color.getBlue(), null)[0] * this.width;
        Gui.drawRect(this.x + hue, this.y, this.x + hue + 1, this.y + this.height, Color.BLACK.getRGB());
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
        if (mouseX >= this.x && mouseX < this.x + this.width && mouseY >= this.y && mouseY < this.y + this.height) {
            this.color = Color.getHSBColor((mouseX - this.x) / this.width, 1.0F, 1.0F);
        }
    }
}
