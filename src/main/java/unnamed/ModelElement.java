/*
 * Contract for a model part: box, index, loading, updating, and a default texture id of zero.
 */
package unnamed;

import java.io.IOException;

public interface ModelElement {
    ModelBox getBox();

    void reset();

    int getIndex();

    void load(ModelReader reader) throws IOException;

    void update(final boolean mirrored, final boolean mc);

    default int getTextureId() {
        return 0;
    }
}
