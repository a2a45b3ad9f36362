/*
 * Holds a mutable float rectangle given by its top-left corner and size, with a mouse hit test.
 */
package unnamed;

import java.util.Date;

public class Rect {

    private float x;
    private float y;
    private float width;
    private float height;

    public float getWidth() {
        return width;
    }

    public Rect(float x, float y, float width, float height) {
        try {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            // Refuses to construct after a fixed date.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public float getX() {
        return x;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public boolean contains(int mouseX, int mouseY) {
        // Strict bounds leave the edges out: with x 10 and width 20, mouse x 11 to 29 hits while
        // 10 and 30 miss. A zero or negative size never hits.
        return mouseX > this.x && mouseX < this.x + width && mouseY > y && mouseY < y + height;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getHeight() {
        return height;
    }

    public float getY() {
        return y;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
