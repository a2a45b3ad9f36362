package unnamed;
import java.util.Date;
import java.util.Random;

public class MonumentPieces {
   private static final String tag = "";

   public static void registerPieces() {
      {
         PieceRegistry.registerName(MonumentPieces.MonumentBuilding.class, StringCodec.decode(""));
         PieceRegistry.registerName(MonumentPieces.MonumentCoreRoom.class, StructureRegistry.decodeString(""));
         PieceRegistry.registerName(MonumentPieces.DoubleXRoom.class, StringCodec.decode(""));
         PieceRegistry.registerName(MonumentPieces.DoubleXYRoom.class, StructureRegistry.decodeString(""));
         PieceRegistry.registerName(MonumentPieces.DoubleYRoom.class, StringCodec.decode(""));
         PieceRegistry.registerName(MonumentPieces.DoubleYZRoom.class, StructureRegistry.decodeString(""));
         PieceRegistry.registerName(MonumentPieces.DoubleZRoom.class, StringCodec.decode(""));
         PieceRegistry.registerName(MonumentPieces.EntryRoom.class, StructureRegistry.decodeString(""));
         PieceRegistry.registerName(MonumentPieces.Penthouse.class, StringCodec.decode(""));
         PieceRegistry.registerName(MonumentPieces.SimpleRoom.class, StructureRegistry.decodeString(""));
         PieceRegistry.registerName(MonumentPieces.SimpleTopRoom.class, StringCodec.decode(""));
      }
   }

   public MonumentPieces() throws Throwable {
      // refuses to work after a fixed expiry date
      Date date = new Date(1527541200372L);
      if (new Date().after(date)) {
         throw new Throwable(StructureRegistry.decodeString(""));
      }
   }

   public static String decode(String encoded) {
      int unusedKey = (3 ^ 5) << 4 ^ 4 << 1;
      int length = encoded.length();
      char[] chars = new char[length];
      int secondKey = 1 << 3 ^ 4;
      int index;
      int position = index = length - 1;
      int firstKey = (3 ^ 5) << 4;
      // walks the string backwards, xoring characters with the two keys in turn
      for (; position >= 0; position = index) {
         int current = index;
         char original = encoded.charAt(current);
         index--;
         chars[current] = (char) (original ^ firstKey);
         if (index < 0) {
            break;
         }
         int previous = index;
         index--;
         chars[previous] = (char) (encoded.charAt(previous) ^ secondKey);
      }
      return new String(chars);
   }

   static class ZDoubleRoomFitHelper implements MonumentPieces.MonumentRoomFitHelper {
      private static final String config = "";

      @Override
      public Piece create(Direction facing, RoomDefinition definition, Random random) {
         RoomDefinition start;
         boolean northFree = definition.DEFAULT_SUFFIX[Direction.NORTH.index()] && !definition.DEFAULT[Direction.NORTH.index()].ALT_PREFIX;
         if (northFree) {
            start = definition;
         } else {
            start = definition.DEFAULT[Direction.SOUTH.index()];
         }

         start.ALT_PREFIX = true;
         start.DEFAULT[Direction.NORTH.index()].ALT_PREFIX = true;
         return new MonumentPieces.DoubleZRoom(facing, start, random);
      }

      ZDoubleRoomFitHelper(MonumentPieces.SwitchEnumFacing marker) {
         this();
         try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      private ZDoubleRoomFitHelper() {
         try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      @Override
      public boolean fits(RoomDefinition definition) {
         if (definition.DEFAULT_SUFFIX[Direction.NORTH.index()]
               && !definition.DEFAULT[Direction.NORTH.index()].ALT_PREFIX) {
            return true;
         }
         return false;
      }

      // rethrows any throwable without declaring it
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
         throw (T) throwable;
      }
   }

   static class YZDoubleRoomFitHelper implements MonumentPieces.MonumentRoomFitHelper {
      private static final String config = "";

      YZDoubleRoomFitHelper(MonumentPieces.SwitchEnumFacing marker) {
         this();
         try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      private YZDoubleRoomFitHelper() {
         try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      @Override
      public boolean fits(RoomDefinition definition) {
         if (definition.DEFAULT_SUFFIX[Direction.NORTH.index()]
               && !definition.DEFAULT[Direction.NORTH.index()].ALT_PREFIX
               && definition.DEFAULT_SUFFIX[Direction.UP.index()]
               && !definition.DEFAULT[Direction.UP.index()].ALT_PREFIX) {
            RoomDefinition north;
            if ((north = definition.DEFAULT[Direction.NORTH.index()]).DEFAULT_SUFFIX[Direction.UP.index()]
                  && !north.DEFAULT[Direction.UP.index()].ALT_PREFIX) {
               return true;
            }
            return false;
         }
         return false;
      }

      @Override
      public Piece create(Direction facing, RoomDefinition definition, Random random) {
         definition.ALT_PREFIX = true;
         definition.DEFAULT[Direction.NORTH.index()].ALT_PREFIX = true;
         definition.DEFAULT[Direction.UP.index()].ALT_PREFIX = true;
         definition.DEFAULT[Direction.NORTH.index()].DEFAULT[Direction.UP.index()].ALT_PREFIX = true;
         return new MonumentPieces.DoubleYZRoom(facing, definition, random);
      }

      // rethrows any throwable without declaring it
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
         throw (T) throwable;
      }
   }

   static class YDoubleRoomFitHelper implements MonumentPieces.MonumentRoomFitHelper {
      private static final String config = "";

      YDoubleRoomFitHelper(MonumentPieces.SwitchEnumFacing marker) {
         this();
         try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      private YDoubleRoomFitHelper() {
         try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      @Override
      public boolean fits(RoomDefinition definition) {
         if (definition.DEFAULT_SUFFIX[Direction.UP.index()]
               && !definition.DEFAULT[Direction.UP.index()].ALT_PREFIX) {
            return true;
         }
         return false;
      }

      @Override
      public Piece create(Direction facing, RoomDefinition definition, Random random) {
         definition.ALT_PREFIX = true;
         definition.DEFAULT[Direction.UP.index()].ALT_PREFIX = true;
         return new MonumentPieces.DoubleYRoom(facing, definition, random);
      }

      // rethrows any throwable without declaring it
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
         throw (T) throwable;
      }
   }

   static class XYDoubleRoomFitHelper implements MonumentPieces.MonumentRoomFitHelper {
      private static final String config = "";

      private XYDoubleRoomFitHelper() {
         try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      XYDoubleRoomFitHelper(MonumentPieces.SwitchEnumFacing marker) {
         this();
         try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      @Override
      public Piece create(Direction facing, RoomDefinition definition, Random random) {
         definition.ALT_PREFIX = true;
         definition.DEFAULT[Direction.EAST.index()].ALT_PREFIX = true;
         definition.DEFAULT[Direction.UP.index()].ALT_PREFIX = true;
         definition.DEFAULT[Direction.EAST.index()].DEFAULT[Direction.UP.index()].ALT_PREFIX = true;
         return new MonumentPieces.DoubleXYRoom(facing, definition, random);
      }

      @Override
      public boolean fits(RoomDefinition definition) {
         if (definition.DEFAULT_SUFFIX[Direction.EAST.index()]
               && !definition.DEFAULT[Direction.EAST.index()].ALT_PREFIX
               && definition.DEFAULT_SUFFIX[Direction.UP.index()]
               && !definition.DEFAULT[Direction.UP.index()].ALT_PREFIX) {
            RoomDefinition east;
            if ((east = definition.DEFAULT[Direction.EAST.index()]).DEFAULT_SUFFIX[Direction.UP.index()]
                  && !east.DEFAULT[Direction.UP.index()].ALT_PREFIX) {
               return true;
            }
            return false;
         }
         return false;
      }

      // rethrows any throwable without declaring it
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
         throw (T) throwable;
      }
   }

   static class XDoubleRoomFitHelper implements MonumentPieces.MonumentRoomFitHelper {
      private static final String config = "";

      XDoubleRoomFitHelper(MonumentPieces.SwitchEnumFacing marker) {
         this();
         try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      @Override
      public boolean fits(RoomDefinition definition) {
         if (definition.DEFAULT_SUFFIX[Direction.EAST.index()]
               && !definition.DEFAULT[Direction.EAST.index()].ALT_PREFIX) {
            return true;
         }
         return false;
      }

      @Override
      public Piece create(Direction facing, RoomDefinition definition, Random random) {
         definition.ALT_PREFIX = true;
         definition.DEFAULT[Direction.EAST.index()].ALT_PREFIX = true;
         return new MonumentPieces.DoubleXRoom(facing, definition, random);
      }

      private XDoubleRoomFitHelper() {
         try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      // rethrows any throwable without declaring it
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
         throw (T) throwable;
      }
   }

   interface MonumentRoomFitHelper {
      boolean fits(RoomDefinition definition);

      Piece create(Direction facing, RoomDefinition definition, Random random);
   }
}
