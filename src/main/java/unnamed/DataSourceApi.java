/*
 * Index navigation, stored data and a time-based track lookup for a data source.
 */
package unnamed;

public interface DataSourceApi {

    int indexOf(int index);

    Object getData();

    int nextIndex(int index);

    int previousIndex(int index);

    int lastIndex(int index);

    MeasuredBox getTrackAt(long time);
}
