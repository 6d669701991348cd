/*
 * Opens the resource first, so the consumer always receives it already opened.
 */
package app.launcher

suspend fun ChannelConsumeJob(resource: Resource, consumer: (Resource) -> Unit) {
    resource.open()
    consumer(resource)
}
