package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

/** Adapter for AtomicLongArray (kind 0) or AtomicLong (any other kind) values. */
public final class AtomicTypeAdapter extends TypeAdapter {
    public final int kind;
    public final TypeAdapter elementAdapter;

    /**
     * @param wrapped The type adapter for the wrapped primitive
     * @param kind    0 for AtomicLongArray, otherwise AtomicLong
     */
    public AtomicTypeAdapter(TypeAdapter wrapped, int kind) {
        super();

        this.kind = kind;
        elementAdapter = wrapped;

    }

    /**
     * Reads an atomic value from a json stream.
     *
     * @param reader JsonReader
     * @return Atomic
     */
    @Override
    public final Object read(JsonReader reader) throws IOException {
        TypeAdapter e2eAwareTypeAdapter = elementAdapter;
        switch (kind) {
            case 0:

                List<Long> values = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    Number value = (Number) (e2eAwareTypeAdapter.read((reader)));
                    values.add(value.longValue());
                }
                reader.endArray();

                int size = values.size();
                AtomicLongArray atomicType = new AtomicLongArray(size);
                for (int index = 0; index < size; index++) {
                    atomicType.set(index, (values.get(index)));
                }
                return atomicType;
            default:
                break;
        }

        Number value = (Number) (e2eAwareTypeAdapter.read((reader)));
        AtomicLong atomicType = new AtomicLong(value.longValue());

        return atomicType;
    }

    /**
     * Writes an atomic value to a json stream.
     *
     * @param writer JsonWriter
     * @param value  Object representing value needed
     */
    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        TypeAdapter e2eAwareTypeAdapter = elementAdapter;
        switch (kind) {
            case 0:
                AtomicLongArray atomicType = (AtomicLongArray) value;
                writer.beginArray();
                int length = atomicType.length();
                for (int index = 0; index < length; index++) {
                    e2eAwareTypeAdapter.write((writer), (atomicType.get(index)));
                }
                writer.endArray();
                return;
            default:
                break;
        }

        final AtomicLong atomicType = (AtomicLong) value;
        e2eAwareTypeAdapter.write((writer), (atomicType.get()));
    }

}
