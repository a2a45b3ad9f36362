// Stand-in for the game's BaseParticle: only the members the sources use.
package unnamed;

public class BaseParticle {
}
