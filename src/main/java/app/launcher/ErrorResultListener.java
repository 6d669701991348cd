/*
 * Receives a failure result, which must be a Throwable or the cast fails. It logs I/O and network
 * errors as a warning through Lottie's Logger and rethrows every other error wrapped in an
 * IllegalStateException.
 */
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

public final class ErrorResultListener implements ResultCallback {
    @Override // app.launcher.ResultCallback
    public final void onResult(Object result) {
        Throwable error = (Throwable) result;
        // Network failures are only logged; anything else is treated as a parse error.
        boolean networkFailure = true;
        // instanceof also matches subclasses, so a ConnectException counts as a SocketException
        // and a SocketTimeoutException counts as an InterruptedIOException.
        if (!(error instanceof SocketException) && !(error instanceof ClosedChannelException) && !(error instanceof InterruptedIOException) && !(error instanceof ProtocolException) && !(error instanceof SSLException) && !(error instanceof UnknownHostException) && !(error instanceof UnknownServiceException)) {
            networkFailure = false;
        }
        if (networkFailure) {
            Logger.warning("Unable to load composition.", error);
        } else {
            // The exception propagates out of onResult on whatever thread delivers the result.
            throw new IllegalStateException("Unable to parse composition", error);
        }
    }
}
