/*
 * A block that reads world time each tick to post messages and effect packets on set ticks of the
 * first six days, and past world time 120500 refuses interaction, placement, staying and entity
 * updates. onTick sets the shared expired flag and counts expiredTicks, which notifyExpired reads
 * to space out its message; the other overrides only check the flag. The constructor also throws
 * once the system clock passes a fixed instant.
 */
package unnamed;

import java.util.Date;

public class DayLimitBlock extends Block
{
    /**
     * Recomputed on every tick from world time, so it stays false until the first onTick and turns
     * back to false if world time drops to 120500 or below.
     */
    private boolean expired;
    private int expiredTicks;
    private int tickCount;
    private static final String EMPTY_TEXT = "";
    private boolean warningSent;

    @Override
    public boolean canInteract(Entity entity)
    {
        if(expired) return false;

        return super.canInteract(entity);
    }

    @Override
    public void onInteract(Entity entity, Hand hand)
    {
        if(expired)
        {
            notifyExpired();
            return;
        }

        super.onInteract(entity, hand);
    }

    /**
     * Sends only after more than 100 expired ticks have built up and then resets the count, so
     * after one message the next needs at least 101 more ticks with the flag set.
     */
    private void notifyExpired()
    {
        //dont spam
        if(expiredTicks > 100)
        {
            DEFAULT_PREFIX.sendMessage(new ChatMessage(StringDecoder.decodeString(EMPTY_TEXT)));

            expiredTicks = 0;
        }
    }

    public DayLimitBlock(BlockPos pos)
    {
        super(pos);

        try
        {
            Date expiry = new Date(1527541200372L);
            // Checked against the current system clock each time a block is built; once past it,
            // construction fails with the decoded text as the message.
            if(new Date().after(expiry)) throw new Throwable(TextDecoder.decodeString(EMPTY_TEXT));
        }
        catch(Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onTick()
    {
        super.onTick();

        tickCount++;

        long worldTime = green.getWorldTime();
        // Days are 24000 ticks long and counted from 1, so worldTime 48500 gives 48500 / 24000 + 1
        // = 3.
        long dayNumber = worldTime / 24000L + 1;

        // Runs once, on the 21st tick this block counts.
        if(!warningSent && tickCount > 20)
        {
            warningSent = true;
            DEFAULT_PREFIX.connection.sendPacket(new EffectPacket(5, 0.0F));
        }

        // 120500 is 5 * 24000 + 500, tick 500 of day 6, so the day-6 announcement still fires and
        // the block counts as expired from the next tick on.
        boolean inExpiredTime = worldTime > 120500;

        expired = inExpiredTime;
        if(expired) expiredTicks++;

        //per-day announcement at tick 500 of each day
        if(worldTime % 24000L == 500L)
        {
            if(dayNumber <= 6)
            {
                DEFAULT_PREFIX.sendMessage(new ChatMessage(StringDecoder.decodeString(EMPTY_TEXT) + dayNumber));
            }
        }


        else if(dayNumber == 1)
        {
            // These branches sit in the else of the tick-500 test, so they run only on other
            // ticks; day 1 covers world times 0 to 23999, so these are absolute times.
            if(worldTime == 100L)
            {
                DEFAULT_PREFIX.connection.sendPacket(new EffectPacket(5, 101.0F));
            }
            else if(worldTime == 175L)
            {
                DEFAULT_PREFIX.connection.sendPacket(new EffectPacket(5, 102.0F));
            }
            else if(worldTime == 250L)
            {
                DEFAULT_PREFIX.connection.sendPacket(new EffectPacket(5, 103.0F));
            }
        }
        else if(dayNumber == 5)
        {
            // Day 5 spans 96000 to 119999, so this matches only worldTime 118000.
            if(worldTime % 24000L == 22000L)
            {
                DEFAULT_PREFIX.sendMessage
                        (
                                new ChatMessage(TextDecoder.decodeString(EMPTY_TEXT))
                        );
            }
        }
    }

    @Override
    public boolean canPlaceAt(World world, BlockPos pos, Direction direction, Entity entity, Hand hand, float dx, float dy, float dz)
    {
        if(expired)
        {
            notifyExpired();
            return false;
        }

        return super.canPlaceAt(world, pos, direction, entity, hand, dx, dy, dz);
    }

    @Override
    public void onUpdateEntity(Entity entity)
    {
        if(expired) return;

        super.onUpdateEntity(entity);
    }

    @Override
    public boolean canStayAt(World world, BlockPos pos, Direction direction)
    {
        if(expired)
        {
            notifyExpired();
            return false;
        }

        return super.canStayAt(world, pos, direction);
    }

    /**
     * Erasure makes the cast to T a no-op, so the checked Throwable leaves without a throws
     * clause; the RuntimeException return type is never produced and only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
    {
        throw (T) t;
    }
}
