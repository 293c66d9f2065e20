/*
 * Stores a value under a key derived from the position, in raw form.
 */
package unnamed;

public final class CodecWriter extends WriterBase {
@Override
public void putValue(int positionInCategory, ValueHolder category) {
WriterCalls.put(target, KeyMapper.toKey(positionInCategory), category.toRaw());
}

public CodecWriter(WriterSource source) {
super(source);
}

public CodecWriter() {
}
}
