/*
 * Base key-value store over a private SharedPreferences file: every value is kept as a string,
 * optionally gzip-compressed and encrypted through SecureStorage, and tagged with a prefix that
 * says which. putValue compresses inputs of 100 or more chars when that shrinks them, encrypts
 * when the key asks for it, and writes COMP:, ENC3: or ENC3C: tags; getValue reverses this and
 * also reads the ENC2 and ENC2C forms. An optional ConcurrentHashMap keeps plain-text copies keyed
 * by name and is kept in step by put, remove, evict and clear. For a key with a suffix, any value
 * stored under that suffix is first moved to the key's own name.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import quadalia.myo2.utils.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public abstract class PrefsStore {
    
    /**
     * Used for the ENC2 unmask path and for level-based ENC3 encryption and decryption.
     */
    public SecureStorage crypto;
    public SharedPreferences prefs;
    /**
     * Null when memCache is false, and hasMemory guards every use; it holds decoded plain values,
     * never the stored prefixed form.
     */
    public ConcurrentHashMap memory;

    public PrefsStore(Context ctx, String file, boolean memCache) {
        crypto = new SecureStorage(ctx);
        prefs = ctx.getSharedPreferences(file, Context.MODE_PRIVATE);

        if (memCache) {
            memory = new ConcurrentHashMap();
        }
    }   

    public void clear() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        // commit writes synchronously, so the file is already empty when the cache is cleared.
        editor.commit();

        if (hasMemory()) {
            memory.clear();
        }
    }

    // --- Compression / Decompression (base64 encoded) ---

    public final String compress(String input) {
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream();
             GZIPOutputStream gzip = new GZIPOutputStream(baos)) {

            byte[] inputBytes = input.getBytes(StringUtils.utf8());
            gzip.write(inputBytes);
            gzip.finish();

            // Compares the gzip byte count with the input's char count; returning null tells
            // putValue to store the text uncompressed.
            if (baos.size() >= input.length()) {
                return null;
            }

            // Flag 0 is Base64.DEFAULT, which may insert line breaks; Base64.decode in decompress
            // accepts them.
            return Base64.encodeToString(baos.toByteArray(), 0);
        } catch (Exception ex) {
            return null;
        }
    }

    public final String decompress(String input) {
        // A null input, such as from a failed unmask or decrypt, returns null, and any Base64 or
        // gzip error does too.
        if (input != null) {
            try {
                byte[] compressed = Base64.decode(input, 0);

                try (ByteArrayInputStream bais = new ByteArrayInputStream(compressed);
                     GZIPInputStream gzip = new GZIPInputStream(bais)) {

                    return readAll(gzip);
                }
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public final String readAll(InputStream in) throws IOException {
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[1024];
            int len;

            while ((len = in.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }

            // Decodes with the platform default charset.
            return baos.toString();
        }
    }

    // --- Public value accessors ---

    /**
     * Get scoped value from SharedPreferences.
     */
    public String getValue(SecureField key) {
        // If key name is empty get out
        if (key.getName().isEmpty()) {
            return null;
        }

        // If a value is stored under the suffix key,
        // move it to the key's own name
        if (!key.getSuffix().isEmpty() && prefs.contains(key.getSuffix())) {
            // Runs before the cache lookup so that the migrated value is the one read.
            migrateAlias(key);
        }

        // The cached copy is used only while the file still holds the name, so an entry removed
        // from the file is not served from memory.
        if (hasMemory() && memory.containsKey(key.getName()) && prefs.contains(key.getName())) {
            return (String) memory.get(key.getName());
        }

        String value = prefs.getString(key.getName(), null);

        // Null or 'null' string means not set
        if (value == null || value.equals("null")) {
            value = null;
        // Decrypt ENC2: values
        } else if (value.startsWith("ENC2:")) {
            // ENC2: and ENC3: are 5 chars and ENC2C: and ENC3C: are 6; the colon position keeps
            // ENC2: from matching ENC2C: values.
            String stored = value.substring(5);
            value = crypto.unmask(stored);
        // Decrypt compressed ENC2C: values
        } else if (value.startsWith("ENC2C:")) {
            String stored = value.substring(6);
            value = decompress(crypto.unmask(stored));
        // Decrypt ENC3: values
        } else if (value.startsWith("ENC3:")) {
            String stored = value.substring(5);
            // Decrypts with the key's storage level, the same level putValue encrypts with.
            value = crypto.decrypt(key.getLevel(), stored);
        // Decrypt compressed ENC3C: values
        } else if (value.startsWith("ENC3C:")) {
            String stored = value.substring(6);
            value = decompress(crypto.decrypt(key.getLevel(), stored));
        // Decompress COMP: values
        } else if (value.startsWith("COMP:")) {
            String stored = value.substring(5);
            value = decompress(stored);
        } else if (value.startsWith("ENC")) {
            // Any other ENC-prefixed text is treated as unreadable and returns null without being
            // cached.
            return null;
        }

        if (hasMemory() && value != null) {
            // Only the decoded form is cached; an untagged raw value is cached as is.
            memory.put(key.getName(), (String) value);
        }

        return value;
    }

    public boolean hasEntries() {
        // Counts every entry in the file, whatever its format.
        return !prefs.getAll().isEmpty();
    }
    
    public final boolean hasMemory() {
        return memory != null;
    }
    
    public boolean containsValue(SecureField key) {
        // If a value is stored under the suffix key,
        // move it to the key's own name
        if (!key.getSuffix().isEmpty() && prefs.contains(key.getSuffix())) {
            migrateAlias(key);
        }

        // True only if the name is non-empty, present in the file and decodes to non-null, so
        // undecodable entries count as absent.
        return key.getName().length() > 0 && prefs.contains(key.getName()) && getValue(key) != null;
    }
    
    public final boolean isEncrypted(SecureField key) {
        String stored = prefs.getString(key.getName(), null);
        // Only the ENC2 and ENC2C forms count; ENC3 values return false, which limits reencrypt to
        // those entries.
        return stored != null && (stored.startsWith("ENC2:") || stored.startsWith("ENC2C:"));
    }
    
    public final void migrateAlias(SecureField key) {
        // The alias uses the suffix as its name with StorageLevel.NONE; once copied, the alias
        // entry is removed, so the move happens only once.
        SecureField alias = new SecureField(key.getSuffix(), StorageLevel.NONE);
        String value = getValue(alias);
        putValue(key, value);
        removeValue(alias);
    }
    
    /**
     * Put scoped value into SharedPreferences.
     */
    public void putValue(SecureField key, String input) {
        if (key.getName().isEmpty()) return;

        if (input == null) {
            // A null input deletes the entry instead of storing it, matching how getValue reports
            // an unset key.
            removeValue(key);
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        String value = input;
        boolean compressed = false;

        // e.g. a 150-char string is gzip-compressed and Base64-encoded, but if the result is not
        // shorter, value stays the raw input.
        if (input.length() >= 100) {
            String compressedString = compress(input);

            if (compressedString != null) {
                value = compressedString;
                compressed = true;
            }
        }

        boolean encrypted = false;

        if (key.isStored()) {
            // Encrypts the possibly compressed text; getValue undoes the steps in reverse order,
            // first decrypting and then decompressing.
            value = crypto.encrypt(key.getLevel(), value);
            encrypted = true;
        }

        // If encryption yields null, nothing is written and the previously stored value stays.
        if (value != null) {
            String store = value;

            // A value that is neither compressed nor encrypted is stored untagged.
            if (compressed && !encrypted) {
                store = "COMP:" + value;
            } else if (!compressed && encrypted) {
                store = "ENC3:" + value;
            } else if (compressed && encrypted) {
                store = "ENC3C:" + value;
            }

            editor.putString(key.getName(), store);
            editor.commit();
        }

        if (hasMemory() && value != null) {
            // Caches the original input, not the stored form, so later reads skip decoding.
            memory.put(key.getName(), input);
        }
    }

    /**
     * Removes cached value from memory.
     */
    public void evictMemory(SecureField key) {
        if (hasMemory()) {
            // Only memory is cleared; the next getValue re-reads and decodes the entry from the
            // file.
            memory.remove(key.getName());
        }
    }
    
    /**
     * Remove scoped value from SharedPreferences.
     */
    public void removeValue(SecureField key) {
        if (key.getName().isEmpty()) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key.getName());
        editor.commit();

        if (hasMemory()) {
            memory.remove(key.getName());
        }
    }
    
    /**
     * Reencrypt value in SharedPreferences to security level.
     */
    public void reencrypt(SecureField key) {
        if (containsValue(key) && isEncrypted(key)) {
            // Decodes the ENC2 form and writes it back through putValue, which tags it ENC3 or
            // ENC3C when the key is stored-level and otherwise writes plain or COMP text.
            putValue(key, getValue(key));
        }
    }
    
}
