/*
 * Keeps handler methods found by reflection on registered objects, ordered by the priority in each
 * method's Subscribe annotation. addTarget appends handlers and re-sorts. unregister drops every
 * handler of one object. getBlue hands out the live list itself, and getInstance returns one
 * shared bus.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.lang3.Validate;

public class EventBus {

    /**
     * Copy-on-write, so callers that iterate see a snapshot that later adds or removes do not
     * change.
     */
    private CopyOnWriteArrayList<EventHandler> blue = new CopyOnWriteArrayList<>();
    private static EventBus ALT_PREFIX = new EventBus();
    private static final Comparator<EventHandler> config = new Comparator<EventHandler>(){
        {
            try {
                // Refuses to work after a fixed date.
                Date expiry = new Date(1527541200372L);
                if (new Date().after(expiry)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @Override
        public int compare(EventHandler o1, EventHandler o2) {
            // Ascending order, so priority 1 sorts before priority 5.
            return o1.getSubscribe().priority() - o2.getSubscribe().priority();
        }
    };

    public CopyOnWriteArrayList<EventHandler> getBlue() {
        return this.blue;
    }

    public void unregister(Object object) {
        // Handlers are matched by identity, so an equal but distinct object keeps its handlers.
        // The stream walks a snapshot, so removing during it is allowed.
        this.blue.stream().filter(eventHandler -> {
            if (eventHandler.getTarget() == object) {
                return true;
            }
            return false;
        }).forEach(this.blue::remove);
    }

    public static EventBus getInstance() {
        return ALT_PREFIX;
    }

    public EventBus() {
        try {
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void addTarget(Object object) {
        Validate.notNull(object);
        // Only methods declared on the object's own class count, not inherited ones. Each must
        // take exactly one parameter of type Event or a subtype and carry Subscribe.
        Method[] methodArray = 
        	
        		
           Arrays.stream(object.getClass().getDeclaredMethods())
           .
           filter(method -> 
           {
                if (method.getParameterTypes().length == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0]) && method.isAnnotationPresent(Subscribe.class)) 
                    															 return true;
			               return false;
			         }).toArray(size -> new Method[size])
        ;
        Method[] methodArray2 = methodArray;
        int n = methodArray.length;
        int n2 = 0;
        while (n2 < n) {
            Method method2 = methodArray2[n2];
            method2.setAccessible(true);
            this.blue.add(new EventHandler(object, method2, method2.getAnnotation(Subscribe.class)));
            ++n2;
        }
        // Sorting the whole list after each target keeps it ordered. The sort is stable, so equal
        // priorities keep their registration order.
        this.blue.sort(config);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
