// Stand-in for the game's EnumParticle: only the members the sources use.
package unnamed;

public class EnumParticle {
    public static EnumParticle SMOKE;
}
