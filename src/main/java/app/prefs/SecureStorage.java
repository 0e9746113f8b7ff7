/*
 * Encrypts and decrypts string values by storage level and keeps the keys it needs in one private
 * SharedPreferences file. getKey picks a key by level, and every value is then sealed with
 * Blowfish in CBC mode, the IV placed in front and the whole Base64-encoded. A DEVICE key is 16
 * random bytes wrapped under a key derived from device properties. A KEYSTORE key is 16 random
 * bytes wrapped with AES-GCM under an Android Keystore key, falling back to the DEVICE key on
 * failure. Each key getter replaces its stored key whenever it is missing or cannot be unwrapped.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import analytics3.AppLogger;

import quadalia.myo2.utils.StringUtils;

import java.lang.reflect.Method;
import java.security.Key;
import java.security.KeyStore;
import java.security.SecureRandom;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecureStorage {

    /**
     * ivsize is the IV length that encryptBytes writes in front of the ciphertext and decryptBytes
     * reads back: 8 for Blowfish's 64-bit block and 12 for GCM.
     */
    public enum CipherType {
        BLOWFISH("Blowfish", "Blowfish/CBC/PKCS5Padding", 8),
        AES("AES", "AES/GCM/NoPadding", 12);

        private final String name;
        private final String mode;
        private final int ivsize;

        CipherType(String name, String mode, int ivsize) {
            this.name = name;
            this.mode = mode;
            this.ivsize = ivsize;
        }
        public int getIvSize() {
            return this.ivsize;
        }
        public String getMode() {
            return this.mode;
        }
        public String getName() {
            return this.name;
        }
    }

    /**
     * Holds both wrapped keys: the DEVICE key under the file name with 2 appended, and the
     * KEYSTORE key under the file name itself.
     */
    public final SharedPreferences prefs;

    /**
     * Cached string behind deriveKeyBytes; once set it is reused, and a value assigned from
     * outside is also cut or padded to 16 characters.
     */
    public String keyMaterial;

    public SecureStorage(Context context) {
        this.prefs = context.getSharedPreferences("telefonica.de.o2business", Context.MODE_PRIVATE);
    }

    public String decrypt(StorageLevel level, String s) {
        // The key is looked up on every call, so each decrypt rereads and unwraps the stored key;
        // a null value, or a null key as for NONE, returns s unchanged.
        Key key = this.getKey(level);
        if (s != null && key != null) {
            try {
                // Always Blowfish, even for KEYSTORE, whose key is also 16 random bytes typed as
                // Blowfish; malformed Base64 throws inside the try and gives null.
                byte[] bytes = this.decryptBytes(key,
                        Base64.decode(s, Base64.DEFAULT),
                        CipherType.BLOWFISH);
                // decryptBytes returns exactly the decrypted bytes; removing NUL strips any NUL in
                // the value itself.
                return bytes.length > 0 ? new String(bytes, StringUtils.utf8()).replace("\0", "") : null;
            } catch (Exception e) {
                return null;
            }
        }
        return s;
    }

    /**
     * An empty string yields no bytes, which encryptBytes turns into an empty array, so ""
     * encrypts to null rather than to a sealed empty value.
     */
    public String encrypt(StorageLevel level, String s) {
        Key key = this.getKey(level);
        if (s != null && key != null) {
            try {
                byte[] bytes = this.encryptBytes(key, s.getBytes(StringUtils.utf8()), CipherType.BLOWFISH);
                return bytes.length > 0 ? Base64.encodeToString(bytes, Base64.DEFAULT) : null;
            } catch (Exception e) {
                return null;
            }
        }
        return s;
    }

    /**
     * XORs each Base64-decoded byte with two bytes of a fixed 50-byte key and reads the result as
     * UTF-8; applying the same XOR twice restores the input. A null input or an empty decoded
     * array gives null, and malformed Base64 throws because decode sits outside the try.
     */
    public String unmask(String s) {
        if (s != null) {
            byte[] bytes = Base64.decode(s, Base64.DEFAULT);
            byte[] key = "a8?6)M$x_kDN%ds+zcx(&ShD*dsBZ!78d%&Wsjofd(fNe*$#.,".getBytes();
            for (int i = 0, n = 0; i < bytes.length; i++) {
                // 52 - n - 3 is 49 - n, the mirror of n in the 50-byte key, so n = 0 pairs the
                // first key byte with the last; n wraps to 0 after 49.
                bytes[i] ^= key[n] ^ key[52 - n - 3];
                n++;
                if (n > key.length - 1) {
                    n = 0;
                }
            }
            try {
                return bytes.length > 0 ? new String(bytes, StringUtils.utf8()) : null;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public final Key getKey(StorageLevel level) {
        switch (level) {
            case DEVICE:
                return this.getDeviceKey();
            case KEYSTORE:
                return this.getKeystoreKey();
            default:
                return null;
        }
    }

    /**
     * DEVICE KEY LOGIC
     */

    public final synchronized Key getDeviceKey() {
        Key key;
        CipherType cipher;

        String s = prefs.getString("telefonica.de.o2business2", null);
        if (s != null) {
            key = new SecretKeySpec(this.deriveKeyBytes(), (cipher = CipherType.BLOWFISH).getName());
            byte[] bytes = this.decryptBytes(key, Base64.decode(s, Base64.DEFAULT), cipher);
            // An empty result means the unwrap failed, e.g. after a value behind readDeviceId
            // changed. Control then falls through and overwrites the stored key, so values sealed
            // under the old key no longer decrypt.
            if (bytes.length > 0) {
                return new SecretKeySpec(bytes, cipher.getName());
            }
            // stored key could not be decrypted: create a new one
        }

        byte[] raw = randomKeyBytes();
        key = new SecretKeySpec(this.deriveKeyBytes(), (cipher = CipherType.BLOWFISH).getName());
        byte[] encrypted = this.encryptBytes(key, raw, cipher);
        if (encrypted.length > 0) {
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putString("telefonica.de.o2business2",
                    Base64.encodeToString(encrypted, Base64.DEFAULT));
            editor.commit();
            return new SecretKeySpec(raw, cipher.getName());
        }

        // Wrapping failed, so the derived key itself is returned and nothing is stored; the next
        // call tries again.
        return new SecretKeySpec(this.deriveKeyBytes(), cipher.getName());
    }

    /**
     * Returns keyMaterial as 16 UTF-8 bytes, a 128-bit Blowfish key, or an empty array on any
     * exception.
     */
    public final byte[] deriveKeyBytes() {
        try {
            if (this.keyMaterial == null) {
                // device hash followed by a fixed value, cut or padded to 16 characters below
                this.keyMaterial = Integer.toHexString(this.readDeviceId().hashCode()) +
                        Integer.toHexString(-1273044414);
            }
            // The fixed part is negative, so its hex is always 8 digits, while the device part
            // gives 1 to 8, making 9 to 16 characters in all. For example, a device hash of hex
            // 1a2b gives 4 + 8 = 12 characters, and four '0's are appended.
            if (this.keyMaterial.length() < 16) {
                StringBuilder sb = new StringBuilder(this.keyMaterial);
                while (sb.length() < 16) {
                    sb.append('0');
                }
                this.keyMaterial = sb.toString();
            } else if (this.keyMaterial.length() > 16) {
                this.keyMaterial = this.keyMaterial.substring(this.keyMaterial.length() - 16);
            }
            return this.keyMaterial.getBytes(StringUtils.utf8());
        } catch (Exception e) {
            return new byte[0];
        }
    }

    /**
     * Returns the first non-empty serial among the properties tried in turn, else Build.SERIAL,
     * followed by the decimal hashCode of several Build fields; any change in these changes the
     * derived key.
     */
    public final String readDeviceId() {
        String value = "";
        try {
            // Reached by reflection; on failure the exception is logged and value keeps what it
            // had, possibly the empty string.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", String.class);
            value = (String) method.invoke(clazz, "gsm.sn1");
            if (value != null && value.isEmpty())       value = (String) method.invoke(clazz, "ril.serialnumber");
            if (value != null && value.isEmpty())       value = (String) method.invoke(clazz, "ro.serialno");
            if (value != null && value.isEmpty())       value = (String) method.invoke(clazz, "sys.serialnumber");
            if (value != null && value.isEmpty())       value = Build.SERIAL;
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        return value +
                (     Build.BOARD +                     // motherboard
                      Build.BRAND +                     // OEM
                      Build.CPU_ABI +
                      Build.DEVICE +
                      Build.MANUFACTURER +
                      Build.MODEL +
                      Build.PRODUCT ).hashCode();       // unit product

    }

    public final byte[] randomKeyBytes() {
        // hardcoded size to 16 bytes
        byte[] raw;
        SecureRandom rnd = new SecureRandom();
        raw = new byte[16];
        rnd.nextBytes(raw);
        return raw;
    }

    /**
     * KEYSTORE KEY LOGIC
     */

    public final synchronized Key getKeystoreKey() {
        return this.loadOrCreateKeystoreKey();
    }

    public final synchronized Key loadOrCreateKeystoreKey() {
        Key key;
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // The stored key is reused only if the alias exists and the wrapped bytes in prefs
            // decrypt with it; otherwise a new keystore key is generated under the same alias and
            // a new key is wrapped.
            if (keyStore.containsAlias("telefonica.de.o2business")) {
                key = keyStore.getKey("telefonica.de.o2business", null);
                String s = prefs.getString("telefonica.de.o2business", null);
                if (s != null) {
                    byte[] bytes = this.decryptBytes(key, Base64.decode(s, Base64.DEFAULT), CipherType.AES);
                    if (bytes.length > 0) {
                        return new SecretKeySpec(bytes, CipherType.BLOWFISH.getName());
                    }
                }
            }
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // Randomized encryption is off because encryptBytes passes its own random GCM IV,
            // which the keystore otherwise rejects when encrypting.
            KeyGenParameterSpec spec = (new KeyGenParameterSpec.Builder("telefonica.de.o2business", KeyProperties.PURPOSE_ENCRYPT|KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setRandomizedEncryptionRequired(false)
                    .build());
            keyGenerator.init(spec);
            key = keyGenerator.generateKey();
            byte[] raw = this.randomKeyBytes();
            byte[] bytes = this.encryptBytes(key, raw, CipherType.AES);
            if (bytes.length == 0) {
                return this.getDeviceKey();
            }
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putString("telefonica.de.o2business",
                    Base64.encodeToString(bytes, Base64.DEFAULT));
            editor.commit();
            return new SecretKeySpec(raw, CipherType.BLOWFISH.getName());
        } catch (Exception e) {
            // Any failure falls back to the DEVICE key, so getKey(KEYSTORE) can return the same
            // key as getKey(DEVICE).
            return this.getDeviceKey();
        }
    }

    /**
     * Reads the layout that encryptBytes writes: the IV first, then the ciphertext, which for GCM
     * ends in the 128-bit tag. Any failure, from a buffer shorter than the IV to a wrong key or a
     * failed tag check, returns an empty array, just as an empty plaintext would.
     */
    public final byte[] decryptBytes(Key key, byte[] buffer, CipherType type) {
        byte[] iv = null, decrypted = null;
        if (buffer != null && buffer.length > 0) {
            try {
                Cipher cipher = Cipher.getInstance(type.getMode());
                iv = new byte[type.getIvSize()];
                switch (type) {
                    case AES:
                        System.arraycopy(buffer, 0, iv, 0, iv.length);
                        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, iv));
                        // getOutputSize can exceed the real length, as with padding, so the next
                        // line trims to the count that doFinal wrote.
                        decrypted = new byte[cipher.getOutputSize(buffer.length - iv.length)];
                        decrypted = Arrays.copyOf(decrypted, cipher.doFinal(buffer, iv.length, (buffer.length - iv.length), decrypted, 0));
                        break;
                    case BLOWFISH:
                        System.arraycopy(buffer, 0, iv, 0, iv.length);
                        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
                        decrypted = new byte[cipher.getOutputSize(buffer.length - iv.length)];
                        decrypted = Arrays.copyOf(decrypted, cipher.doFinal(buffer, iv.length, (buffer.length - iv.length), decrypted, 0));
                        break;
                    default:
                        return new byte[0];
                }
            } catch (Exception e) {
                return new byte[0];
            }
            return decrypted;
        }
        return (new byte[0]);
    }

    /**
     * Returns the IV followed by the ciphertext, or an empty array for null, empty or failing
     * input. Example: a 16-byte key gives 8 + 24 = 32 bytes under Blowfish (a full pad block is
     * added) and 12 + 16 + 16 = 44 bytes under GCM.
     */
    public final byte[] encryptBytes(Key key, byte[] buffer, CipherType type) {
        byte[] iv = null, output = null;
        if (buffer != null && buffer.length > 0) {
            try {
                Cipher cipher = Cipher.getInstance(type.getMode());
                iv = this.randomBytes(type.getIvSize());
                switch (type) {
                    case AES:
                        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
                        output = new byte[iv.length + cipher.getOutputSize(buffer.length)];
                        System.arraycopy(iv, 0, output, 0, iv.length);
                        cipher.doFinal(buffer, 0, buffer.length, output, iv.length);
                        break;
                    case BLOWFISH:
                        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
                        output = new byte[iv.length + cipher.getOutputSize(buffer.length)];
                        System.arraycopy(iv, 0, output, 0, iv.length);
                        cipher.doFinal(buffer, 0, buffer.length, output, iv.length);
                        break;
                    default:
                        return new byte[0];
                }
            } catch (Exception e) {
                return new byte[0];
            }
            return output;
        }
        return (new byte[0]);
    }

    public final byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        SecureRandom rnd = new SecureRandom();
        rnd.nextBytes(bytes);
        return bytes;
    }


}
