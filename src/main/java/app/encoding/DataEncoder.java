/*
 * Turns an object into bytes by passing it, together with the type-keyed encoder maps and a
 * fallback encoder, to a new AppComponentImpl on each call. A Builder collects encoders through
 * EncoderRegistry or an EncoderConfig. build() copies the Builder's maps, so encoders registered
 * afterwards don't reach an already built DataEncoder.
 */
package app.encoding;

import encoders.EncoderContext;
import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoderconfig.EncoderConfig;
import encoderconfig.EncoderRegistry;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class DataEncoder {
  public final Map objectEncoders;
  public final Map valueEncoders;
  public final ObjectEncoder fallbackEncoder;

  public DataEncoder(Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void write(Object obj, OutputStream out) throws IOException {
    // A new AppComponentImpl is created for every write, so DataEncoder itself carries no state
    // from one write to the next.
    new AppComponentImpl(out, objectEncoders, valueEncoders, fallbackEncoder).encodeObject(obj);
  }

  public byte[] encode(Object obj) {
    ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
    // An IOException is dropped here, so the returned array holds whatever had been written before
    // it.
    try {
      write(obj, bytesOut);
    } catch (IOException ignore) {}
    return bytesOut.toByteArray();
  }

  public static final class Builder implements EncoderRegistry {

    /**
     * Default fallback when no encoder matches. It throws EncodingException naming the value's
     * canonical class name.
     */
    public static final ObjectEncoder DEFAULT_FALLBACK_ENCODER =
        (value, ectx) -> throwUnsupported(value, (EncoderContext) ectx);
    public final Map objectEncoders = new HashMap<>();
    public final Map valueEncoders = new HashMap<>();
    public ObjectEncoder fallbackEncoder = DEFAULT_FALLBACK_ENCODER;

    private static void throwUnsupported(Object value, EncoderContext ectx) {
      throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }

    public DataEncoder build() {
      // The maps are copied, so later puts on the Builder leave the built DataEncoder unchanged.
      return new DataEncoder(new HashMap<>(objectEncoders), new HashMap<>(valueEncoders), fallbackEncoder);
    }

    public Builder configure(EncoderConfig cfg) {
      cfg.configure(this);
      return this;
    }

    @Override
    public Builder registerEncoder(Class forFirst, ObjectEncoder enc) {
      objectEncoders.put(forFirst, enc);
      // Removing the class from valueEncoders means that, after this call, the class maps only to
      // the object encoder just given.
      valueEncoders.remove(forFirst);
      return this;
    }
  }
}
