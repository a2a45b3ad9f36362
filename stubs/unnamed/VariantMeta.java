// Stand-in for the game's VariantMeta: only the members the sources use.
package unnamed;

public class VariantMeta {
}
