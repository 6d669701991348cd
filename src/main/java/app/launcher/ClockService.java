/*
 * refreshCount counts colour refresh requests. Java callers use Companion.refresh, whose mask bits
 * replace omitted arguments with defaults.
 */
package app.launcher;

/** A service that the container hands to the parts that ask for it. */
public final class ClockService {

    /** The number of colour refreshes asked for; the theme part redraws on each. */
    public int refreshCount;

    public void refresh(boolean force, boolean animate, Object listener) {
        refreshCount++;
    }

    /** The forms the Java callers use; the mask stands for arguments they leave out. */
    public static final class Companion {
        private Companion() {
        }

        public static void refresh(ClockService service, boolean force, boolean animate, Object listener, int mask) {
            // Bit 2 forces animate to false and bit 4 forces the listener to null; mask 6 gives
            // refresh(force, false, null).
            service.refresh(force, (mask & 2) != 0 ? false : animate, (mask & 4) != 0 ? null : listener);
        }
    }
}
