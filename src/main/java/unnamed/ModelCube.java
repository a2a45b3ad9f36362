/*
 * Builds one box for a model renderer. Its eight corner vertices come from the origin and size,
 * pushed out by delta on every side. Its six textured quads take rectangles from the renderer's
 * texture sheet, laid out around the offset (x, y). Mirroring swaps the X ends and flips every
 * face. render then draws all six quads into a BufferBuilder at the given scale.
 */
package unnamed;

import java.util.Date;

public class ModelCube {

   private PositionTextureVertex[] vertices;
   private TexturedQuad[] faces;
   private static final String EMPTY = "";
   /**
    * These bounds are the box before delta is added and before any mirror swap, so they can differ
    * from the vertex positions.
    */
   public final float minX;
   public final float minY;
   public final float minZ;
   public final float maxX;
   public final float maxY;
   public final float maxZ;
   // optional name given to this box
   public String boxName;

   // decodes an obfuscated string by XOR with two alternating keys
   public static String decrypt(String in) {
      // data to be decrypted
      char[] data = in.toCharArray();
      // characters in string
      int len = data.length;
      // decrypted characters
      char dec[] = new char[len];
      // keys, applied alternately from the last character backwards
      int k1 = 74;
      // Keys alternate from the end. For a three-char string, indices 2 and 0 use k2 and index 1
      // uses k1. The break handles odd lengths once i drops below zero.
      int k2 = 108;
      // decrypt string by bitwise XOR
      for (int i = len - 1; i >= 0; i--) {
         dec[i] = (char) (data[i] ^ k2);
         i--;
         if (i < 0) { break; }
         dec[i] = (char) (data[i] ^ k1);
      }
      // create string from char array
      return new String(dec);
   }

   public ModelCube(ModelRenderer renderer, int x, int y, float pX, float pY, float pZ,
         int sizeX, int sizeY, int sizeZ, float deltaX) {
      // Passes the renderer's mirror flag as it stands at construction, so later changes to
      // renderer.mirror do not affect this box.
      this(renderer, x, y, pX, pY, pZ, sizeX, sizeY, sizeZ, deltaX, renderer.mirror);
      // refuses to run after the expiry date
      try {
         if (new Date().after(new Date(1527541200372L))) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public ModelCube(ModelRenderer renderer, int x, int y, float pX, float pY, float pZ,
         int sizeX, int sizeY, int sizeZ, float delta, boolean mirror) {
      this.minX = pX;
      this.minY = pY;
      this.minZ = pZ;
      this.maxX = pX + sizeX;
      this.maxY = pY + sizeY;
      this.maxZ = pZ + sizeZ;
      this.vertices = new PositionTextureVertex[8];
      this.faces = new TexturedQuad[6];
      float f = pX + (float)sizeX;
      float f1 = pY + (float)sizeY;
      float f2 = pZ + (float)sizeZ;
      // Grows the box by delta on both ends of each axis. For example, pX=0, sizeX=4 and delta=0.5
      // give X from -0.5 to 4.5.
      pX = pX - delta;
      pY = pY - delta;
      pZ = pZ - delta;
      f = f + delta;
      f1 = f1 + delta;
      f2 = f2 + delta;
      // Swapping the X ends moves every vertex to the opposite side. The loop near the end pairs
      // this with flipFace on each quad.
      if (mirror) {
         float f3 = f;
         f = pX;
         pX = f3;
      }

      // Vertices 0 to 3 lie on the z = pZ plane and 4 to 7 on the z = f2 plane. Each group of four
      // goes (low X, low Y), (high X, low Y), (high X, high Y), (low X, high Y).
      PositionTextureVertex positiontexturevertex7 = new PositionTextureVertex(pX, pY, pZ, 0.0F, 0.0F);
      PositionTextureVertex positiontexturevertex = new PositionTextureVertex(f, pY, pZ, 0.0F, 8.0F);
      PositionTextureVertex positiontexturevertex1 = new PositionTextureVertex(f, f1, pZ, 8.0F, 8.0F);
      PositionTextureVertex positiontexturevertex2 = new PositionTextureVertex(pX, f1, pZ, 8.0F, 0.0F);
      PositionTextureVertex positiontexturevertex3 = new PositionTextureVertex(pX, pY, f2, 0.0F, 0.0F);
      PositionTextureVertex positiontexturevertex4 = new PositionTextureVertex(f, pY, f2, 0.0F, 8.0F);
      PositionTextureVertex positiontexturevertex5 = new PositionTextureVertex(f, f1, f2, 8.0F, 8.0F);
      PositionTextureVertex positiontexturevertex6 = new PositionTextureVertex(pX, f1, f2, 8.0F, 0.0F);
      this.vertices[0] = positiontexturevertex7;
      this.vertices[1] = positiontexturevertex;
      this.vertices[2] = positiontexturevertex1;
      this.vertices[3] = positiontexturevertex2;
      this.vertices[4] = positiontexturevertex3;
      this.vertices[5] = positiontexturevertex4;
      this.vertices[6] = positiontexturevertex5;
      this.vertices[7] = positiontexturevertex6;
      // Faces 0 and 1 are the high-X and low-X sides, 2 and 3 the low-Y and high-Y sides, and 4
      // and 5 the z = pZ and z = f2 sides. Texture rectangles form a net starting at (x, y). For
      // example, with x=y=0 and sizeX=4, sizeY=6, sizeZ=2, the side row at v 2 to 8 puts face 1 at
      // u 0 to 2, face 4 at 2 to 6, face 0 at 6 to 8 and face 5 at 8 to 12.
      this.faces[0] = new TexturedQuad(
            new PositionTextureVertex[] {positiontexturevertex4, positiontexturevertex, positiontexturevertex1, positiontexturevertex5},
            x + sizeZ + sizeX,  y + sizeZ,  x + sizeZ + sizeX + sizeZ, y + sizeZ + sizeY,
            renderer.textureWidth, renderer.textureHeight);
      this.faces[1] = new TexturedQuad(
            new PositionTextureVertex[] {positiontexturevertex7, positiontexturevertex3, positiontexturevertex6, positiontexturevertex2},
            x,                            y + sizeZ,  x + sizeZ, y + sizeZ + sizeY,
            renderer.textureWidth, renderer.textureHeight);
      // Face 2 takes the top strip above face 4, at u x+sizeZ to x+sizeZ+sizeX and v y to y+sizeZ.
      // In the example that is u 2 to 6, v 0 to 2.
      this.faces[2] = new TexturedQuad(
            new PositionTextureVertex[] {positiontexturevertex4, positiontexturevertex3, positiontexturevertex7, positiontexturevertex},
            x + sizeZ,                   y,                      x + sizeZ + sizeX, y + sizeZ,
            renderer.textureWidth, renderer.textureHeight);
      // Face 3 sits beside face 2, at u 6 to 10 in the example. Its v values are given as y+sizeZ
      // then y, which is the reverse of face 2's order.
      this.faces[3] = new TexturedQuad(
            new PositionTextureVertex[]{positiontexturevertex1, positiontexturevertex2, positiontexturevertex6, positiontexturevertex5},
            x + sizeZ + sizeX,  y + sizeZ,  x + sizeZ + sizeX + sizeX, y,
            renderer.textureWidth, renderer.textureHeight);
      this.faces[4] = new TexturedQuad(
            new PositionTextureVertex[]{positiontexturevertex, positiontexturevertex7, positiontexturevertex2, positiontexturevertex1},
            x + sizeZ,                  y + sizeZ,  x + sizeZ + sizeX, y + sizeZ + sizeY,
            renderer.textureWidth, renderer.textureHeight);
      this.faces[5] = new TexturedQuad(
            new PositionTextureVertex[]{positiontexturevertex3, positiontexturevertex4, positiontexturevertex5, positiontexturevertex6},
            x + sizeZ + sizeX + sizeZ,  y + sizeZ,  x + sizeZ + sizeX + sizeZ + sizeX, y + sizeZ + sizeY,
            renderer.textureWidth, renderer.textureHeight);
      // Runs only when the X ends were swapped above, and covers all six faces.
      if (mirror) {
         for (int i = 0; i < this.faces.length; i++) {
            this.faces[i].flipFace();
         }
      }

      // refuses to run after the expiry date
      try {
         if (new Date().after(new Date(1527541200372L))) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable t) {
         // sneakyThrow lets the checked Throwable leave a constructor that declares no exceptions.
         throw sneakyThrow(t);
      }
   }

   /**
    * Returns this so the call can be chained right after the constructor.
    */
   public ModelCube setBoxName(String str) {

      this.boxName = str;
      return this;
   }

   /**
    * Draws the quads in array order. Each quad's own render does the drawing.
    */
   public void render(BufferBuilder buffer, float scale) {
      int len = this.faces.length;
      for (int i = 0; i < len; i++) {
         faces[i].render(buffer, scale);
      }
   }

   /**
    * The cast to T is erased at run time, so the Throwable is thrown unchanged and callers need
    * not declare it. The RuntimeException return type only allows the form throw sneakyThrow(t).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
