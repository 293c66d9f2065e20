package unnamed;

/**
 * Stand-in for the data-transport store's metadata row (name and value); equal rows collapse in a
 * set.
 */
public final class MetadataEntry {
    public final String key;
    public final String value;

    public MetadataEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MetadataEntry)) {
            return false;
        }
        MetadataEntry other = (MetadataEntry) o;
        return String.valueOf(key).equals(String.valueOf(other.key)) && String.valueOf(value).equals(String.valueOf(other.value));
    }

    @Override
    public int hashCode() {
        return String.valueOf(key).hashCode() * 31 + String.valueOf(value).hashCode();
    }
}
