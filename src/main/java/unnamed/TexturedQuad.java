/*
 * Holds a polygon of textured vertices and draws it. The longer constructor maps the texture
 * coordinates of four vertices onto a rectangle of a texture grid. flipFace reverses the vertex
 * order. render computes a face vector from the first three vertices and hands it to the buffer,
 * negated when flipNormal is set. It then emits four scaled vertices. Both constructors fail once
 * the current time passes a fixed instant. A static decode helper transforms strings character by
 * character.
 */
package unnamed;

import java.util.Date;

public class TexturedQuad {

    private static final String DEFAULT_KEY = "";
    public PositionTextureVertex[] vertices;
    public int vertexCount;
    private boolean flipNormal;

    public TexturedQuad( PositionTextureVertex[] vertices ) {
        try {
            // The array is stored, not copied, so the remapping in the other constructor also
            // writes into the caller's array.
            this.vertices = vertices;
            this.vertexCount = vertices.length;

            // Refuses to work after the build's expiry date
            Date date = new Date( 1527541200372L );
            if( new Date().after( date ) ) {
                throw new Throwable( "aaaaaaaaaaaaaaaaaaaaaa" );
            }
        } catch( Throwable thrown ) {
            throw sneakyThrow( thrown );
        }
    }

    public TexturedQuad( PositionTextureVertex[] vertices, int col1, int row1, int col2, int row2, float texCols, float texRows ) {
        // Delegating first stores the array and runs the time check, so each remap below replaces
        // an entry in the stored array.
        this( vertices );
        try {
            // Zero divided by the texture size is zero for any nonzero size, so no inset is
            // applied at the rectangle edges.
            float f = 0.0F / texCols;
            float f1 = 0.0F / texRows;
            // Vertices 0 and 3 take col2 and vertices 1 and 2 take col1; rows split the same way
            // on row1 and row2. Example: col1 0, col2 16, texCols 64 gives vertex 0 u = 0.25 and
            // vertex 1 u = 0. Fewer than four vertices throws an index error.
            vertices[0] = vertices[0].remap( (float) col2 / texCols - f, (float) row1 / texRows + f1 );
            vertices[1] = vertices[1].remap( (float) col1 / texCols + f, (float) row1 / texRows + f1 );
            vertices[2] = vertices[2].remap( (float) col1 / texCols + f, (float) row2 / texRows - f1 );
            vertices[3] = vertices[3].remap( (float) col2 / texCols - f, (float) row2 / texRows - f1 );

            // Refuses to work after the build's expiry date
            Date date = new Date( 1527541200372L );
            if( new Date().after( date ) ) {
                throw new Throwable( "aaaaaaaaaaaaaaaaaaaaaa" );
            }
        } catch( Throwable thrown ) {
            throw sneakyThrow( thrown );
        }
    }

    public void flipFace() {
        // A fresh array replaces the old one, so any other holder of the old array keeps the
        // original order.
        PositionTextureVertex[] vertexArr = new PositionTextureVertex[this.vertices.length];

        int i = 0;
        while( i < this.vertices.length ) {
            // For four vertices, index 0 takes old index 3 and index 3 takes old index 0.
            vertexArr[i] = this.vertices[this.vertices.length - i - 1];
            i++;
        }

        this.vertices = vertexArr;
    }

    /**
     * Walks from the last character backwards, XORing characters alternately with two fixed masks.
     * An empty string returns empty, since the loop never runs.
     */
    public static String decode( String string ) {
        char[] c = new char[string.length()];
        int length = c.length;
        int i = length - 1;
        while( i >= 0 ) {
            int cur1 = i--;
            c[cur1] = (char) ( string.charAt( cur1 ) ^ 5 << 4 );
            // With an odd length the first character gets the first mask, and the walk ends here
            // with no second character.
            if( i < 0 ) {
                break;
            }
            int cur2 = i--;
            c[cur2] = (char) ( string.charAt( cur2 ) ^ ( 3 ^ 5 ) << 4 ^ 1 << 1 );
        }
        return new String( c );
    }

    public void render( BufferBuilder tess, float scale ) {
        // Both edges start at vertex 1, so their cross product is perpendicular to the plane
        // through vertices 0, 1 and 2.
        Vec3 edgeFirst = this.vertices[1].pos.directionTo( this.vertices[0].pos );
        Vec3 edgeSecond = this.vertices[1].pos.directionTo( this.vertices[2].pos );
        Vec3 dir = edgeSecond.cross( edgeFirst ).normalize();
        tess.begin();
        if( RenderState.isNormalsEnabled() ) {
            RenderHelper.sync( tess );
        }

        if( this.flipNormal ) {
            tess.translate( -(float) dir.x, -(float) dir.y, -(float) dir.z );
        } else {
            tess.translate( (float) dir.x, (float) dir.y, (float) dir.z );
        }

        int i = 0;
        // Exactly four vertices are emitted regardless of vertexCount, with positions scaled but
        // texture coordinates unchanged.
        while( i < 4 ) {
            PositionTextureVertex vertex = this.vertices[i];
            tess.vertex( vertex.pos.x * (double) scale, vertex.pos.y * (double) scale, vertex.pos.z * (double) scale,
                    vertex.u, vertex.v );
            ++i;
        }

        // The draw goes through the shared Tessellator instance, not through the tess argument.
        Tessellator.getInstance().draw();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T {
        throw (T) thrown;
    }

}
