package app.launcher;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.utils.Logger;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

/**
 * Expects a Throwable; any other result type fails the cast with ClassCastException.
 */
public final class ErrorResultListener implements ResultCallback {
    @Override // app.launcher.ResultCallback
    public final void onResult(Object th) {
        Throwable th2 = (Throwable) th;
        // Network failures are only logged; anything else is treated as a parse error.
        boolean z = true;
        // Subclasses match too. For example, SocketTimeoutException is an InterruptedIOException
        // and ConnectException is a SocketException, so both are only logged.
        if (!(th2 instanceof SocketException) && !(th2 instanceof ClosedChannelException) && !(th2 instanceof InterruptedIOException) && !(th2 instanceof ProtocolException) && !(th2 instanceof SSLException) && !(th2 instanceof UnknownHostException) && !(th2 instanceof UnknownServiceException)) {
            z = false;
        }
        if (z) {
            Logger.warning("Unable to load composition.", th2);
        } else {
            throw new IllegalStateException("Unable to parse composition", th2);
        }
    }
}
