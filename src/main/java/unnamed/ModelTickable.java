/*
 * Combines ModelObject and Tickable into one type and adds no members.
 */
package unnamed;

public interface ModelTickable extends ModelObject, Tickable {
}
