package dralalio.launcher.util

import java.io.IOException

/** A server could not be reached, or it answered with a failure status. */
class ServerConnectionException(message: String, cause: Throwable? = null) : IOException(message, cause)
