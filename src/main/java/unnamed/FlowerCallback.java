/*
 * Reports how a FlowerRequest ended: onSuccess gets the request and its result, onFailure the
 * request and the exception.
 */
package unnamed;

public interface FlowerCallback {
    void onSuccess(final FlowerRequest p0, final FlowerResult p1);
    
    void onFailure(final FlowerRequest p0, final Exception p1);
}
