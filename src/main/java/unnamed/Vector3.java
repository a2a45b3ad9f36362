/*
 * Holds three final doubles and returns them through the Vec3Like getters; nothing changes them
 * after construction.
 */
package unnamed;

import java.util.Date;

public class Vector3
implements Vec3Like {
    public final double x;
    public final double y;
    public final double z;
    private static final String EMPTY_STRING = "";

    @Override
    public double getZ() {
        return this.z;
    }

    /**
     * The fields are assigned inside the try, and the failing path leaves through sneakyThrow, so
     * no partly built vector reaches the caller.
     */
    public Vector3(double d, double d2, double d3) {
        try {
            this.x = d;
            this.y = d2;
            this.z = d3;
            // Refuses to work after a fixed date.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public double getY() {
        return this.y;
    }

    @Override
    public double getX() {
        return this.x;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
