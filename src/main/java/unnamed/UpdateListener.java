/*
 * Single-method callback that receives an UpdateEvent through onUpdate.
 */
package unnamed;

public interface UpdateListener
{
    void onUpdate(UpdateEvent event);
}
