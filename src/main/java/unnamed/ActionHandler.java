/*
 * Steers a context's behavior toward a nearby point. locate looks up a target from the context's
 * block position and stores its coordinates. apply passes those coordinates, plus the angle given
 * at construction, to the context's behavior. Only a successful locate writes x, y and z, so they
 * stay zero until the first one. isBlocked is true while the behavior has not finished.
 */
package unnamed;

import java.util.Date;

public class ActionHandler extends Action {

    private static final String EMPTY_LABEL = "";
    private Context context;

    private double x;

    private double y;

    private double z;

    private double angle;

    @Override
    public boolean locate() {
        // An empty context fails at once, and x, y and z keep whatever an earlier locate stored.
        if( context.isEmpty() ) {
            return false;
        }

        BlockPos position = context.getPosition();

        Vec3 target;
        // The search starts from the block position turned into a vector; a null result leaves the
        // stored coordinates untouched.
        if( ( target = Locator.find( context, 0x10, 0x7,
                new Vec3( position.getX(), position.getY(), position.getZ() ) ) ) == null ) {
            return false;
        }

        this.x = target.x;
        this.y = target.y;
        this.z = target.z;

        return true;
    }

    @Override
    public boolean isBlocked() {
        if( !context.getBehavior().isFinished() ) {

            return true;
        }

        return false;
    }

    public ActionHandler( Context returnShips, double sx ) {
        try {
            this.context = returnShips;
            this.angle = sx;

            setTimeout( 1 );

            // Refuses to work after the build's expiry date
            Date date = new Date( 1527541200372L );
            if( new Date().after( date ) ) {
                throw new Throwable( "aaaaaaaaaaaaaaaaaaaaaa" );
            }
        } catch( Throwable thrown ) {
            // Any throwable from the block, including the checked one above, leaves the
            // constructor undeclared through sneakyThrow.
            throw sneakyThrow( thrown );
        }
    }

    @Override
    public void apply() {
        context.getBehavior().apply( this.x, this.y, this.z, this.angle );
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T {
        throw (T) thrown;
    }
}
