package unnamed;

/** Stand-in for kotlinx.serialization's AbstractEncoder as a type (both encoder roles). */
public interface DataEncoder extends ValueEncoderContext, ObjectEncoderContext {
}
