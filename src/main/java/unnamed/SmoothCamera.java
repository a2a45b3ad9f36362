/*
 * Makes a yaw value follow a rotation value on a shared CameraState, once per call to
 * updateRotation. While the horizontal movement since the previous position is above a tiny
 * threshold, yaw snaps to targetYaw and rotation is kept within 75 degrees of it. When nearly
 * still, yaw follows rotation, and the allowed lag shrinks to zero once rotation has stayed within
 * 15 degrees for 20 calls. A static string decoder sits alongside and does not touch the state.
 */
package unnamed;

import java.util.Date;

public class SmoothCamera {
    private float lastRotation;
    private int ticks;
    private CameraState state;

    public SmoothCamera(CameraState state) {
        try {
            this.state = state;
            // stops working after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void updateRotation() {
        double dx = state.x - state.prevX;
        double dz = state.z - state.prevZ;
        // This compares the squared horizontal distance with a squared threshold, so movement of
        // about 0.0005 per update counts as moving and no square root is needed.
        if (dx * dx + dz * dz > 2.500000277905201E-7D) {
            state.yaw = state.targetYaw;
            state.rotation = smoothDelta(state.yaw, state.rotation, 75.0F);
            lastRotation = state.rotation;
            ticks = 0;
        } else {
            float maxDelta = 75.0F;
            // A swing of more than 15 degrees from the stored reference restarts the settling
            // count from the new rotation.
            if (Math.abs(state.rotation - lastRotation) > 15.0F) {
                ticks = 0;
                lastRotation = state.rotation;
            } else {
                ticks++;
                if (ticks > 10) {
                    // At 15 ticks the factor is 0.5, giving a maxDelta of 37.5. From 20 ticks on
                    // it is 0, and smoothDelta then returns rotation exactly.
                    maxDelta *= Math.max(1.0F - (ticks - 10) / 10.0F, 0.0F);
                }
            }
            state.yaw = smoothDelta(state.rotation, state.yaw, maxDelta);
        }
    }

    /**
     * Returns current, shifted by a whole number of turns, if it lies within maxDelta of target,
     * otherwise the point maxDelta away from target. For example, target 100, current 0 and
     * maxDelta 75 clamp a delta of 100 to 75 and return 25.
     */
    private float smoothDelta(float target, float current, float maxDelta) {
        float delta = MathHelper.wrapDegreesFloat(target - current);

        if (delta < -maxDelta) {
            delta = -maxDelta;
        }

        if (delta >= maxDelta) {
            delta = maxDelta;
        }

        return target - delta;
    }

    // XORs the characters with two keys, alternating from the last character backwards
    public static String decodeString(String encoded) {
        int length = encoded.length();
        char[] chars = new char[length];
        int secondKey = (3 ^ 5) << 4 ^ 5 << 1;
        int firstKey = 5 << 3 ^ (3 ^ 5);
        int index = length - 1;
        while (index >= 0) {
            chars[index] = (char) (encoded.charAt(index) ^ firstKey);
            index--;
            if (index < 0) {
                break;
            }
            chars[index] = (char) (encoded.charAt(index) ^ secondKey);
            index--;
        }
        return new String(chars);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
