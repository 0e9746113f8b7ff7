/*
 * Wraps an OkHttp request body to report upload progress. Length and media type pass through
 * unchanged, and writeTo streams the wrapped body through a counting sink that notifies the
 * listener after every chunk.
 */
package quadalia.myo2.app_requests._base.okhttp;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {

  private final ProgressListener progressListener;

  private final RequestBody requestBody;

  public ProgressRequestBody(RequestBody requestBody, ProgressListener progressListener) {
    this.requestBody = requestBody;
    this.progressListener = progressListener;
  }

  @Override
  public long contentLength() throws IOException {
    return requestBody.contentLength();
  }

  @Override
  public MediaType contentType() {
    return requestBody.contentType();
  }

  @Override
  public void writeTo(BufferedSink sink) throws IOException {
    // A fresh CountingSink is made per call, so a repeated write counts from zero.
    BufferedSink bufferedSink = Okio.buffer(new CountingSink(sink));
    requestBody.writeTo(bufferedSink);
    // Without this flush, the last buffered bytes would be neither forwarded nor counted.
    bufferedSink.flush();
  }

  public class CountingSink extends ForwardingSink {

    private long bytesWritten = 0;

    private CountingSink(Sink delegate) {
      super(delegate);
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
      super.write(source, byteCount);
      bytesWritten += byteCount;
      // Reports the running total; OkHttp gives -1 as the length when it is unknown.
      progressListener.onUpdate(bytesWritten, ProgressRequestBody.this.contentLength());
    }
  }
}
