/*
 * Runs an AI task that, on rare random checks, picks the nearest WatchedEntity near the mob, sets
 * the mob's anger flag and turns the mob's gaze to it for 400 updates. shouldExecute chooses the
 * target, startExecuting starts the countdown and sets the flag, updateTask looks at the target
 * and counts down, continueExecuting ends the task at zero, and resetTask clears both. The
 * constructor fails once a fixed instant has passed.
 */
package unnamed;

import java.util.Date;

public class VillagerAiTask extends AiTask
{
    private Mob mob;
    private WatchedEntity target;
    private static final String EMPTY_LABEL = "";
    /**
     * Updates left. It is set in startExecuting and decremented in updateTask.
     */
    private int cooldown;

    @Override
    public void resetTask()
    {
        // Clears the flag set in startExecuting and drops the target.
        this.mob.setAngerTime(false);
        this.target = null;
    }

    @Override
    public void updateTask()
    {
        // The target is the one found in shouldExecute.
        this.mob.getLookHelper().setLookPositionWithEntity(this.target, 30.0F, 30.0F);
        --this.cooldown;
    }

    @Override
    public boolean shouldExecute()
    {
        if(!this.mob.world.isEnabled())
        {
            return false;
        }
        // Only one check in 8000 goes on to search for a target.
        if(this.mob.getRandom().nextInt(8000) != 0)
        {
            return false;
        }
        // The search box grows by 6 horizontally and by 2 vertically, and the mob itself is
        // excluded.
        this.target = (WatchedEntity)this.mob.world.findNearest(WatchedEntity.class, this.mob.getBox().expand(6.0D, 2.0D, 6.0D), this.mob);
        if(this.target != null)
        {
            return true;
        }
        return false;
    }

    @Override
    public void startExecuting()
    {
        this.cooldown = 400;
        this.mob.setAngerTime(true);
    }

    @Override
    public boolean continueExecuting()
    {
        // With 400 updates, this stays true until the 400th decrement brings the cooldown to 0.
        if(this.cooldown > 0)
        {
            return true;
        }
        return false;
    }

    public VillagerAiTask(Mob mob)
    {
        this.mob = mob;
        this.setMutexBits(3);
        // stops working after a fixed expiry date
        Date date = new Date(1527541200372L);
        if(new Date().after(date))
        {
            throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
        }
    }

    // throws a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
