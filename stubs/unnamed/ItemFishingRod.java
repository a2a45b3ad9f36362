// Stand-in for the game's ItemFishingRod: only the members the sources use.
package unnamed;

public class ItemFishingRod extends Item {
}
