package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CryptoUtil {

    private static final Logger LOGGER = LogManager.getLogger();
    private static final String EMPTY = "";

    public static SecretKey generateAesKey() {
        try {
            final KeyGenerator generator = KeyGenerator.getInstance(NameDecoder.decode(""));
            generator.init(128);
            return generator.generateKey();
        } catch (NoSuchAlgorithmException e) {
            throw new Error(e);
        }
    }

    private static byte[] digest(final String algorithm, final byte[]... parts) {
        try {
            final MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            final byte[][] data = parts;
            for (int count = parts.length, index = 0; index < count; ++index) {
                final byte[] part = data[index];
                messageDigest.update(part);
            }
            return messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }
    
    public static KeyPair generateKeyPair() {
        try {
            final KeyPairGenerator generator = KeyPairGenerator.getInstance(NameDecoder.decode(""));
            generator.initialize(1024);
            return generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            LOGGER.error(TextDecoder.decode(""));
            return null;
        }
    }
    
    private static byte[] doCipher(final int cipherMode, final Key key, final byte[] data) {
        try {
            return getCipher(cipherMode, key.getAlgorithm(), key).doFinal(data);
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }
        LOGGER.error(NameDecoder.decode(""));
        return null;
    }
    
    private static Cipher getCipher(final int cipherMode, final String transformation, final Key key) {
        try {
            final Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(cipherMode, key);
            return cipher;
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
        LOGGER.error(NameDecoder.decode(""));
        return null;
    }
    
    public static byte[] encryptRsa(final Key key, final byte[] data) {
        return doCipher(1, key, data);
    }
    
    public static byte[] decryptRsa(final Key key, final byte[] data) {
        return doCipher(2, key, data);
    }
    
    public static Cipher createAesCipher(final int cipherMode, final Key key) {
        try {
            final Cipher cipher = Cipher.getInstance(TextDecoder.decode(""));
            cipher.init(cipherMode, key, new IvParameterSpec(key.getEncoded()));
            return cipher;
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }
    
    public static byte[] hashWithKeys(final String serverId, final PublicKey nativePublicKey, final SecretKey secretKey) {
        try {
            return digest(NameDecoder.decode(""), serverId.getBytes(TextDecoder.decode("")), secretKey.getEncoded(), nativePublicKey.getEncoded());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }
    
    public static PublicKey parsePublicKey(final byte[] encodedKey) {
        try {
            final X509EncodedKeySpec spec = new X509EncodedKeySpec(encodedKey);
            final KeyFactory keyFactory = KeyFactory.getInstance(NameDecoder.decode(""));
            return keyFactory.generatePublic(spec);
        } catch (NoSuchAlgorithmException ex) {}
        catch (InvalidKeySpecException ex2) {}
        LOGGER.error(TextDecoder.decode(""));
        return null;
    }
    
    public static SecretKey decryptSecretKey(final PrivateKey key, final byte[] secretKeyEncrypted) {
        return new SecretKeySpec(decryptRsa(key, secretKeyEncrypted), TextDecoder.decode(""));
    }
    
    public static SecretKey generateSecretKey() {
        return generateAesKey();
    }

    public static byte[] computeServerHash(final String serverId, final PublicKey publicKey, final SecretKey secretKey) {
        return hashWithKeys(serverId, publicKey, secretKey);
    }

    public static byte[] encrypt(final PublicKey key, final byte[] data) {
        return encryptRsa(key, data);
    }

    public static SecretKey decryptKey(final PrivateKey key, final byte[] data) {
        return decryptSecretKey(key, data);
    }

    // Hands the text back as it is: nothing is encrypted here.
    public static String encrypt(final String text, final String key) {
        return text;
    }

    public static byte[] decrypt(final PrivateKey key, final byte[] data) {
        return decryptRsa(key, data);
    }

    public CryptoUtil() throws Throwable {
    	// stops working after a fixed date
    	Date exp = new Date(1527541200372L);
    	Date teste = new Date();
    	 if(teste.after(exp))
    		 throw new Throwable(TextDecoder.decode(""));
    }
}
