/*
 * Narrows a watch-closest goal, set up for Player targets within 8.0, so it runs only while the
 * villager reports a customer. In that case the customer becomes the watched entity. The
 * constructor keeps the villager and then runs the date check.
 */
package unnamed;

import java.util.Date;

public class VillagerGoal extends WatchClosestGoal
{
	private static final String slots = "";

    private final Villager EMPTY;

    public VillagerGoal(Villager villager)
    {
        super(villager, Player.class, 8.0F);
		try
        {
            EMPTY = villager;
            // Refuses to work once the expiry date has passed
            final Date date = new Date(1527541200372L);
            if (new Date().after(date))
            {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (final Throwable e)
        {
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean shouldExecute()
    {
        if (EMPTY.hasCustomer())
        {
            // The inherited Entity field is set to the customer before returning true; with no
            // customer the field is left as it was.
            Entity = EMPTY.getCustomer();
            return true;
        }
        return false;
    }

    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(final java.lang.Throwable fluids) throws T
    {
        throw (T) fluids;
    }
}
