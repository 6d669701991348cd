/*
 * Describes a ranked app by its component key and title, on top of Bridge.
 */
package app.launcher;

/** An app as the usage ranking lists it, with its title. */
public class ItemInfo extends Bridge {
    public final ComponentKey component;

    public ItemInfo(ComponentKey component, CharSequence title) {
        // Only the user comes from the key; the other Bridge arguments are fixed nulls, zeros and
        // true.
        super(null, null, true, component.user, 0, null, 0, null);
        this.component = component;
        this.title = title;
    }
}
