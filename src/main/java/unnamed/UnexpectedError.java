/*
 * Error subclass taking a message, a cause or both; as an Error it needs no throws clause.
 */
package unnamed;

public final class UnexpectedError extends Error {

    public UnexpectedError(String str){
        super(str);
    }

    public UnexpectedError(String str, Throwable t){
        super(str,t);
    }

    public UnexpectedError(Throwable t){
        super(t);
    }

}
