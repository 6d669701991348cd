/*
 * Immutable holder of the registry, two clock sources, the pipeline source and the compressor,
 * each set once by the constructor.
 */
package app.launcher;

/** Built by PipelineBindingProvider from the container. */
public final class Pipeline {
    public final ServiceHub.Registry registry;
    public final ClockSource2 clockSource2;
    public final PipelineSource pipelineSource;
    public final ClockSource clockSource;
    public final Compressor compressor;

    /**
     * Every argument is stored as given, with no null check, in the order the parameters arrive.
     */
    public Pipeline(ServiceHub.Registry registry, ClockSource2 clockSource2, PipelineSource pipelineSource, ClockSource clockSource, Compressor compressor) {
        this.registry = registry;
        this.clockSource2 = clockSource2;
        this.pipelineSource = pipelineSource;
        this.clockSource = clockSource;
        this.compressor = compressor;
    }
}
