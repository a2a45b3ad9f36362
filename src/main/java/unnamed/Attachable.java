/*
 * Adds to Inventory and Interactable a Delegate source that attach sets and getSource returns,
 * along with a validity check.
 */
package unnamed;

public interface Attachable extends Inventory, Interactable {
    void attach(Delegate source);

    boolean isValid();

    Delegate getSource();
}
