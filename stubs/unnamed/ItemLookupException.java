// Stand-in for the game's ItemLookupException: only the members the sources use.
package unnamed;

public class ItemLookupException extends RuntimeException {
}
