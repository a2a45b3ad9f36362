package unnamed;

import java.util.Date;

public class ColorMap {
    private static final String EMPTY_LABEL = "";
    private static int[] colors = new int[65536];

    public static void setColors(int[] colorBuffer) {
        colors = colorBuffer;
    }

    public ColorMap() throws Throwable {
        // stops working after the expiry date
        Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        }
    }

    public static int getColorOne() {
        return 8431445;
    }

    public static int getColorTwo() {
        return 4764952;
    }

    // looks up a 256x256 table: the row comes from the product of both values, the column from the first
    public static int getColor(double x, double y) {
        y *= x;
        return colors[(int) ((1.0 - y) * 255.0) << 8 | (int) ((1.0 - x) * 255.0)];
    }

    public static int getColorThree() {
        return 6396257;
    }
}
