package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import vip.invit.anna.bean.SearchLocationBean;

/**
 * The Gson type of the map search results: a list of SearchLocationBean.
 */
public final class LocationListType extends TypeToken<List<SearchLocationBean>> {
    public final Type type = getType();
}
