package unnamed;

import java.util.Objects;

/** ChaCha20Poly1305 parameters. */
public final class ChaCha20Poly1305Parameters extends CipherParameters {
  public final ChaChaVariant variant;

  public ChaCha20Poly1305Parameters(ChaChaVariant variant) {
    this.variant = variant;
  }

  /** @return true unless the variant is NO_PREFIX. */
  @Override
  public boolean hasIdRequirement() {
    return variant != ChaChaVariant.NO_PREFIX;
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
    return Objects.hash(ChaCha20Poly1305Parameters.class, variant);
  }

  @Override
  public String toString() {
	String name = variant.name;
    return "ChaCha20Poly1305 Parameters (variant: "
    		+ name + ")";
  }
}
