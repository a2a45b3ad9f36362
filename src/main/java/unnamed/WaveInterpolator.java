/*
 * Easing whose value is a sine-shaped wave over a Range. Both evaluate and get cast their argument
 * to Range. interpolate scales a lerped amplitude by one plus the sine of a lerped angle.
 * getInstance returns one shared resource for every range.
 */
package unnamed;

import java.util.Date;

public class WaveInterpolator extends Easing {

    public WaveInterpolator(RenderRegistry x, ModelBase y, float z) {
        super(x, y, z);

        // refuses to construct once the fixed expiry date has passed
        Date startDate = new Date(1527541200372L);
        Date time = new Date();

        if (time.after(startDate)) {
            try {
                throw new Throwable(InterpolatorStrings.decode(""));
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    @Override
    public float evaluate(Curve x, float v) {
        // Throws ClassCastException when x is not a Range.
        return interpolate((Range) x, v);
    }

    private static final NamedResource IDENTITY = new NamedResource(EasingStrings.decode(""));

    public NamedResource getInstance(Range range) {
        return IDENTITY;
    }

    @Override
    public NamedResource get(RenderContext curve) {
        return getInstance((Range) curve);
    }

    private static final String EMPTY_STRING = "";
    public float interpolate(Range percent, float localAlpha) {
        float interpolatedSize = percent.min + (percent.max - percent.min) * localAlpha;
        // As localAlpha goes from 0 to 1, the angle runs from min to max and the amplitude from
        // minY to maxY. The factor 1 + sin keeps the result between 0 and twice a positive
        // amplitude. With min 0, max π, minY 1, maxY 3 and alpha 0.5, the angle is π/2, the
        // amplitude 2 and the result 4.
        return (1.0F + MathHelper.sin(interpolatedSize)) * (percent.minY + (percent.maxY - percent.minY) * localAlpha);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
