/*
 * Moves one Actor toward a target point, one step per onUpdate call. setTarget stores the point
 * and speed and raises the pending flag. The next onUpdate zeroes forward movement, consumes the
 * flag, turns the yaw by at most 30 degrees toward the target and sets the move speed to the
 * stored speed times the actor's speed attribute. Until setTarget is called again, later updates
 * only zero forward movement. The constructor starts the target at the actor's position and throws
 * once a fixed timestamp has passed.
 */
package unnamed;

import java.util.Date;

public class Steering
{

    public Actor actor;
    public boolean pending;
    private static final String EMPTY_LABEL = "";
    public double x;
    public double y;
    public double z;
    public double speed;

    // Undoes the alternating per-character XOR used for stored strings.
    public static String decode(String encoded)
    {
        int length = encoded.length();
        char[] chars = new char[length];
        int alternateKey = 4 << 3 ^ (2 ^ 5);
        int index;
        int next = index = length - 1;
        int lastKey = (3 ^ 5) << 4;
        // Uses the same backward pairwise scheme as Candidate.decode, with its own two keys.
        for (; next >= 0; next = index) {
            int position = index;
            char current = encoded.charAt(position);
            index--;
            chars[position] = (char) (current ^ lastKey);
            if (index < 0) {
                break;
            }
            int otherPosition = index;
            index--;
            chars[otherPosition] = (char) (encoded.charAt(otherPosition) ^ alternateKey);
        }
        return new String(chars);
    }

    public double getZ()
    {
        return z;
    }

    public double getX()
    {
        return x;
    }

    public float rotateTowards(float src, float target, float maxIncrement)
    {
        float delta = MathHelper.wrapDegreesFloat(target - src);

        // The wrapped difference is clamped to plus or minus maxIncrement. Example: src 350,
        // target 10 and max 30 wrap to a difference of 20; the result 370 is brought back to 10.
        if (delta > maxIncrement) {
            delta = maxIncrement;
        }

        if (delta < -maxIncrement) {
            delta = -maxIncrement;
        }

        float result = src + delta;

        // A single add or subtract of 360 brings the result back into the range 0 to 360.
        if (result < 0.0F)
        {
            result += 360.0F;
        }
        else if (result > 360.0F)
        {
            result -= 360.0F;
        }

        return result;
    }

    public double getSpeed()
    {
        return speed;
    }

    public boolean hasTarget()
    {
        return pending;
    }

    public void onUpdate()
    {
        actor.setMoveForward(0F);

        if (pending) {
            // The flag is cleared first, so each setTarget drives at most one steering update.
            pending = false;
            // The vertical difference uses floorDoubleToIntExact of the actor's y plus 0.5, while
            // x and z use the raw positions.
            final int dca = MathHelper.floorDoubleToIntExact(actor.getPosition().y + 0.5D);
            final double dx = (double)x - actor.posX;
            final double dz = (double)z - actor.posZ;
            final double dy = (double)y - dca;
            final double sdist = dx * dx + dy * dy + dz * dz;

            // Below this squared distance, a distance of about 0.0005, the actor is neither turned
            // nor given speed.
            if (sdist >= 2.500000277905201E-7D)
            {
                // Converts atan2 to degrees and subtracts 90. Example: dx 0 and dz 1 give 90 - 90
                // = 0.
                float rot = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90F;

                actor.rotationYaw = rotateTowards(actor.rotationYaw, rot, 30F);
                actor.setAIMoveSpeed((float) (speed * actor.getAttribute(Attributes.MOVE_SPEED).getValue()));

                // When the target is above the actor and within horizontal distance 1, the
                // navigator's path is cleared.
                if (dy > 0) {
                    if ((dx * dx + dz * dz) < 1) {
                        actor.getNavigator().clearPath();
                    }
                }
            }
        }
    }

    public double getY()
    {
        return y;
    }

    public void setTarget(double x, double y, double z, double speed) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.speed = speed;
        pending = true;
    }

    public Steering(Actor actor)
    {
        try {
            this.actor = actor;
            this.x = actor.posX;
            this.y = actor.posY;
            this.z = actor.posZ;
            // Stops working once the built-in expiry timestamp has passed.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
