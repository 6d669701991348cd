/*
 * Hands one message to the host's encoder; nothing else happens here.
 */
package app.launcher

suspend fun FlowCollectorJob(host: ServiceHost, message: Bridge) {
    host.encoder.process(message)
}
