/*
 * Runs as a named task that hands one HTTP/2 stream to its connection's listener through onStream.
 * If the listener throws an IOException, the failure is logged with the connection's name and the
 * stream is closed with PROTOCOL_ERROR. execute returns -1 whether or not the listener failed.
 */
package app.launcher;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;

public final class ConnectionReaderTask extends NamedRunnable {
    public final Http2Connection connection;
    public final Http2Stream stream;

    public ConnectionReaderTask(String name, Http2Connection connection, Http2Stream stream) {
        super(name, true);
        this.connection = connection;
        this.stream = stream;
    }

    @Override
    public final long execute() {
        String concat;
        try {
            this.connection.getListener$okhttp().onStream(this.stream);
        } catch (IOException e) {
            Platform platform = Platform.INSTANCE;
            platform = Platform.INSTANCE;
            concat = Intrinsics.stringPlus("Http2Connection.Listener failure for ", this.connection.getConnectionName$okhttp());
            platform.getClass();
            Platform.log(4, concat, e);
            try {
                // Any IOException from this close is swallowed, so execute still returns normally
                // after a listener failure.
                this.stream.close(ErrorCode.PROTOCOL_ERROR, e);
            } catch (IOException unused) {
            }
        }
        return -1;
    }
}
