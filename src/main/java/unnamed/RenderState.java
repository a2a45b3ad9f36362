package unnamed;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.Date;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.client.GameContext;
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
    public float partialTick;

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

    public static boolean shadersEnabled;
    public static boolean busy;
    public static boolean drawn;
    public static boolean isRendering;
    public static boolean mipmapEnabled;
    public static boolean stageSevenMarked;
    public static int displayWidth;
    public static int height;
    public static int clipX;
    public static int y2;
    public static int copyLevel;
    public static int dirtyIndex;
    public static int attribPos;
    public static int attribColor;
    public static int attribUv;
    public static int texUnits;
    public static int msaaSamples;
    public static int passCounter;
    public static int passReset;
    public static int savedMode;
    public static int passFramebuffer;
    public static int defaultFbo;
    public static int[] dirtyFlags = new int[32];
    public static boolean[] mipmapMask = new boolean[2];
    public static boolean[] nearestMask = new boolean[2];
    public static boolean[] msaaMask = new boolean[2];
    public static boolean[] linearMask = new boolean[2];
    public static IntBuffer drawBuffer;
    public static IntBuffer colorTextures;
    public static IntBuffer msaaTextures;
    public static GameContext currentContext;
    public static Object currentTarget;

    public static void setStage(int stage)
    {
    }

    public static void checkpoint(String location)
    {
    }

    public static void flush(int index)
    {
    }

    public static void flush()
    {
    }

    public static void beginPass()
    {
    }

    public static void applyState()
    {
    }

    public static void finishPass()
    {
    }

    public static void preparePass(float partialTicks)
    {
    }

    public static void setDrawTarget(String name)
    {
    }

    public static void prepare()
    {
    }

    public static void flushDirty()
    {
    }

    public static void enableBlend()
    {
        GlStateManager.enableBlend();
    }

    public static void disableBlend()
    {
        GlStateManager.disableBlend();
    }

    public static void blendFunc(int source, int dest)
    {
        GlStateManager.blendFunc(source, dest);
    }

    public static void enableLighting()
    {
        GlStateManager.enableLighting();
    }

    public static void disableLighting()
    {
        GlStateManager.disableLighting();
    }

    public static void bindTexture()
    {
    }

    public static void blendFunc(int source, int dest, int sourceAlpha, int destAlpha)
    {
        GlStateManager.blendFunc(source, dest, sourceAlpha, destAlpha);
    }

    public static void color(float red, float green, float blue, float alpha)
    {
        GlStateManager.color(red, green, blue, alpha);
    }

    public static void disableRescale()
    {
        GlStateManager.disableRescaleNormal();
    }

    public static void pushMatrix()
    {
        GlStateManager.pushMatrix();
    }

    public static void popMatrix()
    {
        GlStateManager.popMatrix();
    }

    public static void translate(float x, float y, float z)
    {
        GlStateManager.translate(x, y, z);
    }

    public static void rotate(float angle, float x, float y, float z)
    {
        GlStateManager.rotate(angle, x, y, z);
    }

    public static void scale(float x, float y, float z)
    {
        GlStateManager.scale(x, y, z);
    }

    public static void matrixMode(int mode)
    {
        GlStateManager.matrixMode(mode);
    }

    public static void loadIdentity()
    {
        GlStateManager.loadIdentity();
    }

    public static void pushState()
    {
    }

    public static void popState()
    {
    }

    public static void resetState()
    {
    }

    public static void endDraw()
    {
    }

    public static void finishDraw()
    {
    }

    public static void enableTexGen(TexGen coord, int mode)
    {
    }

    public static void disableTexGen(TexGen coord)
    {
    }

    public static void texGenParam(TexGen coord, int name, FloatBuffer params)
    {
    }

    public static void clearTexGen(TexGen coord)
    {
    }

    public static boolean isNormalsEnabled()
    {
        return false;
    }

    public static void setSunAngle(int angle)
    {
    }

    public ResourceLocation getTexture()
    {
        return null;
    }

    public boolean isSneaking()
    {
        return false;
    }

    public static boolean isReady()
    {
        return false;
    }

    public static void warn(String message)
    {
    }

    public enum TexGen
    {
        AXIS_X, AXIS_Y, AXIS_Z, AXIS_W
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
