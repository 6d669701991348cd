package app.launcher;

/** Seam: joins the user to the digital wellbeing initiative; the usage part fills it in. */
public final class InitiativeTask implements Runnable {
    public final RequestContext context;
    public final boolean joined;

    public InitiativeTask(RequestContext context, boolean joined) {
        this.context = context;
        this.joined = joined;
    }

    @Override
    public void run() {
    }
}
