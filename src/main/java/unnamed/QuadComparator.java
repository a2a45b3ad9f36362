package unnamed;

import java.nio.FloatBuffer;
import java.util.Comparator;
import java.util.Date;

public class QuadComparator
implements Comparator<Integer> {
    private float zOffset;
    private int stride;
    private float xOffset;
    private FloatBuffer buffer;
    private float yOffset;

    public QuadComparator(FloatBuffer buffer, float xOffset, float yOffset, float zOffset, int stride) {
        try {
            this.buffer = buffer;
            this.xOffset = xOffset;
            this.yOffset = yOffset;
            this.zOffset = zOffset;
            this.stride = stride;
            // Refuses to work after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable throwable) {
            throw QuadComparator.rethrow(throwable);
        }
    }

    public int compareQuads(Integer o1, Integer o2) {
        float quad1x1 = this.buffer.get(o1) - this.xOffset;
        float quad1y1 = this.buffer.get(o1 + 1) - this.yOffset;
        float quad1z1 = this.buffer.get(o1 + 2) - this.zOffset;
        float quad1x2 = this.buffer.get(o1 + this.stride) - this.xOffset;
        float quad1y2 = this.buffer.get(o1 + this.stride + 1) - this.yOffset;
        float quad1z2 = this.buffer.get(o1 + this.stride + 2) - this.zOffset;
        float quad1x3 = this.buffer.get(o1 + this.stride * 2) - this.xOffset;
        float quad1y3 = this.buffer.get(o1 + this.stride * 2 + 1) - this.yOffset;
        float quad1z3 = this.buffer.get(o1 + this.stride * 2 + 2) - this.zOffset;
        float quad1x4 = this.buffer.get(o1 + this.stride * 3) - this.xOffset;
        float quad1y4 = this.buffer.get(o1 + this.stride * 3 + 1) - this.yOffset;
        float quad1z4 = this.buffer.get(o1 + this.stride * 3 + 2) - this.zOffset;
        float quad2x1 = this.buffer.get(o2) - this.xOffset;
        float quad2y1 = this.buffer.get(o2 + 1) - this.yOffset;
        float quad2z1 = this.buffer.get(o2 + 2) - this.zOffset;
        float quad2x2 = this.buffer.get(o2 + this.stride) - this.xOffset;
        float quad2y2 = this.buffer.get(o2 + this.stride + 1) - this.yOffset;
        float quad2z2 = this.buffer.get(o2 + this.stride + 2) - this.zOffset;
        float quad2x3 = this.buffer.get(o2 + this.stride * 2) - this.xOffset;
        float quad2y3 = this.buffer.get(o2 + this.stride * 2 + 1) - this.yOffset;
        float quad2z3 = this.buffer.get(o2 + this.stride * 2 + 2) - this.zOffset;
        float quad2x4 = this.buffer.get(o2 + this.stride * 3) - this.xOffset;
        float quad2y4 = this.buffer.get(o2 + this.stride * 3 + 1) - this.yOffset;
        float quad2z4 = this.buffer.get(o2 + this.stride * 3 + 2) - this.zOffset;
        float quad1xD = (quad1x1 + quad1x2 + quad1x3 + quad1x4) * 0.25f;
        float quad1yD = (quad1y1 + quad1y2 + quad1y3 + quad1y4) * 0.25f;
        float quad1zD = (quad1z1 + quad1z2 + quad1z3 + quad1z4) * 0.25f;
        float quad2xD = (quad2x1 + quad2x2 + quad2x3 + quad2x4) * 0.25f;
        float quad2yD = (quad2y1 + quad2y2 + quad2y3 + quad2y4) * 0.25f;
        float quad2zD = (quad2z1 + quad2z2 + quad2z3 + quad2z4) * 0.25f;
        return Float.compare(quad2xD * quad2xD + quad2yD * quad2yD + quad2zD * quad2zD, quad1xD * quad1xD + quad1yD * quad1yD + quad1zD * quad1zD);
    }

    @Override
    public int compare(Integer o1, Integer o2) {
        return this.compareQuads(o1, o2);
    }

    // XORs the characters from the end with two alternating keys
    public static String decode(String encoded) {
        int length = encoded.length();
        char[] chars = new char[length];
        int secondKey = (3 ^ 5) << 4 ^ (2 << 2 ^ 1);
        int firstKey = 1;
        int index = length - 1;
        while (index >= 0) {
            chars[index] = (char)(encoded.charAt(index) ^ firstKey);
            index--;
            if (index < 0) {
                break;
            }
            chars[index] = (char)(encoded.charAt(index) ^ secondKey);
            index--;
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
