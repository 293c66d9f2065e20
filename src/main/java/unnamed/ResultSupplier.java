package unnamed;

public interface ResultSupplier extends c82 {
    Object invoke();
}
