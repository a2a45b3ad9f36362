/*
 * Single-method callback that receives a RenderCallback through invoke.
 */
package unnamed;

public interface RenderHandler {

    void invoke(RenderCallback r);
}
