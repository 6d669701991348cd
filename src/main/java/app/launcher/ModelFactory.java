/*
 * create returns a new Model on each call; nothing is cached.
 */
package app.launcher;

/** Makes the Model that a ModelSerializer supplies. */
public final class ModelFactory {
    public Model create() {
        return new Model();
    }
}
