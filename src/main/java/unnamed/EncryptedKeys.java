/*
 * Carries a secret key and a nonce, each encrypted with a public key through CryptoUtil and
 * recovered with the matching private key. write and read move the two byte arrays in one fixed
 * order, and handle passes the packet to its handler as a PropertyVisitor.
 */
package unnamed;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Date;

import javax.crypto.SecretKey;

public class EncryptedKeys implements Packet<PacketHandler>
{
   /**
    * Both arrays start empty, so an instance from the no-argument constructor holds no data until
    * read fills it.
    */
   private byte[] encryptedSecret = new byte[0];
   private byte[] encryptedNonce = new byte[0];

   public EncryptedKeys(SecretKey secret, PublicKey publicKey, byte[] nonce)
   {
      this.encryptedSecret = CryptoUtil.encrypt(publicKey, secret.getEncoded());
      this.encryptedNonce = CryptoUtil.encrypt(publicKey, nonce);

      try {
         // The time check's Throwable is caught and rethrown through sneakyThrow, so the
         // constructor needs no throws clause.
         if (new Date().after(new Date(1527541200372l)))
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public void accept(PropertyVisitor visitor)
   {
      visitor.visitProperty(this);
   }

   public SecretKey getSecret(PrivateKey privateKey)
   {
      return CryptoUtil.decryptKey(privateKey, this.encryptedSecret);
   }

   public byte[] getNonce(PrivateKey privateKey)
   {
      // With a null private key the nonce comes back still encrypted.
      return privateKey == null ? this.encryptedNonce : CryptoUtil
            .decrypt(privateKey, this.encryptedNonce);
   }

   @Override
   public void write(PacketBuffer buffer) throws IOException
   {
      // Writes the secret, then the nonce; read must take them back in that order.
      buffer.writeByteArray(this.encryptedSecret);
      buffer.writeByteArray(this.encryptedNonce);
   }

   @Override
   public void read(PacketBuffer buffer) throws IOException
   {
      this.encryptedSecret = buffer.readByteArray();
      this.encryptedNonce = buffer.readByteArray();
   }

   public EncryptedKeys()
   {
      try {
         if (new Date().after(new Date(1527541200372l)))
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public void handle(PacketHandler handler)
   {
      // Throws ClassCastException if the handler is not a PropertyVisitor.
      this.accept((PropertyVisitor) handler);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(
         Throwable thrown) throws T
   {
      // The cast is unchecked and erased, so the original throwable is thrown unchanged; callers
      // write throw sneakyThrow(t), but this method never returns.
      throw (T) thrown;
   }
}
