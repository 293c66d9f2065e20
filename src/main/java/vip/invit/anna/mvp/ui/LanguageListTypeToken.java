/*
 * Gson type token that keeps the generic type List<LanguageBean>, which erasure drops from a plain
 * class literal.
 */
package vip.invit.anna.mvp.ui;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import vip.invit.anna.bean.LanguageBean;

class LanguageListTypeToken extends TypeToken<List<LanguageBean>> {
    public LanguageListTypeToken() {
    }

}
