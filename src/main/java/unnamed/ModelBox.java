/*
 * Describes a textured cuboid and draws it as a set of flat quads, each face submitted to the
 * renderer as its own batch. The constructor turns the pixel offset and pixel size in the model's
 * texture into UV bounds, render applies the model's mirror flags and the scaled position, and
 * drawBox emits the geometry. drawBox lays the side faces out as one slice per texture column or
 * row, so each slice samples a single texel line of the texture instead of stretching it.
 */
package unnamed;

import java.util.Date;

public class ModelBox {
    private int textureV;
    private int segmentsU;
    private int segmentsV;
    private float minV;
    private float minU;
    private int textureU;
    private float maxV;
    private float inflate;
    private float maxU;
    private float posY;
    private float posZ;
    private float posX;
    /**
     * Supplies both the mirror flags read on each render and the texture size used to turn pixel
     * coordinates into UV bounds.
     */
    private Model model;
    /**
     * Depth of the box in model units before scaling; the constructor fills it from segmentsZ.
     */
    private int thickness;

    /**
     * Moves to the box's scaled position, draws, then applies the opposite translation so the
     * renderer's transform is left as it was for the next box.
     */
    public void render(Renderer renderer, float scale) {
        GlState.translate(posX * scale, posY * scale, posZ * scale);
        float uMin = minU;
        float uMax = maxU;
        float vMin = minV;
        float vMax = maxV;

        // Swapping the endpoints reverses the texture along that axis without changing the stored
        // bounds, so mirroring can be switched off again on a later frame.
        if (model.mirrorU) {
            uMin = maxU;
            uMax = minU;
        }
        if (model.mirrorV) {
            vMin = maxV;
            vMax = minV;
        }

        drawBox(renderer, uMin, vMin, uMax, vMax, segmentsU, segmentsV, thickness * scale, model.textureWidth, model.textureHeight);
        GlState.translate(-posX * scale, -posY * scale, -posZ * scale);
    }

    /**
     * Builds six batches: front and back at z 0 and z depth, then one thin quad per column on the
     * -X and +X sides and one per row on the +Y and -Y sides; width and height are slice counts,
     * so a count of zero gives side batches with no vertices.
     */
    public static void drawBox(Renderer renderer, float minU, float minV, float maxU, float maxV, int width, int height, float depth, float texWidth, float texHeight) {
        // Keeps a tiny thickness so the front and back quads never lie in the same plane.
        if (depth < 6.25E-4F) {
            depth = 6.25E-4F;
        }

        float uLength = maxU - minU;
        float vLength = maxV - minV;
        // Converts the UV span back to pixels and divides by 16, e.g. a span of 0.25 on a 64-wide
        // texture gives 0.25 * 4 = 1.0 unit of width.
        double widthSize = MathUtil.absFloat(uLength) * (texWidth / 16.0F);
        double heightSize = MathUtil.absFloat(vLength) * (texHeight / 16.0F);
        VertexBuilder builder = renderer.getBuilder();

        builder.begin();
        builder.normal(0.0F, 0.0F, -1.0F);
        builder.vertex(0.0, 0.0, 0.0, minU, minV);
        builder.vertex(widthSize, 0.0, 0.0, maxU, minV);
        builder.vertex(widthSize, heightSize, 0.0, maxU, maxV);
        builder.vertex(0.0, heightSize, 0.0, minU, maxV);
        renderer.draw();

        // The back face lists its corners in reverse order from the front, so its winding agrees
        // with the +Z normal.
        builder.begin();
        builder.normal(0.0F, 0.0F, 1.0F);
        builder.vertex(0.0, heightSize, depth, minU, maxV);
        builder.vertex(widthSize, heightSize, depth, maxU, maxV);
        builder.vertex(widthSize, 0.0, depth, maxU, minV);
        builder.vertex(0.0, 0.0, depth, minU, minV);
        renderer.draw();

        // Half of one slice's share of the UV span, so each slice samples the centre of its texel
        // column, e.g. width 4 samples U at 1/8, 3/8, 5/8 and 7/8 of the span.
        float uniformU = 0.5f * uLength / width;
        float uniformV = 0.5f * vLength / height;
        builder.begin();
        builder.normal(-1.0F, 0.0F, 0.0F);
        // The -X slices sit at the left edge of each column, 0 through (width-1)/width of
        // widthSize.
        for (int i = 0; i < width; ++i) {
            float f10 = (float) i / (float) width;
            float v = minU + uLength * f10 + uniformU;
            builder.vertex(f10 * widthSize, 0.0, depth, v, minV);
            builder.vertex(f10 * widthSize, 0.0, 0.0, v, minV);
            builder.vertex(f10 * widthSize, heightSize, 0.0, v, maxV);
            builder.vertex(f10 * widthSize, heightSize, depth, v, maxV);
        }
        renderer.draw();

        builder.begin();
        builder.normal(1.0F, 0.0F, 0.0F);
        for (int i = 0; i < width; ++i) {
            float f10 = (float) i / (float) width;
            float v = minU + uLength * f10 + uniformU;
            // The +X slices sit at each column's right edge, 1/width through 1, so together with
            // the -X slices every column is closed on both sides.
            float u = f10 + 1.0f / (float) width;
            builder.vertex(u * widthSize, heightSize, depth, v, maxV);
            builder.vertex(u * widthSize, heightSize, 0.0, v, maxV);
            builder.vertex(u * widthSize, 0.0, 0.0, v, minV);
            builder.vertex(u * widthSize, 0.0, depth, v, minV);
        }
        renderer.draw();

        builder.begin();
        builder.normal(0.0F, 1.0F, 0.0F);
        for (int i = 0; i < height; ++i) {
            float f10 = (float) i / (float) height;
            float v = minV + vLength * f10 + uniformV;
            // Rows mirror the column logic: +Y slices at each row's upper boundary, -Y slices
            // below at its lower one.
            float u = f10 + 1.0f / (float) height;
            builder.vertex(0.0, u * heightSize, 0.0, minU, v);
            builder.vertex(widthSize, u * heightSize, 0.0, maxU, v);
            builder.vertex(widthSize, u * heightSize, depth, maxU, v);
            builder.vertex(0.0, u * heightSize, depth, minU, v);
        }
        renderer.draw();

        builder.begin();
        builder.normal(0.0F, -1.0F, 0.0F);
        for (int i = 0; i < height; ++i) {
            float f10 = (float) i / (float) height;
            float v = minV + vLength * f10 + uniformV;
            builder.vertex(widthSize, f10 * heightSize, 0.0, maxU, v);
            builder.vertex(0.0, f10 * heightSize, 0.0, minU, v);
            builder.vertex(0.0, f10 * heightSize, depth, minU, v);
            builder.vertex(widthSize, f10 * heightSize, depth, maxU, v);
        }
        renderer.draw();
    }

    public ModelBox(Model model, int textureU, int textureV, float posX, float posY, float posZ, int segmentsU, int segmentsV, int segmentsZ, float inflate) {
        this.textureV = 0;
        this.posX = 0.0F;
        this.posY = 0.0F;
        this.posZ = 0.0F;
        this.segmentsU = 0;
        this.segmentsV = 0;
        thickness = 0;
        this.inflate = 0.0F;
        minU = 0.0F;
        minV = 0.0F;
        maxU = 0.0F;
        maxV = 0.0F;
        this.model = model;
        this.textureU = textureU;
        this.textureV = textureV;
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
        this.segmentsU = segmentsU;
        this.segmentsV = segmentsV;
        this.thickness = segmentsZ;
        this.inflate = inflate;
        // UV bounds are the pixel rectangle divided by the texture size, with segmentsU and
        // segmentsV acting as the rectangle's width and height in pixels.
        minU = textureU / model.textureWidth;
        minV = textureV / model.textureHeight;
        maxU = (textureU + segmentsU) / model.textureWidth;
        maxV = (textureV + segmentsV) / model.textureHeight;

        // Refuses to run after a fixed expiry date.
        if (new Date().after(new Date(1527541200372L))) throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
    }

    // XORs the characters from the end with two alternating keys.
    public static String decodeString(String encoded) {
        int unusedKey = (2 ^ 5) << 3;
        int length = encoded.length();
        char[] b = new char[length];
        int evenKey = 4 << 3 ^ (3 ^ 5);
        int i;
        int cursor = i = length - 1;
        int oddKey = 3 << 3 ^ (3 ^ 5);

        // Walks from the last character backwards, giving the last character oddKey, the one
        // before it evenKey, and alternating from there; the break handles odd lengths, and an
        // empty string skips the loop and returns an empty result.
        for (; cursor >= 0; cursor = i) {
            int index = i;
            char c = encoded.charAt(index);
            i--;
            b[index] = (char) (c ^ oddKey);

            if (i < 0) {
                break;
            }

            int index2 = i;
            i--;
            b[index2] = (char) (encoded.charAt(index2) ^ evenKey);
        }

        return new String(b);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
