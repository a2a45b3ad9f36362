/*
 * Defines a widget that draws nothing and is not solid. Every constructor first runs the
 * no-argument one for the default setup, and some then set position and size fields. Hovering is a
 * strict square test on xPosition, yPosition and size.
 */
package unnamed;

import java.util.Date;

public class Widget extends BaseWidget
{
    private static final String EMPTY_LABEL = "";

    public Widget()
    {
        super(WidgetDefaults.DEFAULT_SIZE);

        try
        {
            this.initDefaults();
            this.setStrength(6000001.0F);
            this.applySettings();
            this.DEFAULT = true;
            // Refuses to work after the built-in expiry date.
            Date expiry = new Date(1527541200372L);

            if (new Date().after(expiry))
            {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public Widget(Screen parent, int id, int x, int y)
    {
        this();
    }

    /**
     * Sets the fields isHovered reads, with size four units less than Panel.ROW_HEIGHT.
     */
    public Widget(float x, float y, Length width, Offset height)
    {
        this();
        this.xPosition = x;
        this.yPosition = y;
        this.size = Panel.ROW_HEIGHT - 4.0F;
    }

    public Widget(int id, int x, int y, int width, int height, String text)
    {
        this();
    }

    public Widget(int id, int x, int y, String text)
    {
        this();
    }

    public Widget(float x, float y, WidgetParent parent, WidgetOwner owner)
    {
        this(x, y);
    }

    /**
     * Sets xPos, yPos, width and widgetHeight, which differ from the fields isHovered checks.
     */
    public Widget(float x, float y)
    {
        this();
        this.xPos = x;
        this.yPos = y;
        this.width = Panel.WIDTH;
        this.widgetHeight = Panel.ROW_HEIGHT;
    }

    @Override
    public boolean isHovered(int mouseX, int mouseY)
    {
        // Edges are excluded: with xPosition 10 and size 12, mouseX 11 through 21 hits while 10
        // and 22 miss, and the same holds vertically. The int mouse values are widened to float
        // for the comparison.
        return mouseX > this.xPosition && mouseX < this.xPosition + this.size && mouseY > this.yPosition && mouseY < this.yPosition + this.size;
    }

    @Override
    public int getDrawMode()
    {
        return -1;
    }

    @Override
    public float getBrightness()
    {
        return 1.0F;
    }

    @Override
    public void draw(Canvas canvas, Batch batch, Layer layer, float xOffset, int yOffset) {}

    @Override
    public boolean isSolid()
    {
        return false;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The erased cast never fails, so the original throwable leaves unwrapped.
        throw (T) thrown;
    }
}
