// Stand-in for the game's ModelVisibility: only the members the sources use.
package unnamed;

public class ModelVisibility {
    public static void setVisibility(LivingEntity entity, boolean p1) {
    }
}
