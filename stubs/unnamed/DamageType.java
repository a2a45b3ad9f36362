// Stand-in for the game's DamageType: only the members the sources use.
package unnamed;

public class DamageType {
}
