package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import vip.invit.anna.bean.LanguageBean;

/** The Gson type of the language list (language.json): a List of LanguageBean. */
public final class LanguageListType extends TypeToken<List<LanguageBean>> {
    public final Type type = getType();
}
