package app.launcher;

public final class ConstantTrueLambda extends LambdaBase implements Callback1 {
    public static final ConstantTrueLambda instance = new ConstantTrueLambda();

    public ConstantTrueLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Boolean.TRUE;
    }
}
