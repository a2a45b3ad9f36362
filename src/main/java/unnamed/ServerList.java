/*
 * Keeps a StoredList of entries keyed by a host string built from a SocketAddress. getEntry and
 * hasEntry both pass the address through addressToHost before the lookup, so both match an address
 * the same way. createEntry builds a ServerEntry from a JsonObject for the StoredList base.
 */
package unnamed;

import com.google.gson.JsonObject;

import java.io.File;
import java.net.SocketAddress;
import java.util.Date;

public class ServerList extends StoredList {
   private static final String EMPTY_LABEL = "";

   public ServerEntry getEntry(SocketAddress socketAddress) {

      return (ServerEntry) this.get(this.addressToHost(socketAddress));
   }

   public boolean hasEntry(SocketAddress socketAddress) {

      return this.contains(this.addressToHost(socketAddress));
   }

   @Override
   public StoredEntry createEntry(JsonObject jsonObject) {

      return new ServerEntry(jsonObject);
   }

   private String addressToHost(SocketAddress socketAddress) {

      String address = socketAddress.toString();
      if (address.contains(StringCipher.decrypt(""))) {
         // If no '/' is present, indexOf returns -1 and substring(0) keeps the whole string.
         address = address.substring(address.indexOf('/') + 1);
      }

      if (address.contains(ExpiryGuard.decode(""))) {
         address = address.substring(0, address.indexOf(':'));
      }

      return address;
   }

   /**
    * The file is handed to StoredList, and the time check then runs like the others in these
    * classes.
    */
   public ServerList(File file) {
      super(file);
      try {
         if(new Date().after(new Date(1527541200372L))){throw new Throwable(StringCipher.decrypt(""));}
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
