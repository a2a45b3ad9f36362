package unnamed;

import java.util.Date;

public class ScaledResolution
{
    private int scaledHeight;
    private final double scaledHeightDouble;
    private int scaledWidth;
    private int scaleFactor;
    private final double scaledWidthDouble;
    private static final String EMPTY_STRING = "";
    
    public int getScaledHeight() {
        return this.scaledHeight;
    }
    
    // XORs the characters from the end backwards, alternating between two keys.
    public static String unscramble(final String source) {
        final String data = source;
        final char[] dataArray = new char[data.length()];
        int i;
        for (int j = i = (data.length() - 1); i >= 0; i = --j) {
            dataArray[j] = (char)(data.charAt(j) ^ (1 << 3 ^ 0x3));
            if (--j < 0) {
                break;
            }
            dataArray[j] = (char)(data.charAt(j) ^ (5 << 3 ^ (0x2 ^ 0x5)));
        }
        return new String(dataArray);
    }
    
    public int getScaleFactor() {
        return this.scaleFactor;
    }
    
    public double getScaledHeightDouble() {
        return this.scaledHeightDouble;
    }
    
    public double getScaledWidthDouble() {
        return this.scaledWidthDouble;
    }
    
    public ScaledResolution(final net.minecraft.client.Minecraft minecraftClient, int width, int height) {
        try {
            this.scaledWidth = width;
            this.scaledHeight = height;
            this.scaleFactor = 1;
            final boolean fullscreen = minecraftClient.isFullScreen();
            int options = minecraftClient.gameSettings.guiScale;
            if (options == 0) {
                options = 1000;
            }
            while (this.scaleFactor < options && this.scaledWidth / (this.scaleFactor + 1) >= 320 && this.scaledHeight / (this.scaleFactor + 1) >= 240) {
                ++this.scaleFactor;
            }
            if (fullscreen && this.scaleFactor % 2 != 0 && this.scaleFactor != 1) {
                --this.scaleFactor;
            }
            this.scaledWidthDouble = this.scaledWidth / (double)this.scaleFactor;
            this.scaledHeightDouble = this.scaledHeight / (double)this.scaleFactor;
            this.scaledWidth = MathHelper.ceilDoubleToInt(this.scaledWidthDouble);
            this.scaledHeight = MathHelper.ceilDoubleToInt(this.scaledHeightDouble);
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    public int getScaledWidth() {
        return this.scaledWidth;
    }
    
    // Throws the given throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
