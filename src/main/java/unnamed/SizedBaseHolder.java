/*
 * Abstract subclass that only passes its int argument on to FieldElement's constructor.
 */
package unnamed;

public abstract class SizedBaseHolder extends FieldElement {

    public SizedBaseHolder(int i) {
        super(i);
    }
}
