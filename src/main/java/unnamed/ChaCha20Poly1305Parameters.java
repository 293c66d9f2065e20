/*
 * Holds one variant and derives equality, hashing, the ID requirement and display text from it
 * alone, so two instances are equal exactly when their variants are the same reference.
 */
package unnamed;

import java.util.Objects;

/** ChaCha20Poly1305 parameters. */
public final class ChaCha20Poly1305Parameters extends CipherParameters {
  public final Status2 variant;

  public ChaCha20Poly1305Parameters(Status2 variant) {
    this.variant = variant;
  }

  /** @return true unless the variant is NO_PREFIX. */
  @Override
  public boolean hasIdRequirement() {
    return variant != Status2.NO_PREFIX_SECOND;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ChaCha20Poly1305Parameters)) {
      return false;
    }
    ChaCha20Poly1305Parameters that = (ChaCha20Poly1305Parameters) o;
    return that.variant == variant;
  }

  @Override
  public int hashCode() {
    // Mixing in the class object keeps this hash apart from other types that hash only the same
    // variant.
    return Objects.hash(ChaCha20Poly1305Parameters.class, variant);
  }

  @Override
  public String toString() {
	String name = variant.label;
    return "ChaCha20Poly1305 Parameters (variant: "
    		+ name + ")";
  }
}
