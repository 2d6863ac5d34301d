// Small working replacement for coreprogress's request body wrapper (okhttp 2.5): it writes the
// wrapped body and reports the bytes written so far to a UIProgressListener.
package cn.edu.zafu.coreprogress.progress;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.IOException;

import cn.edu.zafu.coreprogress.listener.impl.UIProgressListener;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class ProgressRequestBody extends RequestBody {
    private final RequestBody body;
    private final UIProgressListener listener;

    public ProgressRequestBody(RequestBody body, UIProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                listener.onProgress(written, total, written == total);
            }
        });
        body.writeTo(counting);
        counting.flush();
    }
}
