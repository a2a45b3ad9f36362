/*
 * Declares a single callback, render, which receives the partial tick as a float.
 */
package unnamed;

public interface ValueChangeListener {
    public void render(float partialTicks);
}
