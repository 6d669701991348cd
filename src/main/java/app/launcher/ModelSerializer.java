/*
 * A ValueSupplier that hands every get to its factory, so no two calls share a Model.
 */
package app.launcher;

/** Supplies a Model made by its factory, a new one each time it is asked. */
public final class ModelSerializer implements ValueSupplier<Model> {
    private final ModelFactory factory;

    public ModelSerializer(ModelFactory factory) {
        this.factory = factory;
    }

    @Override
    public Model get() {
        return factory.create();
    }
}
