// Stand-in for the game's FirstPersonItemRenderer: only the members the sources use.
package unnamed;

public class FirstPersonItemRenderer {
    public void renderItemInFirstPerson(float partialTicks) {
    }
}
