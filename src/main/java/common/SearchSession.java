package common;

/** The home screen's search session; its agenda is the calendar part shown with it. */
public interface SearchSession {
    Agenda getAgenda();

    /** The agenda shown in search; the calendar part reloads its events. */
    interface Agenda {
        void refresh(boolean force);
    }
}
