package app.launcher;

public final class ItemFieldExtractor extends BaseFactory implements Callback1 {

    public static final ItemFieldExtractor instance = new ItemFieldExtractor();

    public ItemFieldExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        return ((Bridge) ((ItemCarrier) item).payload).target;
    }
}
