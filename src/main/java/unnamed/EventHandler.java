/*
 * Holds a registered object, its reflected Method and its Subscribe annotation unchanged, so the
 * EventBus can read them back.
 */
package unnamed;

import java.lang.reflect.Method;

// One event method of a registered object, as the EventBus holds it.
public class EventHandler {
    private final Object target;
    private final Method method;
    private final Subscribe subscribe;

    public EventHandler(Object target, Method method, Subscribe subscribe) {
        this.target = target;
        this.method = method;
        this.subscribe = subscribe;
    }

    public Object getTarget() {
        return this.target;
    }

    public Method getMethod() {
        return this.method;
    }

    public Subscribe getSubscribe() {
        return this.subscribe;
    }

    /**
     * Casts the target, so a target that is not a Module throws ClassCastException here.
     */
    public Module getModule() {
        return (Module) this.target;
    }
}
