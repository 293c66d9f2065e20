package unnamed;

/**
 * Stand-in for protobuf's Android check: whether the code runs on an Android device (a Dalvik/ART
 * virtual machine), where the unsafe UTF-8 processor is not used.
 */
public final class Ascii {
    private Ascii() {
    }

    public static boolean useImpl() {
        String vm = System.getProperty("java.vm.name");
        return vm != null && vm.contains("Dalvik");
    }
}
