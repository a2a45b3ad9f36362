/*
 * Draws a small player figure from per-part textures with immediate-mode OpenGL. Until textures
 * are loaded, it draws filled rectangles instead. load extracts a texture for each HeadPart from
 * one image and sets ready. render scales a layout 32 units wide to the requested width and draws
 * each part at fixed offsets through drawPartRegion. A static XOR string decoder is also provided.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.lwjgl.opengl.GL11;

public class PlayerHeadRenderer {
    private static final double RATIO = 32D;
    private Map<HeadPart, PartTexture> textures = new HashMap<>();
    private boolean ready;

    public PlayerHeadRenderer() {
        // Refuses to be constructed after a fixed date.
        try {
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void drawPart(HeadPart part, int x, int y) {
        drawPartRegion(part, x, y, part.getWidth(), part.getHeight());
    }

    public boolean isReady() {
        return ready;
    }

    // Characters are XORed with two alternating keys, walking from the last one backwards.
    public static String decodeXor(String encoded) {
        int length = encoded.length();
        char[] chars = new char[length];
        // With length 5, indices 4, 2 and 0 use 60 and indices 3 and 1 use 102; with an even
        // length, index 0 uses 102.
        for (int i = length - 1; i >= 0; i -= 2) {
            chars[i] = (char) (encoded.charAt(i) ^ 60);
            // Stops when the length is odd, because the pair has no lower partner.
            if (i - 1 < 0) {
                break;
            }
            chars[i - 1] = (char) (encoded.charAt(i - 1) ^ 102);
        }
        return new String(chars);
    }

    public void render(double x, double y, double width) {
        // Width 64 gives scale 2. The hat is drawn after the head so it overlays it, and the
        // push/pop pair restores the caller's matrix.
        double scale = width / 32D;

        GL11.glPushMatrix();
        GL11.glTranslated(x, y, 0.0D);
        GL11.glScaled(scale, scale, 1.0D);

        drawPart(HeadPart.HEAD, 4, 0);
        drawPart(HeadPart.HAT, 4, 0);
        drawPart(HeadPart.BODY, 0, 8);

        drawPart(HeadPart.RIGHT_ARM, 12, 8);
        drawPart(HeadPart.LEFT_ARM, 4, 8);
        drawPart(HeadPart.RIGHT_LEG, 8, 20);
        drawPart(HeadPart.LEFT_LEG, 4, 20);

        GL11.glPopMatrix();
    }

    public void drawPartRegion(HeadPart part, int x, int y, int width, int height) {
        if (ready) {

            GL11.glColor3d(1.0D, 1.0D, 1.0D);
            PartTexture partTex = (PartTexture) textures.get(part);
            PartRenderer.TEXTURED.draw(partTex, x, y, width, height);
        } else if (part != HeadPart.HAT) {
            Gui.drawRect(x, y, x + width, y + height, 5263440);
        }
    }

    public void load(BufferedImage texture, String model) {
        // Entries are overwritten rather than cleared, and ready becomes true only after every
        // part is stored.
        for (HeadPart p : HeadPart.values()) {
            textures.put(p, p.extract(texture, model));
        }
        ready = true;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
