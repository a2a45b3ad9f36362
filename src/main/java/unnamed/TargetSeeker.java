/*
 * A movement goal for an entity: it looks for a nearby entity that passes a base filter, a
 * visibility filter and the caller's predicate, then follows a navigator path to a point from
 * Utils.findPath. canStart runs the search, stores target and path, and returns true only when
 * both are usable. start, update and shouldContinue all depend on that stored state, so canStart
 * must succeed first. start chooses a speed based on distance, update keeps moving along the
 * stored path, the goal ends when the navigator is done, and stop clears the target.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.Date;
import java.util.List;

public class TargetSeeker extends Goal {
    public Entity entity;
    private float range;
    private Filter path;
    public final Predicate filter;
    private double nearSpeed;
    private Navigator navigator;
    public Entity target;
    private double speed;
    private Predicate targetPredicate;
    private static final String EMPTY_LABEL = "";
    
    public TargetSeeker(final Entity entity, final Predicate predicate, final float range, final double speed, final double nearSpeed) {
        // The visibility filter runs its own time check when it is created. It accepts a candidate
        // only if the candidate is valid and the seeker's world can see it.
        this.filter = new Predicate() {
            private static final String EMPTY = "";
            
            {
                try {
                    // Stops working after a fixed date.
                    if (new Date().after(new Date(1527541200372L))) {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                } catch (Throwable error) {
                    throw rethrow(error);
                }
            }
            
            public boolean test(final Entity candidate) {
                return candidate.isValid() && TargetSeeker.this.entity.getWorld().canSee(candidate);
            }
            
            @Override
            public boolean apply(final Object o) {
                return this.test((Entity)o);
            }
        };
        try {
            this.entity = entity;
            this.targetPredicate = predicate;
            this.range = range;
            this.speed = speed;
            this.nearSpeed = nearSpeed;
            // The navigator is fetched once here and reused by canStart, update and
            // shouldContinue.
            this.navigator = entity.getNavigator();
            this.setRange(1);
            // Stops working after a fixed date.
            if (new Date().after(new Date(1527541200372L))) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }
    
    @Override
    public boolean canStart() {
        // The search box is grown by range horizontally and by 3.0 vertically, and only the first
        // entity in the result becomes the target.
        final List entities = this.entity.world.findEntities(this.entity, this.entity.getBox().grow(this.range, 3.0, this.range), Predicates.and(new Predicate[] { EntityFilters.BASE, this.filter, this.targetPredicate }));
        if (entities.isEmpty()) {
            return false;
        }
        this.target = (Entity)entities.get(0);
        final Coords coords;
        // No point found means the goal cannot start.
        if ((coords = Utils.findPath(this.entity, 16, 7, new Coords(this.target.x, this.target.y, this.target.z))) == null) {
            return false;
        }
        // Rejects a point that is closer to the target than the seeker is now. For example, with
        // the seeker 5 from the target, a point 3 from the target fails.
        if (this.target.distance(coords.x, coords.y, coords.z) < this.target.distanceTo(this.entity)) {
            return false;
        }
        this.path = this.navigator.getFilter(coords.x, coords.y, coords.z);
        // The goal starts only if the navigator returns a filter for the point and that filter
        // matches the same coordinates.
        return this.path != null && this.path.matches(coords);
    }
    
    @Override
    public void stop() {
        this.target = null;
    }
    
    @Override
    public boolean shouldContinue() {
        return !this.navigator.isDone();
    }
    
    @Override
    public void update() {
        this.navigator.moveTo(this.path, this.speed);
    }
    
    @Override
    public void start() {
        // A distance under 49.0 uses nearSpeed; any other distance uses speed.
        if (this.entity.distanceTo(this.target) < 49.0) {
            this.entity.getNavigator().setSpeed(this.nearSpeed);
        }
        else {
            this.entity.getNavigator().setSpeed(this.speed);
        }
    }
    
    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
