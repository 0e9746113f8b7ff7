/*
 * Protection levels: NONE stores plain text, DEVICE and KEYSTORE select SecureStorage's key.
 */
package app.prefs;

public enum StorageLevel { NONE, DEVICE, KEYSTORE }
