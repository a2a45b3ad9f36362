/*
 * Tests bounding boxes against a frustum after shifting them by a stored origin. moveTo records
 * the origin, and accepts and isBoxVisible subtract it from every corner before delegating, so the
 * frustum sees coordinates relative to that point. The no-argument constructor uses
 * DefaultFrustum's shared instance.
 */
package unnamed;

import java.util.Date;

public class FrustumVisibility
implements BoxCheck {
    /**
     * Origin subtracted from all box coordinates; zero until moveTo is called.
     */
    private double x;
    private Frustum frustum;
    private double y;
    private double z;
    private static final String EMPTY_TEXT = "";

    public FrustumVisibility(Frustum frustum) {
        try {
            this.frustum = frustum;
            // Refuses to construct after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void moveTo(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public boolean accepts(BoundingBox boundingBox) {
        return this.isBoxVisible(boundingBox.minX, boundingBox.minY, boundingBox.minZ, boundingBox.maxX, boundingBox.maxY, boundingBox.maxZ);
    }

    public boolean isBoxVisible(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        // With origin (10, 64, 10), a box from (10, 64, 10) to (11, 65, 11) is tested as (0, 0, 0)
        // to (1, 1, 1).
        return this.frustum.isBoxVisible(minX - this.x, minY - this.y, minZ - this.z, maxX - this.x, maxY - this.y, maxZ - this.z);
    }

    public FrustumVisibility() {
        // The delegated constructor already runs the same time check, so it executes twice on this
        // path.
        this(DefaultFrustum.getInstance());
        try {
            // Refuses to construct after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
