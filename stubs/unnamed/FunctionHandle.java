package unnamed;

/** Stand-in for the function a library's argument function delegates to. */
public interface FunctionHandle {
    Object invoke(CallArgument callArgument);
}
