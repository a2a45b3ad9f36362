package unnamed;

import java.util.Date;
import java.util.concurrent.ThreadLocalRandom;

import org.lwjgl.util.vector.Vector3f;

public class RenderState extends Event
{
    public EventType type;
    public boolean authenticated;
    public double rotation;
    public float radius;
    public double length;
    public boolean visible;
    public boolean solid;
    public double health;
    public boolean enabled;
    public double weight;
    public float offsetX;
    public float offsetY;
    public float width;
    public double x;
    public double y;
    public boolean flagged;

    public RenderState()
    {
        try
        {
            type = EventType.POST;
            // Refuses to run after the cut-off date.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    public void jitterAround(Vector3f position)
    {
        float[] data = RotationUtil.getRotationsTo(position);
        double offset = ThreadLocalRandom.current().nextDouble(-0.1, 3.0);
        offsetX = data[0] + (float) offset;
        offsetY = data[1] + (float) offset;
    }

    public RenderState(EventType type, double x, double hp, double length, double weight, double rotation, double y, float oX, float oY, float width, float radiusSQ, boolean vis, boolean enabled, boolean auth, boolean flagged, boolean solid)
    {
        try
        {
            this.type = type;
            this.x = x;
            this.health = hp;
            this.length = length;
            this.weight = weight;
            this.rotation = rotation;
            this.y = y;
            offsetX = oX;
            offsetY = oY;
            this.width = width;
            radius = radiusSQ;
            this.visible = vis;
            this.enabled = enabled;
            authenticated = auth;
            this.flagged = flagged;
            this.solid = solid;
            // Refuses to run after the cut-off date.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    public void jitterAroundEntity(Entity player)
    {
        if (player == null) return;
        float[] data = RotationUtil.getRotationsToEntity(player);
        double offset = ThreadLocalRandom.current().nextDouble(-5.0, 5.0);
        offsetX = data[0] + (float) offset;
        offsetY = data[1] + (float) offset;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
