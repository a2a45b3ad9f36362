/*
 * Adds no members; it only names a subtype of NbtElement.
 */
package unnamed;

public interface ExtendedHandler extends NbtElement
{
}
